/*
 * Checks that Config reads every setting from a named configuration space and keeps one shared
 * instance, and runs Config in child JVMs to test the identifier read from a start script and the
 * exit on a missing settings file. Child processes are needed because each test needs a fresh
 * singleton and a chosen working directory, and a failure ends the process.
 */
package com.talrivex.waitmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solretec.pub.conf2.MultipleUtilityConf;
import com.talrivex.waitmonitor.TestSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsEverySettingFromTheSpace() throws Exception {
		File[] files = TestSettings.write(tmp.getRoot());
		// Both files go into a space named "space", which Config.getInstance("space") then reads.
		MultipleUtilityConf conf = new MultipleUtilityConf("space");
		conf.addXMLFile(files[0].getPath());
		conf.addXMLFile(files[1].getPath());
		Config config = Config.getInstance("space");
		assertEquals("2", config.getProcessType());
		assertEquals("1", config.getType());
		assertEquals("测试应用", config.getAppName());
		assertEquals("1020002", config.getAppDomain());
		// An empty param reads as "", not null.
		assertEquals("", config.getAppSpec());
		assertEquals("测试厂家", config.getAppManufacturer());
		assertEquals("3.1", config.getAppVersion());
		assertEquals(120, config.getPerfPeriod());
		assertEquals(30, config.getStatisticPeriod());
		assertFalse(config.isHbExceptionExit());
		assertFalse(config.isUseJMS());
		assertEquals(600, config.getMsgLifeCycle());
		assertEquals(5, config.getInitNum());
		assertEquals(10, config.getSleepTime());
		assertEquals("tcp://localhost:61616", config.getJmsUrl());
		assertEquals("testTheme", config.getJmsTheme());
		assertEquals("com.talrivex.waitmonitor.TestVersion", config.getVersionClass());
		// no start script in the working directory: the placeholders
		assertEquals("start.sh", config.getStartCmd());
		assertEquals("testIdentifier", config.getIdentifier());
		// Later no-argument calls return the instance already built.
		assertSame(config, Config.getInstance());
	}

	@Test
	public void readsTheIdentifierFromTheStartScriptInTheWorkingDirectory() throws Exception {
		TestSettings.write(tmp.newFolder("conf"));
		// The identifier comes from the -D token on the first line that runs java, so "myproc"
		// wins over "other".
		TestSettings.write(new File(tmp.getRoot(), "start.sh"),
				"JAVA_HOME=/opt/java\n$JAVA_HOME/bin/java -Dmyproc -cp lib Main\njava -Dother Main\n");
		// No arguments, so the child uses the no-argument form and finds the settings under its
		// working directory.
		String out = run();
		assertTrue(out, out.contains("identifier=myproc;startCmd=start.sh"));
	}

	@Test
	public void readsAnIdentifierThatEndsTheLine() throws Exception {
		TestSettings.write(tmp.newFolder("conf"));
		// A -D token at the end of the line still counts.
		TestSettings.write(new File(tmp.getRoot(), "start.sh"), "java -cp lib Main -Dlastproc\n");
		String out = run();
		assertTrue(out, out.contains("identifier=lastproc;startCmd=start.sh"));
	}

	@Test
	public void aMissingSettingsFileReportsTheEventAndExits() throws Exception {
		File[] files = TestSettings.write(tmp.getRoot());
		// The app settings path points at a missing file, so loading fails, the event is printed
		// under step 采集 and the child exits with 1.
		String out = run(files[1].getPath(), new File(tmp.getRoot(), "missing.xml").getPath(), "space", "采集");
		assertTrue(out, out.contains("@#事件环节：采集@#事件编码：1600001@#事件原因：配置加载失败"));
		assertTrue(out, out.contains("程序启动失败"));
		assertTrue(out, out.endsWith("exit 1"));
	}

	/** Runs ConfigMain in a child JVM in the temporary folder; returns its output and exit code. */
	private String run(String... args) throws Exception {
		String[] cmd = new String[args.length + 4];
		cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = ConfigMain.class.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		// Runs in the temporary folder with stderr merged into stdout, so log lines and printed
		// lines arrive in one stream.
		Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = p.getInputStream();
		byte[] buf = new byte[4096];
		// Reads until end of stream before waitFor, so a full output pipe cannot stall the child.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		// Appends the exit code, so a test can check how the child ended.
		return out.toString().trim() + "\nexit " + p.waitFor();
	}

	public static class ConfigMain {
		public static void main(String[] args) {
			// With arguments the order is conf path, app path, then the two remaining strings.
			Config config = args.length == 0 ? Config.getInstance() : Config.getInstance(args[0], args[1], args[2], args[3]);
			System.out.println("identifier=" + config.getIdentifier() + ";startCmd=" + config.getStartCmd());
		}
	}
}
