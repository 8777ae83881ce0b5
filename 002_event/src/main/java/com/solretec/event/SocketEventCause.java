/*
 * Lists socket and command failure causes. Every constant overrides index, level, error number and
 * cause, while type EventType.SOCKET_NO and the shared description come from the enum body. Error
 * numbers group by leading digits: 11xx for network, port, login and heartbeat failures, 12xx for
 * command failure or timeout, 13xx for interface calls, and OTHER uses 0000.
 * EventUtils.instanceEvent resolves a constant from a full name such as
 * "com.solretec.event.SocketEventCause.OTHER".
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum SocketEventCause implements IfEvent{
	SOCKET_NET_INVAILD{
		@Override
		public int getIdx() {
			return 1101;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1101";
		}

		@Override
		public String getCause() {
			return "网络不通";
		}
	},
	
	SOCKET_PORT_INVAILD{
		@Override
		public int getIdx() {
			return 1102;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1102";
		}

		@Override
		public String getCause() {
			return "端口不通";
		}
	},
	
	SOCKET_LOGIN_FAILED{
		@Override
		public int getIdx() {
			return 1103;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1103";
		}

		@Override
		public String getCause() {
			return "登录失败";
		}
	},
	
	SOCKET_HB_LOST{
		@Override
		public int getIdx() {
			return 1104;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1104";
		}

		@Override
		public String getCause() {
			return "心跳异常";
		}
	},
	
	SOCKET_CMD_FAILED{
		@Override
		public int getIdx() {
			return 1201;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1201";
		}

		@Override
		public String getCause() {
			return "命令执行失败";
		}
	},
	
	SOCKET_CMD_TIMEOUT{
		@Override
		public int getIdx() {
			return 1202;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1202";
		}

		@Override
		public String getCause() {
			return "命令执行超时";
		}
	},
	
	SOCKET_INTERFACE_FAILED{
		@Override
		public int getIdx() {
			return 1301;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1301";
		}

		@Override
		public String getCause() {
			return "调用接口失败";
		}
	},
	
	/**
	 * createEventNo joins level, type and error number. OTHER sets level "2" over the body's "4",
	 * so its code starts with "2", then the SOCKET_NO digits, then "0000".
	 */
	OTHER{
		@Override
		public int getIdx() {
			return 0;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "0000";
		}

		@Override
		public String getCause() {
			return "其他异常";
		}
	},
	;

	/**
	 * These defaults for index, level, error number and cause are overridden by every constant;
	 * only getType and getDesc from this body are actually used.
	 */
	@Override
	public int getIdx() {
		return 0;
	}

	@Override
	public String getType() {
		return EventType.SOCKET_NO;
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
		return "其他异常";
	}
	
	
	@Override
	public String getDesc() {
		return "未归纳原因引起的异常，请分析异常报文";
	}

}
