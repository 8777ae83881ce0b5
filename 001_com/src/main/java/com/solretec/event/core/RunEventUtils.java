/*
 * Writes startup, running and version lines to the class logger. printVersion loads a class by
 * name, creates it through its no-argument constructor and casts it to BaseVersion. It then logs
 * that object's own fields as name:value pairs joined by semicolons, and the Class overload just
 * passes the class name on. Failures in loading, construction or field access are printed to
 * standard error rather than logged.
 */
package com.solretec.event.core;

import com.solretec.pub.connector.version.BaseVersion;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RunEventUtils {
	
	protected static final Logger LOG = LoggerFactory.getLogger(RunEventUtils.class);
	
	/**
	 * 打印程序启动信息
	 * @param success 启动是否成功
	 */
	public static void printStart(boolean success){
		LOG.info("程序启动"+(success?"成功":"失败"));
	}
	
	/**
	 * 打印程序启动信息
	 */
	public static void printStart(){
		printStart(true);
	}
	
	
	/**
	 * 打印版本信息
	 * @param versionClass
	 */
	public static void printVersion(String versionClass) {
		try {
			// A class that is not a BaseVersion throws ClassCastException, which is not caught
			// here and reaches the caller.
			BaseVersion ver = (BaseVersion)instanceClass(versionClass);
			LOG.info(getPrintVersion(ver));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	private static String getPrintVersion(BaseVersion ver) throws IllegalAccessException{
		StringBuilder bud =  new StringBuilder();
		// 版本类自身声明的字段，如"procName:xx;ver:1.0;cmd:start.bat/start.sh"
		for(Field field : ver.getClass().getDeclaredFields()){
			// Lets field.get read private fields; without it get throws IllegalAccessException for
			// them.
			field.setAccessible(true);
			// The separator goes before every field but the first, so two fields give "a:1;b:2"
			// with no trailing semicolon.
			if(bud.length() > 0){
				bud.append(";");
			}
			bud.append(field.getName()).append(":").append(field.get(ver));
		}
		return bud.toString();
	}
	
	/**
	 * 打印版本信息
	 * @param _class
	 */
	public static <T> void printVersion(Class<T> _class){
		printVersion(_class.getName());
	}
	
	
	/**
	 * 打印适配器程序正常运行信息
	 * @param threadName
	 */
	public static void printRun(String threadName) {
		LOG.info("程序正常运行-"+threadName);
	}
	/**
	 * 打印适配器程序正常运行信息
	 */
	public static void printRun(){
		LOG.info("程序正常运行");
	}
	
	/**
	 * 构造类实例信息
	 * @param _class
	 * @return
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static Object instanceClass(String _class) throws ClassNotFoundException,
	 InstantiationException, IllegalAccessException{
		Class<?> aClass = Class.forName(_class);
		return aClass.newInstance();
	}
	
}
