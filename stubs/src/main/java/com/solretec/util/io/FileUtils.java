/*
 * Stand-in for the maker's shared library (com.solretec.util.io), which no registry serves.
 * Only the members that JudgeEvent.copyJarFile calls.
 */
package com.solretec.util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileUtils {
	
	/**
	 * 创建文件及其不存在的上级目录
	 */
	public static File createFile(String path) throws IOException{
		File file = new File(path);
		File parent = file.getAbsoluteFile().getParentFile();
		if(parent != null && !parent.isDirectory() && !parent.mkdirs()){
			throw new IOException("目录创建失败："+parent);
		}
		if(!file.exists() && !file.createNewFile()){
			throw new IOException("文件创建失败："+path);
		}
		return file;
	}
	
	/**
	 * 按平台默认字符集写入文本
	 */
	public static void writeStringToFile(File file, String content, boolean append) throws IOException{
		Writer writer = new OutputStreamWriter(new FileOutputStream(file, append));
		try {
			writer.write(content);
		} finally {
			writer.close();
		}
	}
}
