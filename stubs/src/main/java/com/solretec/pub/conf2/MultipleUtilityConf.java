/*
 * Stand-in for the maker's shared library (com.solretec.pub.conf2), which no registry serves.
 * Written from its callers here: only the members that JudgeEvent and Config call.
 */
package com.solretec.pub.conf2;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import com.solretec.pub.connector.bean.JmsBean;

/**
 * 多配置文件读取：同一spaceId的实例共用一个配置空间(整个JVM内)
 * 配置文件格式：
 * <config>
 * 	<base name="段名"><param key="键">值</param></base>
 * 	<jms name="名称" url="地址" sendTheme="主题"/>
 * </config>
 */
public class MultipleUtilityConf {
	private static final String DEFAULT_SPACE = "default";
	private static final Map<String,ConfSpace> spaces = new HashMap<String,ConfSpace>();
	
	private ConfSpace space;
	
	public MultipleUtilityConf(){
		this(DEFAULT_SPACE);
	}
	
	public MultipleUtilityConf(String spaceId){
		synchronized(spaces){
			space = spaces.get(spaceId);
			if(space == null){
				space = new ConfSpace();
				spaces.put(spaceId, space);
			}
		}
	}
	
	/**
	 * 解析配置文件，文件不存在或格式错误时抛出DocumentException
	 */
	public void addXMLFile(String path) throws DocumentException{
		Document doc = new SAXReader().read(new File(path));
		space.getXmlDocumentMap().put(path, doc);
		Iterator<Element> it = doc.getRootElement().elementIterator("base");
		while(it.hasNext()){
			Element base = it.next();
			Map<String,String> params = space.getBasesMap().get(base.attributeValue("name"));
			if(params == null){
				params = new HashMap<String,String>();
				space.getBasesMap().put(base.attributeValue("name"), params);
			}
			Iterator<Element> pit = base.elementIterator("param");
			while(pit.hasNext()){
				Element param = pit.next();
				params.put(param.attributeValue("key"), param.getTextTrim());
			}
		}
		it = doc.getRootElement().elementIterator("jms");
		while(it.hasNext()){
			Element jms = it.next();
			space.getJmsBeans().put(jms.attributeValue("name"),
					new JmsBean(jms.attributeValue("url"), jms.attributeValue("sendTheme")));
		}
	}
	
	/**
	 * @return 配置段的键值对，无此配置段时返回空Map
	 */
	public Map<String,String> getBases(String name){
		Map<String,String> bases = space.getBasesMap().get(name);
		return bases == null ? Collections.<String,String>emptyMap() : bases;
	}
	
	public ConfSpace getSpace(){
		return space;
	}
	
	/**
	 * @return 替换扩展名后的文件路径
	 */
	public String getNewFile(String path, String ext){
		int idx = path.lastIndexOf('.');
		if(idx <= path.lastIndexOf(File.separatorChar)){
			idx = path.length();
		}
		return path.substring(0, idx) + "." + ext;
	}
}
