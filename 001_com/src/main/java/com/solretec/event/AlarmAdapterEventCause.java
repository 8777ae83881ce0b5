/*
 * Catalogues the failure causes the alarm-adapter module can report, each as an IfEvent constant
 * carrying a numeric index, a level string, a four-digit error number and a Chinese cause text.
 * Each constant overrides those four getters itself, while getType and getDesc come only from the
 * enum body, so all constants share the EventType.ALARM_ADAPTER_NO type and one description. The
 * enum-level getters repeat the OTHER values and act as the fallback for any constant that does
 * not override them.
 */
package com.solretec.event;

import com.solretec.event.core.EventType;
import com.solretec.event.core.IfEvent;

public enum AlarmAdapterEventCause implements IfEvent
{
	/**
	 * Index and error number move together: the error number is the index left-padded with zeros
	 * to four digits, so 101 gives "0101". Keep the two in step when adding or renumbering a
	 * constant.
	 */
	LOAD_CONFIG_FAILED
	{
		@Override
		public int getIdx() {
			return 101;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0101";
		}

		@Override
		public String getCause()
		{
			return "加载配置文件失败";
		}
	}, 
	/**
	 * Indexes 201 to 205 share the leading digit 2 and their cause texts all describe
	 * synchronisation failures; the last two digits tell them apart.
	 */
	SYNC_ALARM_FAILED
	{
		@Override
		public int getIdx() {
			return 201;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0201";
		}

		@Override
		public String getCause()
		{
			return "同步告警失败";
		}
	}, 
	SYNC_RULE_FAILED
	{
		@Override
		public int getIdx() {
			return 202;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0202";
		}

		@Override
		public String getCause()
		{
			return "同步规则失败";
		}
	}, 
	SYNC_CUR_ALARM_FAILED
	{
		@Override
		public int getIdx() {
			return 203;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0203";
		}

		@Override
		public String getCause()
		{
			return "同步当前告警失败";
		}
	}, 
	SYNC_EMS_ALARM_FAILED
	{
		@Override
		public int getIdx() {
			return 204;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0204";
		}

		@Override
		public String getCause()
		{
			return "同步厂家告警失败";
		}
	}, 
	SYNC_MC_ALARM_FAILED
	{
		@Override
		public int getIdx() {
			return 205;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0205";
		}

		@Override
		public String getCause()
		{
			return "同步手清告警失败";
		}
	}, 
	/**
	 * The 30x block covers the collect, process, report and delete stages, numbered 301 to 304 in
	 * that order.
	 */
	ALARM_COLLECT_FAILED
	{
		@Override
		public int getIdx() {
			return 301;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0301";
		}

		@Override
		public String getCause()
		{
			return "告警采集失败";
		}
	}, 
	ALARM_DEAL_FAILED
	{
		@Override
		public int getIdx() {
			return 302;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0302";
		}

		@Override
		public String getCause()
		{
			return "告警处理失败";
		}
	}, 
	ALARM_SEND_FAILED
	{
		@Override
		public int getIdx() {
			return 303;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0303";
		}

		@Override
		public String getCause()
		{
			return "告警上报失败";
		}
	}, 
	ALARM_DELETE_FAILED
	{
		@Override
		public int getIdx() {
			return 304;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0304";
		}

		@Override
		public String getCause()
		{
			return "删除已处理告警失败";
		}
	}, 
	ALARM_BACKUP_FAILED
	{
		@Override
		public int getIdx() {
			return 401;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0401";
		}

		@Override
		public String getCause()
		{
			return "备份异常告警失败";
		}
	}, 
	/**
	 * The 50x block holds connection failures; the cause texts of 502 and 503 speak of frequent
	 * connection failures on the socket and DB interfaces, where 501 speaks of a back-end
	 * connection failure.
	 */
	BACKGROUND_CONNECTION_FAILED
	{
		@Override
		public int getIdx() {
			return 501;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0501";
		}

		@Override
		public String getCause()
		{
			return "后台连接失败";
		}
	},
	SOCKET_FREQUENT_FAILED
	{
		@Override
		public int getIdx() {
			return 502;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0502";
		}

		@Override
		public String getCause()
		{
			return "Socket接口频繁连接失败";
		}
	}, 
	DB_FREQUENT_FAILED
	{
		@Override
		public int getIdx() {
			return 503;
		}

		@Override
		public String getLevel()
		{
			return "2";
		}

		@Override
		public String getErrNo()
		{
			return "0503";
		}

		@Override
		public String getCause()
		{
			return "DB接口频繁连接失败";
		}
	}, 
	/**
	 * Catch-all for causes no other constant fits: index 9999, error number "9999" and level "4",
	 * the only level in this enum other than "2".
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
			return "告警适配-其他事件/异常";
		}
	};

	/**
	 * Enum-level defaults; every constant above overrides getIdx, getLevel, getErrNo and getCause,
	 * so these bodies run only for a constant that leaves one out, which then reports the OTHER
	 * values.
	 */
	@Override
	public int getIdx() {
		return 9999;
	}

	@Override
	public String getType()
	{
		return EventType.ALARM_ADAPTER_NO;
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
		return "告警适配-其他事件/异常";
	}

	/**
	 * Shared by all constants since none overrides it: the text says the event has an unclassified
	 * cause and asks for the message to be analysed.
	 */
	@Override
	public String getDesc()
	{
		return "未归纳原因引起的事件/异常，请分析报文";
	}
}
