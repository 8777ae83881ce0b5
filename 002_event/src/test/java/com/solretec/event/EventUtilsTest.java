/*
 * Tests event judging, numbering, description building and level lookup in EventUtils against this
 * module's own cause enums. Before any test runs, JudgeEvent's rules path is set to a file that
 * the fresh temporary folder does not contain, so every test runs with that same absent file.
 * Descriptions are segments marked by "@#". The level helpers read the event code back out of
 * either a description or a bare number.
 */
package com.solretec.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solretec.event.core.EventStep;
import com.solretec.event.core.IfEvent;
import com.solretec.event.judge.JudgeEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;

import org.dom4j.DocumentException;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The older API over the bundled rules, with this part's own copies of the cause enums first on the
 * classpath.
 */
public class EventUtilsTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void pointAtMissingRulesFile() {
		// Runs once per class after the ClassRule has created the folder, so getRoot is valid
		// here.
		JudgeEvent.setPath(tmp.getRoot().getPath() + "/JudgeEvent.xml");
	}

	@Test
	public void judgesWithItsOwnCauseEnums() {
		// A ConnectException judged under the type "socket" resolves to the port constant, which
		// is numbered 2201102 with level "2".
		IfEvent evn = EventUtils.judge(new ConnectException("refused"), "socket").getEvn();
		assertSame(SocketEventCause.SOCKET_PORT_INVAILD, evn);
		assertEquals("2201102", EventUtils.createEventNo(evn));
		String desc = EventUtils.getEventDesc(EventStep.COLLECT, "socket", new ConnectException("refused"));
		assertEquals("@#事件环节：采集@#事件编码：2201102@#事件原因：端口不通@#事件描述：端口不通", desc);
		// The level is taken from the code segment of the description, and text with no code label
		// gives "-1".
		assertEquals("2", EventUtils.getLevelForDesc(desc));
		assertEquals("2", EventUtils.getLevelForEventNo("2201102"));
		assertEquals("-1", EventUtils.getLevelForDesc("no label"));
		// a type with no rules gets the fallback bean
		assertTrue(EventUtils.getEventDesc(EventStep.COLLECT, "nosuch", new ConnectException("x")).contains("@#事件编码：4009999@#"));
	}

	@Test
	public void printsItsOwnCausesUnderItsOwnLog() {
		// System.err is swapped for a buffer and restored in finally, so a failing print still
		// leaves later tests writing to the real stream.
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buf, true));
		try {
			EventUtils.printEvent(EventStep.REPORT, "conf", "xml", new DocumentException("bad"));
		} finally {
			System.setErr(err);
		}
		// 002's XML_LOAD_FAILED has the cause 配置文件不存在
		assertTrue(buf.toString(), buf.toString().contains(
				"ERROR com.solretec.event.EventUtils - @#事件环节：上报@#事件编码：1600001@#事件原因：xml-配置文件不存在"));
	}

	@Test
	public void numbersItsOwnCausesAndFindsThemByName() throws Exception {
		Class<?>[] causes = { AlarmAdapterEventCause.class, ConfEventCause.class, InfEventCause.class, SocketEventCause.class };
		// Every constant of the four enums must get a seven-digit number: a first digit from 1 to
		// 4, then a two-digit group of 10, 20, 50 or 60, then four digits. Looking up that number
		// must return the constant's own level.
		for (Class<?> cause : causes) {
			for (Object constant : cause.getEnumConstants()) {
				String no = EventUtils.createEventNo((IfEvent) constant);
				assertTrue(constant + " " + no, no.matches("[1-4](10|20|50|60)\\d{4}"));
				assertEquals(((IfEvent) constant).getLevel(), EventUtils.getLevelForEventNo(no));
			}
		}
		// The argument is the enum's fully qualified class name followed by the constant name.
		IfEvent evn = EventUtils.instanceEvent("com.solretec.event.InfEventCause.NETWORK_CONNECTION_TIME_OUT");
		assertEquals("2100002", EventUtils.createEventNo(evn));
		assertEquals("网络连接超时", evn.getDesc());
	}
}
