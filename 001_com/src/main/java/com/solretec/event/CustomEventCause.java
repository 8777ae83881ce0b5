package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

/**
 * Causes under type "00", the unknown event type. OTHER is the catch-all that NullJudgeEventBean
 * and the rules of types without their own catch-all hand out.
 */
public enum CustomEventCause implements IfEvent
{
	OTHER;

	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.UNKNOW_NO;
	}

	@Override
	public String getLevel()
	{
		return "4";
	}

	@Override
	public String getErrNo()
	{
		return "9999";
	}

	@Override
	public String getCause()
	{
		return "未定义-其他事件/异常";
	}

	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
