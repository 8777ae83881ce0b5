/*
 * Checks the exact start, run and version lines RunEventUtils logs, and that a version class that
 * cannot be loaded logs no INFO line.
 */
package com.solretec.event.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solretec.event.LogCapture;
import com.talrivex.waitmonitor.TestVersion;

import org.junit.Test;

public class RunEventUtilsTest {

	@Test
	public void logsStartRunAndVersionLines() {
		String log = LogCapture.of(() -> {
			RunEventUtils.printStart();
			RunEventUtils.printStart(false);
			RunEventUtils.printRun("worker");
			RunEventUtils.printVersion(TestVersion.class);
		});
		String prefix = "[main] INFO com.solretec.event.core.RunEventUtils - ";
		// Carriage returns are stripped so the comparison holds with Windows line endings; the
		// version line takes its fields from TestVersion.
		assertEquals(prefix + "程序启动成功\n" + prefix + "程序启动失败\n" + prefix + "程序正常运行-worker\n"
				+ prefix + "procName:demo;ver:2.0;cmd:start.bat/start.sh;appSpec:版本类专业\n", log.replace("\r", ""));
	}

	@Test
	public void anUnknownVersionClassLogsNoLine() {
		String log = LogCapture.of(() -> RunEventUtils.printVersion("no.such.Version"));
		// The failure is logged as a ClassNotFoundException instead of a version line.
		assertTrue(log, log.contains("ClassNotFoundException") && !log.contains("INFO"));
	}
}
