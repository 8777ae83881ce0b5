/*
 * Exercises the static helpers of Tools: time formatting and conversion, rounding a timestamp down
 * to a report period, thread-state codes, lenient int parsing, reflective field reads and main.
 * The concurrency test runs getClockTime from four threads at once. It gathers each wrong result
 * or runtime exception in a shared list, so a failure reports the count and the first offender
 * instead of losing it inside a thread.
 */
package com.talrivex.waitmonitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solretec.event.LogCapture;
import com.talrivex.waitmonitor.TestVersion;

import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void convertsTimes() {
		// The 14-digit yyyyMMddHHmmss form becomes "yyyy-MM-dd HH:mm:ss", and a null input gives
		// the epoch string instead of throwing.
		assertEquals("2026-12-17 09:37:05", Tools.convertTime("20261217093705"));
		assertEquals("1970-01-01 00:00:00", Tools.convertTime(null));
		assertTrue(Tools.getCurrentTime().matches("\\d{14}"));
		assertTrue(Tools.getCurrentTime("yyyy-MM").matches("\\d{4}-\\d{2}"));
		// an invalid pattern falls back to yyyyMMddHHmmss
		assertTrue(Tools.getCurrentTime("bad'").matches("\\d{14}"));
	}

	@Test
	public void roundsClockTimesToTheReportPeriod() {
		// Each period rounds 09:37:05 down: 86400 to midnight, 3600 to 09:00, 900 to 09:30 and 300
		// to 09:35, while a period of 60 is asserted to give the epoch string.
		assertEquals("2026-12-17 00:00:00", Tools.getClockTime("2026-12-17 09:37:05", 86400));
		assertEquals("2026-12-17 09:00:00", Tools.getClockTime("2026-12-17 09:37:05", 3600));
		assertEquals("2026-12-17 09:30:00", Tools.getClockTime("2026-12-17 09:37:05", 900));
		assertEquals("2026-12-17 09:35:00", Tools.getClockTime("2026-12-17 09:37:05", 300));
		// 09:09:59 with a period of 300 goes to 09:05, so the seconds never carry the result up to
		// the next step.
		assertEquals("2026-12-17 09:05:00", Tools.getClockTime("2026-12-17 09:09:59", 300));
		assertEquals("1970-01-01 00:00:00", Tools.getClockTime("2026-12-17 09:37:05", 60));
		// an unparseable time is replaced by the current one
		assertTrue(Tools.getClockTime("yesterday", 3600).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:00:00"));
	}

	@Test
	public void roundsClockTimesFromManyThreads() throws Exception {
		// A Vector, since the four threads append to it concurrently.
		final List<String> wrong = new Vector<String>();
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			// For t = 2 this is "2026-12-12 02:37:05", so the expected hourly result is its first
			// 14 characters, "2026-12-12 02:", plus "00:00".
			final String time = "2026-12-1" + t + " 0" + t + ":37:05";
			threads[t] = new Thread(() -> {
				for (int i = 0; i < 2000; i++) {
					try {
						String clock = Tools.getClockTime(time, 3600);
						if (!clock.equals(time.substring(0, 14) + "00:00")) wrong.add(clock);
					} catch (RuntimeException e) {
						wrong.add(e.toString());
					}
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			// Joining every thread before the assertion means the list is complete when it is
			// read.
			thread.join();
		}
		assertTrue(wrong.size() + " wrong, first: " + (wrong.isEmpty() ? "" : wrong.get(0)), wrong.isEmpty());
	}

	@Test
	public void mapsThreadStatesAndParsesInts() {
		// Known state names map to fixed codes (BLOCKED 101, WAITING 106), and an unknown name
		// gives -1.
		assertEquals(101, Tools.getThreadState("BLOCKED"));
		assertEquals(106, Tools.getThreadState(Thread.State.WAITING.name()));
		assertEquals(-1, Tools.getThreadState("SLEEPING"));
		assertEquals(42, Tools.strToInt("42"));
		// Any unparseable text, null included, gives 0.
		assertEquals(0, Tools.strToInt("4x"));
		assertEquals(0, Tools.strToInt(null));
	}

	/**
	 * Declares no fields, so a field read through it must be found on TestVersion.
	 */
	public static class SubVersion extends TestVersion {
	}

	@Test
	public void readsFieldsByReflection() {
		// getFiledValue is called here with a class name, an instance and a Class object, and a
		// missing field gives null.
		assertEquals("demo", Tools.getFiledValue(TestVersion.class.getName(), "procName"));
		// a field of the superclass
		assertEquals("2.0", Tools.getFiledValue(new SubVersion(), "ver"));
		assertNull(Tools.getFiledValue(TestVersion.class, "nosuch"));
	}

	@Test
	public void mainPrintsTheCurrentTime() {
		// Captures the standard output of main, which must print one 14-digit time.
		String out = LogCapture.stdout(() -> Tools.main(new String[0]));
		assertTrue(out, out.trim().matches("\\d{14}"));
	}
}
