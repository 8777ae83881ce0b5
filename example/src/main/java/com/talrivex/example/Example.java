/*
 * Loads the configuration and reports start status 1. It then turns a deliberate
 * NumberFormatException into a printed collect-step, analyse-type event and sends the version
 * message built from Tools.getVersion.
 */
package com.talrivex.example;

import com.solretec.event.core.EventStep;
import com.solretec.event.core.EventType;
import com.solretec.event.core.EventUtils;
import com.solretec.sysself.waitmonitor.WaitMonitor;
import com.talrivex.waitmonitor.MsgSender;
import com.talrivex.waitmonitor.common.Config;
import com.talrivex.waitmonitor.util.PrintFormatUtils;
import com.talrivex.waitmonitor.util.Tools;

/**
 * 示例：在仓库根目录运行，读取conf/下的配置，输出启动状态、一条事件和版本报文
 */
public class Example {
	public static void main(String[] args) {
		Config.getInstance();
		WaitMonitor.startStatus(1);
		try {
			Integer.parseInt("abc");
		} catch (NumberFormatException e) {
			EventUtils.printEvent(EventStep.COLLECT, EventType.ANALYSE, e);
		}
		// The second argument is 4 when Tools.systemType is 2, and 5 otherwise.
		MsgSender.sendData(PrintFormatUtils.getVersionInfo(Tools.getVersion()), Tools.systemType == 2 ? 4 : 5);
	}
}
