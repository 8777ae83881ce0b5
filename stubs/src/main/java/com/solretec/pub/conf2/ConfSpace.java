/*
 * Stand-in for the maker's shared library (com.solretec.pub.conf2), which no registry serves.
 * The configuration space that MultipleUtilityConf instances of one spaceId share.
 */
package com.solretec.pub.conf2;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;

import com.solretec.pub.connector.bean.JmsBean;

public class ConfSpace {
	private Map<String,Document> xmlDocumentMap = new HashMap<String,Document>();
	private Map<String,JmsBean> jmsBeans = new HashMap<String,JmsBean>();
	private Map<String,Map<String,String>> basesMap = new HashMap<String,Map<String,String>>();
	
	public Map<String,Document> getXmlDocumentMap(){
		return xmlDocumentMap;
	}
	
	public Map<String,JmsBean> getJmsBeans(){
		return jmsBeans;
	}
	
	Map<String,Map<String,String>> getBasesMap(){
		return basesMap;
	}
}
