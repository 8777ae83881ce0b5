/*
 * Lists network connection causes. Unlike the other cause enums, each constant also overrides
 * type, returning TYPE, and description, returning its own cause text, so description and cause
 * always match.
 */
package com.solretec.event;

import com.solretec.event.core.IfEvent;

public enum InfEventCause implements IfEvent{
	NETWORK_CONNECTION_IS_FAILED{
		@Override
		public int getIdx() {
			return 1;
		}

		@Override
		public String getDesc() {
			return getCause();
		}
		
		@Override
		public String getErrNo() {
			return "0001";
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getType() {
			return TYPE;
		}

		@Override
		public String getCause() {
			return "网络连接失败";
		}
	}
	,NETWORK_CONNECTION_TIME_OUT{
		@Override
		public int getIdx() {
			return 2;
		}

		@Override
		public String getDesc() {
			return getCause();
		}
		
		@Override
		public String getErrNo() {
			return "0002";
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getType() {
			return TYPE;
		}

		@Override
		public String getCause() {
			return "网络连接超时";
		}
	}
	
	;
	
	/**
	 * Both constants use this as their type code. The body's getType, which returns "Socket",
	 * would apply only to a constant that did not override it, and none here does.
	 */
	public static final String TYPE="10";
	
	@Override
	public int getIdx() {
		return 0;
	}

	@Override
	public String getType() {
		return "Socket";
	}

	@Override
	public String getLevel() {
		return "4";
	}

	@Override
	public String getErrNo() {
		return "0000";
	}

	@Override
	public String getCause() {
		return "其他Socket异常";
	}
	
	
	@Override
	public String getDesc() {
		return "未知原因引起的Socket异常";
	}

}
