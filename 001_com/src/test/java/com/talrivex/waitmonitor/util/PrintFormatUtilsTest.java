package com.talrivex.waitmonitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrivex.waitmonitor.TestSettings;
import com.talrivex.waitmonitor.bean.CInfo;
import com.talrivex.waitmonitor.bean.ContainerInfo;
import com.talrivex.waitmonitor.bean.LInfo;
import com.talrivex.waitmonitor.bean.LockInfo;
import com.talrivex.waitmonitor.bean.MemoryInfo;
import com.talrivex.waitmonitor.bean.SInfo;
import com.talrivex.waitmonitor.bean.StartInfo;
import com.talrivex.waitmonitor.bean.StatisticInfo;
import com.talrivex.waitmonitor.bean.TInfo;
import com.talrivex.waitmonitor.bean.ThreadInfo;
import com.talrivex.waitmonitor.bean.VInfo;
import com.talrivex.waitmonitor.bean.ValueObjInfo;
import com.talrivex.waitmonitor.bean.VersionInfo;
import com.talrivex.waitmonitor.manager.LockMgr;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Checks the exact text PrintFormatUtils builds for each report type from these beans, with the
 * settings loaded once so every report ends with the configured identifier.
 */
public class PrintFormatUtilsTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Every report ends with this suffix, carrying the identifier from the loaded settings.
	 */
	private static final String END = "@#程序名称:testIdentifier#@#";

	@BeforeClass
	public static void loadSettings() throws Exception {
		// Loads once for the class; the Config singleton then serves every test.
		TestSettings.load(tmp.getRoot());
	}

	@Test
	public void formatsListReports() {
		ThreadInfo threads = new ThreadInfo();
		threads.setRptTime("t");
		threads.getInfoList().add(thread("a", "h1"));
		threads.getInfoList().add(thread("b", "h2"));
		// Fields are joined with ";" and entries with "##"; RUNNABLE prints as 103.
		assertEquals("时间:t@#线程名称:a;线程状态:103;上次心跳时间:h1##线程名称:b;线程状态:103;上次心跳时间:h2" + END,
				PrintFormatUtils.getThreadInfo(threads));

		ValueObjInfo values = new ValueObjInfo();
		VInfo v = new VInfo();
		v.setName("Bean");
		v.setCount(3);
		values.getInfoList().add(v);
		// An unset report time prints as "null".
		assertEquals("时间:null@#值对象类名称:Bean;值对象个数:3" + END, PrintFormatUtils.getValueObjInfo(values));

		ContainerInfo containers = new ContainerInfo();
		CInfo c = new CInfo();
		c.setName("queue");
		c.setCount(7);
		containers.getInfoList().add(c);
		assertEquals("时间:null@#队列名称:queue;队列长度:7" + END, PrintFormatUtils.getContainerInfo(containers));

		LockInfo locks = new LockInfo();
		LInfo l = new LInfo();
		l.setName("lock");
		l.setStatus(LockMgr.LOCK_USE);
		locks.getInfoList().add(l);
		assertEquals("时间:null@#锁名称:lock;锁状态:102" + END, PrintFormatUtils.getLockInfo(locks));

		StatisticInfo stats = new StatisticInfo();
		SInfo s = new SInfo();
		s.setStatisTime("st");
		s.setStatisCycle(300);
		s.setType("cpu");
		s.setStatus("12");
		s.setComplementFlag(1);
		stats.getInfoList().add(s);
		assertEquals("时间:null@#统计时间:st;统计周期:300;指标类型:cpu;统计值:12;是否新增:1" + END,
				PrintFormatUtils.getStatisticInfo(stats));
	}

	private static TInfo thread(String name, String hbTime) {
		TInfo t = new TInfo();
		t.setName(name);
		t.setStatus(Tools.getThreadState("RUNNABLE"));
		t.setHbTime(hbTime);
		return t;
	}

	/**
	 * An empty entry list throws instead of giving an empty report.
	 */
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void anEmptyListCannotBeFormatted() {
		PrintFormatUtils.getLockInfo(new LockInfo());
	}

	@Test
	public void formatsMemoryStartAndEventReports() {
		MemoryInfo m = new MemoryInfo();
		m.setRptTime("t");
		m.setValueOfXms(1);
		m.setValueOfXmx(4);
		m.setValueOfMax(3);
		m.setValueOfCurr(2);
		m.setTimeOfMax("tm");
		assertEquals("时间:t@#启动内存:1;最大内存:4;最大消耗内存:3;当前使用内存:2;最大消耗内存时间点:tm" + END,
				PrintFormatUtils.getMemoryInfo(m));
		StartInfo start = new StartInfo();
		start.setRptTime("t");
		start.setStatus(1);
		assertEquals("时间:t@#启动状态:1" + END, PrintFormatUtils.getStartInfo(start));

		// The time is 14 digits, and the full-width colon after 事件编码 becomes an ASCII colon.
		assertTrue(PrintFormatUtils.getEventInfo("@#事件编码：2200002").matches("时间:\\d{14}@#事件编码:2200002" + END));
		String withTrace = PrintFormatUtils.getEventInfo("@#事件编码：1", new IllegalStateException("boom"));
		// The stack trace follows the event text after a newline, ahead of the suffix.
		assertTrue(withTrace, withTrace.matches("(?s)时间:\\d{14}@#事件编码:1\njava.lang.IllegalStateException: boom\n.*\tat .*" + END));
	}

	@Test
	public void buildsTheVersionReportFromConfigAndTheVersionClass() {
		// Combines Config values with the TestVersion fields; the instance name joins appName and
		// procName as 测试应用_demo, and the root path is user.dir.
		VersionInfo v = Tools.getVersion();
		v.setRptTime("t");
		// appSpec is empty in the settings, so the version class's field is taken
		assertEquals("时间:t@#进程类型:2@#数据类型:1@#网管名称:测试应用@#网管所属区域:1020002@#网管所属专业:版本类专业@#"
				+ "网管所属厂家:测试厂家@#网管版本号:3.1@#基线名称:demo@#基线版本:2.0@#是否待监控:1@#启动脚本:sh start.sh@#"
				+ "实例名称:测试应用_demo@#实例唯一标识:testIdentifier@#实例根路径:" + System.getProperty("user.dir") + "#@#",
				PrintFormatUtils.getVersionInfo(v));
	}
}
