/*
 * Writes an app settings file and a conf settings file from fixed XML, then optionally loads them
 * into the Config singleton through its four-argument form. Other tests rely on the values here,
 * such as the empty appSpec and the TestVersion class name.
 */
package com.talrivex.waitmonitor;

import com.talrivex.waitmonitor.common.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the two settings files, in the stubs' format, into a folder.
 */
public class TestSettings {
	/**
	 * appSpec is left empty so the version class's appSpec is used; versionClass names
	 * TestVersion.
	 */
	public static final String APP = "<config><base name=\"waitmonitor_appInfo\">"
			+ "<param key=\"processType\">2</param><param key=\"type\">1</param>"
			+ "<param key=\"appName\">测试应用</param><param key=\"appDomain\">1020002</param>"
			+ "<param key=\"appSpec\"></param><param key=\"appManufacturer\">测试厂家</param>"
			+ "<param key=\"appVersion\">3.1</param></base>"
			+ "<base name=\"waitmonitor_appParam\"><param key=\"perfPeriod\">120</param>"
			+ "<param key=\"statisticPeriod\">30</param><param key=\"hbExceptionExit\">false</param>"
			+ "<param key=\"versionClass\">com.talrivex.waitmonitor.TestVersion</param></base></config>";
	/**
	 * useJMS is false; the JMS values are still read and checked by ConfigTest.
	 */
	public static final String CONF = "<config><base name=\"waitmonitor_confParam\"><param key=\"useJMS\">false</param></base>"
			+ "<base name=\"waitmonitor_jmsParam\"><param key=\"msgLifeCycle\">600</param>"
			+ "<param key=\"initNum\">5</param><param key=\"sleepTime\">10</param></base>"
			+ "<jms name=\"waitMonitor_jms\" url=\"tcp://localhost:61616\" sendTheme=\"testTheme\"/></config>";

	/** @return the app settings file and the conf settings file */
	public static File[] write(File dir) throws IOException {
		// The app file comes first and the conf file second; callers index the array in that
		// order.
		File app = write(new File(dir, "waitmonitor_app_cfg.xml"), APP);
		return new File[] { app, write(new File(dir, "waitmonitor_conf.xml"), CONF) };
	}

	public static File write(File file, String text) throws IOException {
		// Creates missing folders so a file can be written into a new conf folder.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			// Written as UTF-8 so the Chinese values read back intact.
			out.write(text.getBytes("UTF-8"));
		} finally {
			out.close();
		}
		return file;
	}

	/** Loads the settings through the four-argument form. */
	public static Config load(File dir) throws IOException {
		File[] files = write(dir);
		// The conf file path goes first and the app file path second.
		return Config.getInstance(files[1].getPath(), files[0].getPath(), "test", "上报");
	}
}
