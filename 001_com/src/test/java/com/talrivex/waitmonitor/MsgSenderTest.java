/*
 * Checks that each report type from 1 to 5 goes to its own log channel, and that an unknown type
 * is warned about yet still reported as sent.
 */
package com.talrivex.waitmonitor;

import static org.junit.Assert.assertTrue;

import com.solretec.event.LogCapture;

import org.junit.Test;

public class MsgSenderTest {

	@Test
	public void deliversAReportToTheChannelOfItsType() {
		// Indexed by type minus one; only type 2 logs at ERROR.
		String[] channels = { "INFO waitmonitor.run", "ERROR waitmonitor.event", "INFO waitmonitor.statistic",
				"INFO waitmonitor.version_windows", "INFO waitmonitor.version_linux" };
		for (int type = 1; type <= channels.length; type++) {
			final int t = type;
			String log = LogCapture.of(() -> assertTrue(MsgSender.sendData("report" + t, t)));
			assertTrue(log, log.contains(channels[type - 1] + " - report" + type));
			assertTrue(log, log.contains("INFO com.talrivex.waitmonitor.MsgSender - 上报消息:\nreport" + type));
		}
		// Type 9 is outside 1–5 but sendData still returns true.
		String log = LogCapture.of(() -> assertTrue(MsgSender.sendData("odd", 9)));
		assertTrue(log, log.contains("WARN com.talrivex.waitmonitor.MsgSender - 不符合格式"));
	}
}
