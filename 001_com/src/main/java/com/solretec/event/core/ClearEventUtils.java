/*
 * Builds clearance-event description strings in the same SEP-delimited layout as EventUtils,
 * except that the description field always holds the fixed clear text. Each overload resolves an
 * event and its number, then calls this class's five-argument builder, because static calls inside
 * the class bind here and not to the EventUtils version.
 */
package com.solretec.event.core;

import com.solretec.event.judge.JudgeEventBean;

public class ClearEventUtils extends EventUtils{
	private static final String CLEAN = "清除";
	public static String getEventDesc(String step,String no,String cause,String desc,String eMsg){
		/**
		 * 事件描述(清除)
		 */
		StringBuilder bud = new StringBuilder(156);
		bud.append(SEP).append("事件环节：").append(step).append(SEP)
			.append("事件编码：").append(no).append(SEP)
			.append("事件原因：").append(cause).append(SEP)
			.append("事件描述：").append(CLEAN);
		return bud.toString();
	}
	
	/**
	 * Classification goes through EventUtils.judge, which falls back to the shared null bean when
	 * loading or judging throws or when no rule matches.
	 */
	public static String getEventDesc(String step,String eventType,Throwable e){
		JudgeEventBean jeb = judge(e,eventType);
		IfEvent evn = jeb.getEvn();
		String no = createEventNo(evn);
		return getEventDesc(step,no,evn.getCause(),jeb.getDesc(),e.getMessage());
	}
	
	public static String getEventDesc(String step,IfEvent evn,String desc,Throwable e){
		return getEventDesc(step,createEventNo(evn),evn.getCause(),desc,e.getMessage());
	}
	
	public static String getEventDesc(String step,IfEvent evn,String desc){
		return getEventDesc(step,createEventNo(evn),evn.getCause(),desc,null);
	}
	
	public static String getEventDesc(String step,String eventType,Throwable e,String causeType){
		JudgeEventBean jeb = judge(e,eventType);
		IfEvent evn = jeb.getEvn();
		String no = createEventNo(evn);
		// The cause is prefixed with causeType and a hyphen: for example, causeType "db" and cause
		// "timeout" give "db-timeout".
		return getEventDesc(step,no,causeType+"-"+evn.getCause(),jeb.getDesc(),e.getMessage());
	}
}
