/*
 * Holds one classification rule read from XML, together with the objects derived from it. Setting
 * dealClass creates the IJudge by reflection, and setting returnEnumClass resolves the enum
 * constant through EventUtils.instanceEvent. Checked reflection errors are printed, leaving judge
 * or evn unchanged. getEventNo builds the number from evn on first use and caches it.
 */
package com.solretec.event.judge;

import com.solretec.event.core.EventUtils;
import com.solretec.event.core.IfEvent;

/**
 * 事件分类判断单体Bean
 */
public class JudgeEventBean {
	private String eventType;
	private String dealClass;
	private String dealParam;
	private String returnEnumClass;
	private IfEvent evn;
	private IJudge judge;
	private String eventNo;
	private String desc;
	
	public String getDealClass() {
		return dealClass;
	}
	public void setDealClass(String dealClass) {
		this.dealClass = dealClass;
		// A null or empty dealClass skips instantiation. newInstance needs an accessible
		// no-argument constructor.
		if (dealClass != null && !dealClass.equals(""))
			try {
				judge = (IJudge) Class.forName(dealClass).newInstance();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
	}
	public String getDealParam() {
		return dealParam;
	}
	public void setDealParam(String dealParam) {
		this.dealParam = dealParam;
	}
	public String getEventType() {
		return eventType;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public String getReturnEnumClass() {
		return returnEnumClass;
	}
	public void setReturnEnumClass(String returnEnumClass) {
		this.returnEnumClass = returnEnumClass;
		// Only ClassNotFoundException is caught. A null value, or a value without a dot, makes
		// instanceEvent throw, and that propagates to the XML loader.
		try {
			evn = EventUtils.instanceEvent(returnEnumClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	public IfEvent getEvn() {
		return evn;
	}
	public void setEvn(IfEvent evn) {
		this.evn = evn;
	}
	public IJudge getJudge() {
		return judge;
	}
	public void setJudge(IJudge judge) {
		this.judge = judge;
	}
	public String getEventNo() {
		// A set number wins; otherwise it is concatenated from evn. For example, level "2", type
		// "10" and error number "05" give "21005".
		if(eventNo == null || eventNo.equals("")){
			if(evn != null){
				eventNo = EventUtils.createEventNo(evn);
			}
		}
		return eventNo;
	}
	public void setEventNo(String eventNo) {
		this.eventNo = eventNo;
	}
	@Override
	public String toString() {
		// Calling getEventNo here may fill the cached number as a side effect.
		StringBuffer buf = new StringBuffer();
		buf.append(getClass()).append("\n");
		buf.append("dealClass: ").append(dealClass).append("\n");
		buf.append("dealParam: ").append(dealParam).append("\n");
		buf.append("returnEnumClass: ").append(returnEnumClass).append("\n");
		buf.append("eventNo: ").append(getEventNo()).append("\n");
		buf.append("evn: ").append(evn).append("\n");
		buf.append("desc: ").append(desc).append("\n");
		return buf.toString();
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
}
