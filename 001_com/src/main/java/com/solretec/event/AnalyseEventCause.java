/*
 * Lists the data-parsing failure causes as IfEvent constants, each overriding index, level, error
 * number and cause text, with the type EventType.ANALYSE_NO and the description supplied once by
 * the enum body for all of them. Indexes run 1 to 6 plus 9999 for OTHER, and every constant here
 * returns level "4".
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum AnalyseEventCause implements IfEvent
{
	/**
	 * The error number is the index padded to four digits, so index 1 yields "0001"; the two must
	 * be changed together.
	 */
	NULL_POINTER_EXCEPTION
	{
		@Override
		public int getIdx() {
			return 1;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0001";
		}

		@Override
		public String getCause()
		{
			return "数据为空";
		}
	}, 
	NUMBER_FORAMT_EXCEPTION
	{
		@Override
		public int getIdx() {
			return 2;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0002";
		}

		@Override
		public String getCause()
		{
			return "字符转数值错误/格式不匹配";
		}
	}, 
	DATE_FORMAT_EXCEPTION
	{
		@Override
		public int getIdx() {
			return 3;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0003";
		}

		@Override
		public String getCause()
		{
			return "时间格式化错误";
		}
	}, 
	HAVE_MESSY_CODE
	{
		@Override
		public int getIdx() {
			return 4;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0004";
		}

		@Override
		public String getCause()
		{
			return "数据有乱码";
		}
	}, 
	LINKED_DATA_NOT_EXIST
	{
		@Override
		public int getIdx() {
			return 5;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0005";
		}

		@Override
		public String getCause()
		{
			return "关联数据不存在";
		}
	}, 
	RULE_ERROR
	{
		@Override
		public int getIdx() {
			return 6;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0006";
		}

		@Override
		public String getCause()
		{
			return "规则错误";
		}
	}, 
	/**
	 * Fallback constant whose values match the enum-level defaults below, so a constant that omits
	 * an override behaves like OTHER for that getter.
	 */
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
			return "数据解析-其他事件/异常";
		}
	};

	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.ANALYSE_NO;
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
		return "数据解析-其他事件/异常";
	}

	/**
	 * Not overridden by any constant, so every parsing cause returns this same unclassified-cause
	 * text asking for the message to be analysed.
	 */
	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
