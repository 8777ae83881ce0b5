/*
 * Lists interface failure causes: connection failure, interruption and operation failure at
 * indexes 1 to 3, plus OTHER at 9999. Each constant overrides index, level, error number and
 * cause; type and description come from the enum body.
 */
package com.solretec.event;

import com.solretec.event.core.IfEvent;

public enum InfEventCause implements IfEvent
{
	INFTERFACE_CONNECTION_FAILED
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
			return "接口连接失败";
		}
	}, 
	INTERFACE_INTERRUPTION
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
			return "接口连接中断";
		}
	}, 
	/**
	 * Level "2" here, against "4" for the two connection causes and OTHER.
	 */
	INTERFACE_OPERATION_FAILED
	{
		@Override
		public int getIdx() {
			return 3;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0003";
		}

		@Override
		public String getCause()
		{
			return "接口操作失败";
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
			return "接口-其他事件/异常";
		}
	};

	@Override
	public int getIdx() {
		return 9999;
	}

	/**
	 * The type is the literal "10" rather than a value read from EventType as in the other enums,
	 * so changing EventType has no effect on this enum's type.
	 */
	@Override
	public String getType()
	{
		return "10";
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
		return "接口-其他事件/异常";
	}

	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
