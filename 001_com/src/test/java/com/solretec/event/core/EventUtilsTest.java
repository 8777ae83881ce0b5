/*
 * Exercises description building, rule judging and level parsing in EventUtils and ClearEventUtils
 * against a rules file that starts out unparseable. The class-level setup points JudgeEvent at
 * that file once, so every test here judges through the same rules, which the first judgement
 * replaces with the defaults.
 */
package com.solretec.event.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solretec.event.ConfEventCause;
import com.solretec.event.CorbaEventCause;
import com.solretec.event.DBEventCause;
import com.solretec.event.LogCapture;
import com.solretec.event.SocketEventCause;
import com.solretec.event.judge.JudgeEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dom4j.DocumentException;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.Logger;

public class EventUtilsTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File rules;

	/**
	 * Runs once for the class; all tests share this rules path and whatever rules end up loaded
	 * from it.
	 */
	@BeforeClass
	public static void pointAtUnparseableRulesFile() throws Exception {
		rules = tmp.newFile("JudgeEvent.xml");
		FileOutputStream out = new FileOutputStream(rules);
		out.write("not xml".getBytes());
		out.close();
		// The path is set before any judging, so the first load meets the broken file.
		JudgeEvent.setPath(rules.getPath());
	}

	@Test
	public void replacesAnUnparseableRulesFile() throws Exception {
		// The broken file is rewritten with default rules, which then judge ConnectException as an
		// unreachable port.
		assertSame(SocketEventCause.SOCKET_PORT_INVAILD, EventUtils.judgeEvent(new ConnectException(), EventType.SOCKET));
		assertTrue(new String(Files.readAllBytes(rules.toPath()), "UTF-8").contains("<judgeEvents>"));
	}

	@Test
	public void describesAnEventByItsRule() {
		String desc = EventUtils.getEventDesc(EventStep.COLLECT, EventType.SOCKET, new ConnectException("refused"));
		// 2200002 is level 2, socket type 20, cause 0002.
		assertEquals("@#事件环节：采集@#事件编码：2200002@#事件原因：端口不通@#事件描述：端口不通", desc);
		// The level is the first digit after the 事件编码 label.
		assertEquals("2", EventUtils.getLevelForDesc(desc));
		// Passing a cause instead of a type skips judging, and the given text becomes the
		// description.
		assertEquals("@#事件环节：上报@#事件编码：4109999@#事件原因：数据库-其他事件/异常@#事件描述：d",
				EventUtils.getEventDesc(EventStep.REPORT, DBEventCause.OTHER, "d"));
	}

	@Test
	public void unknownEventTypeGivesTheFallback() {
		// An unknown type falls back to CustomEventCause's OTHER, 4009999, with a fixed
		// description instead of the exception's message.
		assertEquals("@#事件环节：其他@#事件编码：4009999@#事件原因：未定义-其他事件/异常@#事件描述：[sysself-waitmonitor] - INNER EXCEPTION",
				EventUtils.getEventDesc(EventStep.OTHER, "nosuch", new RuntimeException("x")));
	}

	@Test
	public void causeTypePrefixesTheCause() {
		// The extra argument prefixes the cause as "mysql-".
		assertTrue(EventUtils.getEventDesc(EventStep.INTERFACE, EventType.DB, new SQLException(), "mysql")
				.contains("@#事件原因：mysql-数据库操作失败@#"));
	}

	@Test
	public void printEventLogsToItsOwnLogWithTheStackTrace() {
		// LogCapture.of reads System.err, where slf4j-simple writes this class's own logger
		// output.
		String log = LogCapture.of(() -> EventUtils.printEvent(EventStep.ADAPTED, EventType.CONF, "xml", new DocumentException("bad")));
		assertTrue(log, log.contains("ERROR com.solretec.event.core.EventUtils - @#事件环节：适配@#事件编码：1600001@#事件原因：xml-配置加载失败"));
		assertTrue(log, log.contains("org.dom4j.DocumentException: bad"));
	}

	@Test
	public void printEventLogsToACallersLogger() {
		final List<Object> calls = new ArrayList<Object>();
		// The proxy records each Logger call as its method name and argument list, so the check
		// sees exactly one error call with the text.
		Logger log = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] { Logger.class },
				(proxy, method, args) -> calls.add(method.getName() + Arrays.asList(args)));
		EventUtils.printEvent(log, EventStep.COLLECT, ConfEventCause.OTHER, "desc");
		assertEquals(Arrays.asList("error[@#事件环节：采集@#事件编码：4609999@#事件原因：配置文件-其他事件/异常@#事件描述：desc]"), calls);
	}

	@Test
	public void buildsEventNumbersAndFindsEnumsByName() throws Exception {
		// Numbers are joined level, type, cause: "1"+"10"+"001" gives "110001".
		assertEquals("110001", EventUtils.createEventNo("1", "10", "001"));
		// A string of enum class name plus constant name resolves to that constant.
		assertSame(CorbaEventCause.CORBA_HB_LOST, EventUtils.instanceEvent("com.solretec.event.CorbaEventCause.CORBA_HB_LOST"));
		assertEquals("ab", EventUtils.replaceNewLine("a\nb"));
		assertNull(EventUtils.replaceNewLine(null));
	}

	@Test
	public void clearDescriptionsHaveTheCleanText() {
		// Clear descriptions keep the number and cause but replace the description with 清除.
		String clear = "@#事件环节：采集@#事件编码：2200002@#事件原因：端口不通@#事件描述：清除";
		assertEquals(clear, ClearEventUtils.getEventDesc(EventStep.COLLECT, EventType.SOCKET, new ConnectException()));
		assertEquals(clear, ClearEventUtils.getEventDesc(EventStep.COLLECT, SocketEventCause.SOCKET_PORT_INVAILD, "d"));
		assertEquals(clear, EventUtils.getCleanEventDesc(EventStep.COLLECT, SocketEventCause.SOCKET_PORT_INVAILD));
		assertTrue(ClearEventUtils.getEventDesc(EventStep.COLLECT, EventType.DB, new SQLException(), "x").endsWith("@#事件原因：x-数据库操作失败@#事件描述：清除"));
	}

	@Test
	public void levelIsMinusOneWithoutTheLabelOrNumber() {
		// Missing label, empty number and null all give "-1".
		assertEquals("-1", EventUtils.getLevelForDesc("@#事件原因：端口不通"));
		assertEquals("-1", EventUtils.getLevelForDesc("@#事件编码："));
		assertEquals("-1", EventUtils.getLevelForDesc(null));
		assertEquals("2", EventUtils.getLevelForEventNo("2200002"));
		assertEquals("-1", EventUtils.getLevelForEventNo(""));
	}
}
