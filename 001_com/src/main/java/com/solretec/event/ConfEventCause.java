/*
 * Holds the configuration-loading failure causes: XML_LOAD_FAILED at index 1 with level "1", and
 * OTHER at 9999 with level "4". Both override index, level, error number and cause, while the type
 * EventType.CONF_NO and the description come from the enum body.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum ConfEventCause implements IfEvent
{
	XML_LOAD_FAILED
	{
		@Override
		public int getIdx() {
			return 1;
		}

		@Override
		public String getLevel()
		{
			return "1";
		}

		@Override
		public String getErrNo()
		{
			return "0001";
		}

		@Override
		public String getCause()
		{
			return "配置加载失败";
		}
	}, 
	OTHER
	{
		@Override
		public int getIdx() {
			return 9999;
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
			return "配置文件-其他事件/异常";
		}
	};

	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.CONF_NO;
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
		return "配置文件-其他事件/异常";
	}

	/**
	 * Shared description, since neither constant overrides it.
	 */
	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
