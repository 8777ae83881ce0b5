/*
 * Stand-in for the maker's shared library (com.solretec.pub.connector), which no registry serves.
 * One named JMS entry of a settings file, filled by MultipleUtilityConf.
 */
package com.solretec.pub.connector.bean;

public class JmsBean {
	private String url;
	private String sendTheme;
	
	public JmsBean(String url, String sendTheme){
		this.url = url;
		this.sendTheme = sendTheme;
	}
	
	public String getUrl(){
		return url;
	}
	
	public String getSendTheme(){
		return sendTheme;
	}
}
