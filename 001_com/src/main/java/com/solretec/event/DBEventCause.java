/*
 * Defines database failure causes as IfEvent constants spaced by hundreds: operation 100, query
 * 200, connection 300, plus OTHER at 9999. Each overrides index, level, error number and cause,
 * while the type EventType.DB_NO and the description come from the enum body.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum DBEventCause implements IfEvent
{
	DB_OPERATION_FAILED
	{
		@Override
		public int getIdx() {
			return 100;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0100";
		}

		@Override
		public String getCause()
		{
			return "数据库操作失败";
		}
	}, 
	DB_QUERY_FAILED
	{
		@Override
		public int getIdx() {
			return 200;
		}

		@Override
		public String getLevel()
		{
			return "4";
		}

		@Override
		public String getErrNo()
		{
			return "0200";
		}

		@Override
		public String getCause()
		{
			return "数据库查询失败";
		}
	}, 
	/**
	 * The only DB cause with level "2"; operation and query failures return "4", as OTHER does.
	 * Its error number "0300" is the index 300 padded to four digits.
	 */
	DB_CONNECTION_FAILED
	{
		@Override
		public int getIdx() {
			return 300;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0300";
		}

		@Override
		public String getCause()
		{
			return "数据库连接失败";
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
			return "数据库-其他事件/异常";
		}
	};

	/**
	 * Defaults matching OTHER; reached only by a constant that skips an override.
	 */
	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.DB_NO;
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
		return "数据库-其他事件/异常";
	}

	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
