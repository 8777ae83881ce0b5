/*
 * Lazily builds one shared fallback rule bean that EventUtils.judge returns when classification
 * fails or nothing matches. The bean has the unknown type and number, CustomEventCause.OTHER as
 * its event, and no judge.
 */
package com.solretec.event.judge;

import com.solretec.event.CustomEventCause;
import com.solretec.event.core.EventType;

public class NullJudgeEventBean {

	private static volatile JudgeEventBean nullBean;
	
	private NullJudgeEventBean(){
		JudgeEventBean bean = new JudgeEventBean();
		bean.setEventType(EventType.UNKNOW_EVENT.TYPE());
		bean.setEventNo(EventType.UNKNOW_EVENT.ID());
		bean.setDealParam("null");
		bean.setEvn(CustomEventCause.OTHER);
		bean.setJudge(null);
		bean.setDesc("[sysself-waitmonitor] - INNER EXCEPTION");
		nullBean = bean;
	}
	
	public static JudgeEventBean getInstn(){
		if(nullBean == null){
			synchronized(NullJudgeEventBean.class){
				if(nullBean == null){
					// The constructor assigns nullBean itself, so the created wrapper instance is
					// discarded.
					new NullJudgeEventBean();
				}
			}
		}
		return nullBean;
	}
}
