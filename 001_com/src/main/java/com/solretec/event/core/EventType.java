/*
 * Defines event sources as pairs of a type key and a two-digit number. Each pair is exposed both
 * as string constants and as a shared EventType instance, and the private constructor limits
 * instances to these eight. TYPE returns the key and ID returns the number.
 */
package com.solretec.event.core;

/**
 * 事件源枚举类
 * unknow==00 未定义    db==10 数据库    socket==20 网络    corba==30 上级接口
 */
public class EventType {
	//未定义
	public static final String UNKNOW = "unknow";
	public static final String UNKNOW_NO = "00";
	public static final EventType UNKNOW_EVENT = new EventType(UNKNOW,UNKNOW_NO);
	//数据库
	public static final String DB = "db";
	public static final String DB_NO = "10";
	public static final EventType DB_EVENT = new EventType(DB,DB_NO);
	//网络
	public static final String SOCKET = "socket";
	public static final String SOCKET_NO = "20";
	public static final EventType SOCKET_EVENT = new EventType(SOCKET,SOCKET_NO);
	//上级接口
	public static final String CORBA = "corba";
	public static final String CORBA_NO = "30";
	public static final EventType CORBA_EVENT = new EventType(CORBA,CORBA_NO);
	//分析
	public static final String ANALYSE = "analyse";
	public static final String ANALYSE_NO = "40";
	public static final EventType ANALYSE_EVENT = new EventType(ANALYSE,ANALYSE_NO);
	//适配
	public static final String ALARM_ADAPTER = "alarm_adapter";
	public static final String ALARM_ADAPTER_NO = "50";
	public static final EventType ALARM_ADAPTER_EVENT = new EventType(ALARM_ADAPTER,ALARM_ADAPTER_NO);
	//采集配置
	public static final String CONF = "conf";
	public static final String CONF_NO = "60";
	public static final EventType CONF_EVENT = new EventType(CONF,CONF_NO);
	//配置
	public static final String INF = "inf";
	public static final String INF_NO = "70";
	public static final EventType INF_EVENT = new EventType(INF,INF_NO);
	
	
	/**
	 * Type key, such as "db".
	 */
	private String eventType;
	/**
	 * Two-digit source number, such as "10" for DB_EVENT.
	 */
	private String eventNo;
	/**
	 * 事件类型枚举类-构造函数(无法被外部实例化)
	 */
	private EventType(String type,String number){
		eventType = type;
		eventNo = number;
	}
	
	public String TYPE(){
		return eventType;
	}
	
	/**
	 * NullJudgeEventBean stores UNKNOW_EVENT's "00" directly as its event number. It does not
	 * build the number by concatenating level, type and error number.
	 */
	public String ID(){
		return eventNo;
	}
}
