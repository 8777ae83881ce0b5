/*
 * Defines the fixed set of monitoring step labels. Each label exists as a plain string constant
 * and as a shared EventStep instance, and the private constructor makes these five the only
 * instances.
 */
package com.solretec.event.core;

/**
 * 监控事件环节
 */
public class EventStep {
	//接口
	public static final String INTERFACE = "接口";
	public static final EventStep INTERFACE_EVENT = new EventStep(INTERFACE);
	//采集
	public static final String COLLECT = "采集";
	public static final EventStep COLLECT_EVENT = new EventStep(COLLECT);
	//适配
	public static final String ADAPTED = "适配";
	public static final EventStep ADAPTED_EVENT = new EventStep(ADAPTED);
	//上报
	public static final String REPORT = "上报";
	public static final EventStep REPORT_EVENT = new EventStep(REPORT);
	//其他
	public static final String OTHER = "其他";
	public static final EventStep OTHER_EVENT = new EventStep(OTHER);
	
	private String eventName;
	/**
	 * 事件环节-构造函数(无法被外部实例化)
	 */
	private EventStep(String eventName){
		this.eventName = eventName;
	}
	
	/**
	 * Returns the label string, such as "采集" for COLLECT_EVENT.
	 */
	public String NAME(){
		return eventName;
	}
}
