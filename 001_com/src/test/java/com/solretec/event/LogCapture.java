package com.solretec.event;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Runs an action and returns what it wrote to System.err, where slf4j-simple logs, or to System.out.
 */
public class LogCapture {
	public static String of(Runnable action) {
		return capture(action, false);
	}

	public static String stdout(Runnable action) {
		return capture(action, true);
	}

	private static String capture(Runnable action, boolean stdout) {
		PrintStream old = stdout ? System.out : System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream to = new PrintStream(buf, true);
		if (stdout) {
			System.setOut(to);
		} else {
			System.setErr(to);
		}
		try {
			action.run();
		} finally {
			if (stdout) {
				System.setOut(old);
			} else {
				System.setErr(old);
			}
		}
		return new String(buf.toByteArray());
	}
}
