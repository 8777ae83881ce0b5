/*
 * Checks that JudgeEvent writes default rules when its file is missing and judges an exception by
 * the first matching rule of its type in file order.
 */
package com.solretec.event.judge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solretec.event.DBEventCause;
import com.solretec.event.LogCapture;
import com.solretec.event.SocketEventCause;
import com.solretec.event.core.EventType;
import com.solretec.event.core.EventUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.sql.SQLTransientConnectionException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JudgeEventTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File rules;

	/**
	 * The conf folder does not exist yet, so the first judgement must create it and the file; all
	 * tests in the class share this path.
	 */
	@BeforeClass
	public static void pointAtMissingRulesFile() {
		rules = new File(tmp.getRoot(), "conf" + File.separator + "JudgeEvent.xml");
		JudgeEvent.setPath(rules.getPath());
	}

	@Test
	public void writesTheDefaultRulesWhenMissingAndJudgesByThem() throws Exception {
		// Works whichever test runs first, since either one triggers the default file.
		JudgeEventBean jeb = JudgeEvent.getInstance().judge(new ConnectException("refused"), EventType.SOCKET);
		assertTrue(rules.isFile());
		assertSame(SocketEventCause.SOCKET_PORT_INVAILD, jeb.getEvn());
		// Level 2, socket type 20, cause 0002.
		assertEquals("2200002", jeb.getEventNo());
		assertEquals("端口不通", jeb.getDesc());
	}

	@Test
	public void triesATypesRulesInOrder() throws Exception {
		// second class of a comma-separated rule
		assertSame(SocketEventCause.SOCKET_NET_INVAILD, EventUtils.judgeEvent(new NoRouteToHostException(), "socket"));
		// a SQLException subclass: the connection rule stands before the SQLException rule
		assertSame(DBEventCause.DB_CONNECTION_FAILED, EventUtils.judgeEvent(new SQLTransientConnectionException(), "db"));
		// no specific rule: the catch-all
		assertSame(SocketEventCause.OTHER, EventUtils.judgeEvent(new IOException("x"), "socket"));
		// a type with no rules matches nothing
		assertNull(JudgeEvent.getInstance().judge(new IOException("x"), "nosuch"));
	}

	@Test
	public void mainPrintsTheRulesPath() {
		// main prints only the rules path to stdout.
		assertEquals(rules.getPath(), LogCapture.stdout(() -> JudgeEvent.main(new String[0])).trim());
	}
}
