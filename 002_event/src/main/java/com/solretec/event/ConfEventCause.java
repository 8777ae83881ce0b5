/*
 * Lists configuration failure causes. Both constants override index, level, error number and
 * cause, and take type EventType.CONF_NO and the shared description from the enum body.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

/**
 * 配置异常事件描述
 *
 */
public enum ConfEventCause implements IfEvent{
	XML_LOAD_FAILED{
		@Override
		public int getIdx() {
			return 1;
		}

		@Override
		public String getLevel() {
			return "1";
		}

		@Override
		public String getErrNo() {
			return "0001";
		}

		@Override
		public String getCause() {
			return "配置文件不存在";
		}
	}
	
	,OTHER{

		// OTHER repeats the body defaults 9999, "4" and "9999" but gives its own cause text in
		// place of the body's.
		@Override
		public int getIdx() {
			return 9999;
		}

		@Override
		public String getLevel() {
			return "4";
		}

		@Override
		public String getErrNo() {
			return "9999";
		}

		@Override
		public String getCause() {
			return "未知异常";
		}
		
	}
	;
	

	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType() {
		return EventType.CONF_NO;
	}

	@Override
	public String getLevel() {
		return "4";
	}

	@Override
	public String getErrNo() {
		return "9999";
	}

	@Override
	public String getCause() {
		return "其他异常";
	}
	
	
	@Override
	public String getDesc() {
		return "未知原因引起异常，请分析异常报文";
	}

}
