/*
 * Checks that WaitMonitor's event output reaches EventUtils' log with the classified number and
 * stack trace, and its start status reaches RunEventUtils.
 */
package com.solretec.sysself.waitmonitor;

import static org.junit.Assert.assertTrue;

import com.solretec.event.LogCapture;
import com.solretec.event.judge.JudgeEvent;

import org.dom4j.DocumentException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WaitMonitorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportsTheEventAndTheStartStatus() {
		// Each test gets a new folder, so no rules file exists and the defaults are written there.
		JudgeEvent.setPath(tmp.getRoot().getPath() + "/JudgeEvent.xml");
		String log = LogCapture.of(() -> {
			WaitMonitor.printEvent("采集", "conf", new DocumentException("bad"));
			WaitMonitor.startStatus(1);
			WaitMonitor.startStatus(0);
		});
		// A DocumentException under "conf" is judged as 1600001.
		assertTrue(log, log.contains("ERROR com.solretec.event.core.EventUtils - @#事件环节：采集@#事件编码：1600001@#"));
		assertTrue(log, log.contains("org.dom4j.DocumentException: bad"));
		assertTrue(log, log.contains("RunEventUtils - 程序启动成功") && log.contains("RunEventUtils - 程序启动失败"));
	}
}
