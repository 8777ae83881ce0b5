/*
 * Enumerates failure causes for the CORBA link as IfEvent constants, from network and port
 * reachability through login, heartbeat, command failure or timeout, to interface calls. Each
 * constant overrides index, level, error number and cause; type and description come only from the
 * enum body. The indexes, error numbers and cause texts match SocketEventCause one for one, so
 * getType, returning EventType.CORBA_NO, is what tells a CORBA cause from a socket one.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum CorbaEventCause implements IfEvent
{
	/**
	 * The error number equals the index zero-padded to four digits, e.g. 7 becomes "0007"; all
	 * constants but OTHER return level "2".
	 */
	CORBA_NET_INVAILD
	{
		@Override
		public int getIdx() {
			return 1;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0001";
		}

		@Override
		public String getCause()
		{
			return "网络不通";
		}
	}, 
	CORBA_PORT_INVAILD
	{
		@Override
		public int getIdx() {
			return 2;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0002";
		}

		@Override
		public String getCause()
		{
			return "端口不通";
		}
	}, 
	CORBA_LOGIN_FAILED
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
			return "登录失败";
		}
	}, 
	CORBA_HB_LOST
	{
		@Override
		public int getIdx() {
			return 4;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0004";
		}

		@Override
		public String getCause()
		{
			return "心跳异常";
		}
	}, 
	CORBA_CMD_FAILED
	{
		@Override
		public int getIdx() {
			return 5;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0005";
		}

		@Override
		public String getCause()
		{
			return "命令执行失败";
		}
	}, 
	CORBA_CMD_TIMEOUT
	{
		@Override
		public int getIdx() {
			return 6;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0006";
		}

		@Override
		public String getCause()
		{
			return "命令执行超时";
		}
	}, 
	CORBA_INTERFACE_FAILED
	{
		@Override
		public int getIdx() {
			return 7;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0007";
		}

		@Override
		public String getCause()
		{
			return "调用接口失败";
		}
	}, 
	/**
	 * Catch-all at 9999 and level "4", the same values the enum-level defaults below return, so a
	 * constant missing an override falls back to them.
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
			return "Corba-其他事件/异常";
		}
	};

	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.CORBA_NO;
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
		return "Corba-其他事件/异常";
	}

	/**
	 * One shared text for every constant.
	 */
	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
