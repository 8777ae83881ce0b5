/*
 * Enumerates socket-link failure causes as IfEvent constants covering unreachable network or port,
 * login failure, lost heartbeat, command failure or timeout and interface call failure. Each
 * constant overrides index, level, error number and cause, and the enum body alone supplies the
 * type EventType.SOCKET_NO and the shared description. Indexes, error numbers and cause texts are
 * identical to those in CorbaEventCause, so only getType separates the two sets.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum SocketEventCause implements IfEvent
{
	/**
	 * Index and error number stay paired: the error number is the index padded to four digits, so
	 * 1 gives "0001"; constants 1 to 7 return level "2".
	 */
	SOCKET_NET_INVAILD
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
	SOCKET_PORT_INVAILD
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
	SOCKET_LOGIN_FAILED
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
	SOCKET_HB_LOST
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
	SOCKET_CMD_FAILED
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
	SOCKET_CMD_TIMEOUT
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
	SOCKET_INTERFACE_FAILED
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
	 * Catch-all whose values equal the enum-level defaults, so a constant lacking an override
	 * reports as OTHER for that getter.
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
			return "Socket-其他事件/异常";
		}
	};

	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.SOCKET_NO;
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
		return "Socket-其他事件/异常";
	}

	/**
	 * Returned by every constant, none overriding it.
	 */
	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
