/*
 * Routes a report message to one of five category loggers chosen by an integer type code, then
 * echoes it to a general log. The code always returns true, so callers cannot learn of failure
 * through it.
 */
package com.talrivex.waitmonitor.messagedeal;

import com.talrivex.waitmonitor.MsgSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileDealImpl implements IMessageDeal {
	
	private Logger runLog = LoggerFactory.getLogger("waitmonitor.run");  //运行状态日志
	private Logger statisticLog = LoggerFactory.getLogger("waitmonitor.statistic");  //业务指标日志
	private Logger eventLog = LoggerFactory.getLogger("waitmonitor.event");         //机器事件日志(监控数据服务等)
	private Logger versionWindowsLog = LoggerFactory.getLogger("waitmonitor.version_windows");         //WINDOWS系统版本信息
	private Logger versionLinuxLog = LoggerFactory.getLogger("waitmonitor.version_linux");         //LINUX系统版本信息
	private static Logger log = LoggerFactory.getLogger(MsgSender.class.getName());  //日志信息

	/**
	 * Codes 1 to 5 map to the run, event, statistic, Windows-version and Linux-version loggers.
	 * Any other code only logs a format warning and does not store the message by category.
	 */
	@Override
	public boolean sendData(String msg, int type) {
		switch (type)
		{
			case 1:
				runLog.info(msg);
				break;
			case 2:
				// Event messages are written at error level, while the other categories use info.
				eventLog.error(msg);
				break;
			case 3:
				statisticLog.info(msg);
				break;
			case 4:
				versionWindowsLog.info(msg);
				break;
			case 5:
				versionLinuxLog.info(msg);
				break;
			default:
				log.warn("不符合格式");
				break;
		}
		
		// This runs for every type, including unknown ones, so each message appears at least once
		// in the general log.
		log.info("上报消息:\n"+msg);
		
		return true;
	}

}
