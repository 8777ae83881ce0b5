/*
 * Lists alarm-adapter failure causes as enum constants implementing IfEvent. Each constant
 * overrides index, level, error number and cause text. Type and description come from the enum
 * body, so all constants share EventType.ALARM_ADAPTER_NO and one generic description. The body's
 * other defaults (index 0, error number "0000", level "2") would serve only a constant that left
 * them out, and every constant here overrides them.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

/**
 * 告警适配器事件描述
 */
public enum AlarmAdapterEventCause implements IfEvent{
	
	LOAD_CONFIG_FAILED{
		// Index and error number carry the same digits, here 1101, once as an int and once as a
		// string, so change both together when renumbering.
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
			return "加载配置文件失败";
		}
	},
	
	SYNC_ALARM_FAILED{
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
			return "同步告警失败";
		}
	},
	SYNC_RULE_FAILED{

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
			return "同步规则失败";
		}
	},
	
	ALARM_SEND_FAILED{
		@Override
		public int getIdx() {
			return 1303;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1303";
		}

		@Override
		public String getCause() {
			return "告警上报失败";
		}
	},
	
	ALARM_DELETE_FAILED{
		@Override
		public int getIdx() {
			return 1304;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1304";
		}

		@Override
		public String getCause() {
			return "删除已处理告警失败";
		}
	},
	
	ALARM_BACKUP_FAILED{
		@Override
		public int getIdx() {
			return 1401;
		}

		@Override
		public String getLevel() {
			return "2";
		}

		@Override
		public String getErrNo() {
			return "1401";
		}

		@Override
		public String getCause() {
			return "备份异常告警失败";
		}
	},
	
	/**
	 * The lone semicolon closes the constant list before the shared method bodies; the comma just
	 * before it is allowed by the language.
	 */
	;
	
	@Override
	public int getIdx() {
		return 0;
	}

	@Override
	public String getType() {
		return EventType.ALARM_ADAPTER_NO;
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
	
	
	@Override
	public String getDesc() {
		return "未归纳原因引起的异常，请分析异常报文";
	}

}
