/*
 * Static helpers: time conversion and truncation to reporting periods, stack-trace text,
 * reflective field reading, thread-state codes, and OS detection into systemType. getVersion ties
 * several of them together. It reads Config, falls back to reflected fields of the configured
 * version class, converts numbers with strToInt, and stamps the report with getCurrentTime.
 */
package com.talrivex.waitmonitor.util;

import com.talrivex.waitmonitor.bean.VersionInfo;
import com.talrivex.waitmonitor.common.Config;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Tools {
	/** 当前运行的系统类型：2-windows系统，其他为1 */
	public static int systemType = 1;
	private static Logger log = LoggerFactory.getLogger(Tools.class.getName());
	/**
	 * Shared formatter used here only by getClockTime, which is synchronized, so its parse and
	 * format calls never overlap.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public Tools()
	{
	}
	
	/**
	 * 将yyyyMMddHHmmss格式的时间转换为yyyy-MM-dd HH:mm:ss格式
	 */
	public static String convertTime(String srcTime)
	{
		// A null input yields this epoch string. Otherwise characters 0–3, 4–5, 6–7, 8–9, 10–11
		// and 12–13 become year, month, day, hour, minute and second, so any input shorter than 14
		// characters throws StringIndexOutOfBoundsException.
		String result="1970-01-01 00:00:00";
		if(srcTime!=null)
		{
			result  = srcTime.substring(0,4)+"-";
			result += srcTime.substring(4,6)+"-";
			result += srcTime.substring(6,8)+" ";
			result += srcTime.substring(8,10)+":";
			result += srcTime.substring(10,12)+":";
			result += srcTime.substring(12,14);
		}
		return result;
	}

	/**
	 * Captures what printStackTrace would print and returns it as a String instead of writing it
	 * to stderr.
	 */
	public static String getStackTrace(java.lang.Throwable th)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		th.printStackTrace(pw);
		return sw.toString();
	}

	/**
	 * 获取转化后的时钟时间
	 * @param time
	 *            待处理的时间
	 * @param periodType
	 *            周期类型
	 * @return 处理后的时间
	 */
	public static synchronized String getClockTime(String time, int periodType)
	{
		// periodType is in seconds. Any value other than 86400, 3600, 900 or 300 logs a warning
		// and returns this epoch string.
		String result = "1970-01-01 00:00:00";
		int min = 0;
		String strMin = "00";
		log.debug("处理前的时间为:" + time);
		
		try
		{
			// The parse-then-format round trip normalises the input to yyyy-MM-dd HH:mm:ss. Text
			// that cannot be parsed is logged and replaced by the current time, so the method
			// always truncates some valid timestamp.
			time = sdf.format(sdf.parse(time));
		}
		catch (ParseException e)
		{
			log.error("非法时间:"+time);
			time = sdf.format(new Date());
		}

		// 日报表时间为当天0点
		if (periodType == 86400)
		{
			// The first 11 characters are the date plus the space, so the time becomes midnight of
			// that day.
			result = time.substring(0, 11) + "00:00:00";
		}
		// 小时报表时间点为整点
		else if (periodType == 3600)
		{
			// The first 14 characters run through the hour and its colon, so minutes and seconds
			// are zeroed.
			result = time.substring(0, 14) + "00:00";
		}
		// 15分钟报表时间点为15分钟整点
		else if (periodType == 60 * 15)
		{
			min = Integer.parseInt(time.substring(14, 16));
			// Integer division floors the minute to the start of its 15-minute slot, for example
			// 47 becomes 45 and 14 becomes 0.
			min = (min / 15) * 15;

			// Pads single-digit results so 0 is written as 00, keeping the fixed-width time
			// format.
			if (min < 10)
			{
				strMin = "0" + min;
			}
			else
			{
				strMin = "" + min;
			}
			result = time.substring(0, 14) + strMin + ":00";
		}
		// 5分钟报表时间点为5分钟整点
		else if (periodType == 60 * 5)
		{
			min = Integer.parseInt(time.substring(14, 16));
			// Floors to 5 minutes: minute 7 becomes 5 and is padded to 05 below.
			min = (min / 5) * 5;

			if (min < 10)
			{
				strMin = "0" + min;
			}
			else
			{
				strMin = "" + min;
			}
			result = time.substring(0, 14) + strMin + ":00";
		}
		else
		{			
			log.warn("("+Thread.currentThread().getName()+")未处理的周期类型！"+periodType);
		}

		return result;
	}
	
	/**
	 * Reads a field by name via reflection, returning null on any handled failure. A Class or a
	 * class-name String is first replaced by a new instance made with its no-argument constructor,
	 * so the value read is the one after construction. A null o throws NullPointerException from
	 * getClass.
	 */
	public static Object getFiledValue(Object o,String fieldName)
	{
		Object v = null;
		try
		{
			if(o instanceof Class)
			{
				o = Class.forName(((Class)o).getName()).newInstance();
			}
			if(o instanceof String)
			{
				o = Class.forName((String)o).newInstance();
			}
		}
		catch (InstantiationException e)
		{
			log.error(getStackTrace(e));
		}
		catch (IllegalAccessException e)
		{
			log.error(getStackTrace(e));
		}
		catch (ClassNotFoundException e)
		{
			log.error(getStackTrace(e));
		}
		Field field = null;
		try
		{
			field = o.getClass().getDeclaredField(fieldName);
			// Access is switched on to read private fields and switched back off in the finally
			// block.
			Field.setAccessible(new Field[]{field},true);
			v = field.get(o);
		}
		catch (SecurityException e)
		{
			log.error(getStackTrace(e));
		}
		catch (NoSuchFieldException e)
		{
			// 当前类中不存在该字段时到父类中查找
			if(o.getClass().getGenericSuperclass() != null)
			{
				// The superclass is passed as a Class, so the recursion builds a fresh superclass
				// instance and reads the field from that. The value comes from the superclass
				// constructor, not from the original object.
				v = getFiledValue(o.getClass().getSuperclass(),fieldName);
			}
			else
			{
				log.error(getStackTrace(e));
			}
		}
		catch (IllegalArgumentException e)
		{
			log.error(getStackTrace(e));
		}
		catch (IllegalAccessException e)
		{
			log.error(getStackTrace(e));
		}
		finally
		{
			if(field != null)
			{
				Field.setAccessible(new Field[]{field},false);
			}
		}
		return v;
	}
	
	/**
	 * Builds the version record. procName and ver always come from the configured version class.
	 * appName, appDomain, appSpec and appManufacturer come from Config unless blank there, in
	 * which case they are read from that class.
	 */
	public static VersionInfo getVersion()
	{
		VersionInfo vInfo = new VersionInfo();
		
		String versionCls = Config.getInstance().getVersionClass();
		String procName = (String)getFiledValue(versionCls,"procName");
		String processType = Config.getInstance().getProcessType();
		String type = Config.getInstance().getType();
		/** 网管名称 */
		String appName = Config.getInstance().getAppName();
		if(appName == null || "".equals(appName))
		{
			appName = (String)getFiledValue(versionCls, "appName");
		}
		/** 网管所属区域 */
		String appDomain = Config.getInstance().getAppDomain();
		if(appDomain == null || "".equals(appDomain))
		{
			appDomain = (String)getFiledValue(versionCls, "appDomain");
		}
		/** 网管所属专业 */
		String appSpec = Config.getInstance().getAppSpec();
		if(appSpec == null || "".equals(appSpec))
		{
			appSpec = (String)getFiledValue(versionCls, "appSpec");
		}
		/** 网管所属厂家 */
		String appManufacturer = Config.getInstance().getAppManufacturer();
		if(appManufacturer == null || "".equals(appManufacturer))
		{
			appManufacturer = (String)getFiledValue(versionCls, "appManufacturer");
		}
		/** 网管版本号 */
		String appVersion = Config.getInstance().getAppVersion();
		String ver = (String)getFiledValue(versionCls,"ver");
		/** 启动脚本 */
		String cmd = Config.getInstance().getStartCmd();
		// Any command ending in the letters "sh" gets the "sh " prefix, so run.sh becomes sh
		// run.sh. A null command throws NullPointerException.
		if (cmd.endsWith("sh"))
		{
			cmd = "sh " + cmd;
		}
		
		// Null parts are concatenated as the text "null", so a missing procName gives name_null.
		String processObjName = appName+"_"+procName;
		vInfo.setRptTime(getCurrentTime());
		// strToInt turns non-numeric processType, type or appDomain into 0.
		vInfo.setProcessType(strToInt(processType));
		vInfo.setType(strToInt(type));
		vInfo.setAppName(appName);
		vInfo.setAppDomain(strToInt(appDomain));
		vInfo.setAppSpec(appSpec);
		vInfo.setAppManufacturer(appManufacturer);
		vInfo.setAppVersion(appVersion);
		vInfo.setProcName(procName);
		vInfo.setVersion(ver);
		vInfo.setWaitMonitor(1);
		/** 启动脚本 */
		vInfo.setCommand(cmd);
		vInfo.setProcessObjName(processObjName);
		vInfo.setIdentifier(Config.getInstance().getIdentifier());
		vInfo.setRootDirectory(System.getProperties().getProperty("user.dir"));
		
		return vInfo;
	}
	
	/**
	 * Maps Thread.State names to the report codes 101 to 106.
	 */
	public static HashMap<String,Integer> threadStatusMap = new HashMap<String,Integer>();
	static{
		threadStatusMap.put("BLOCKED", 101);
		threadStatusMap.put("NEW", 102);
		threadStatusMap.put("RUNNABLE", 103);
		threadStatusMap.put("TERMINATED", 104);
		threadStatusMap.put("TIMED_WAITING", 105);
		threadStatusMap.put("WAITING", 106);
	}
	
	public static int getThreadState(String state)
	{
		int threadState = -1;
		// Known names map to their code, for example RUNNABLE gives 103. Unknown or null names log
		// a warning and return -1.
		if(threadStatusMap.get(state) != null)
		{
			threadState = threadStatusMap.get(state);
		}
		else
		{
			log.warn("未定义的线程状态:"+state);
		}
		return threadState;
	}
	
	static{
		try
		{
			// This static block runs after log is initialised, because static initialisers run in
			// source order, so log can be used here. A null os.name throws NullPointerException
			// inside the try, is logged, and leaves systemType at 1.
			String osName = System.getProperty("os.name");
			if (osName.indexOf("Windows") != -1)
			{
				systemType = 2;
			}
		}
		catch (RuntimeException e)
		{
			log.error("自动判断系统类型错误！！！",e);
		}
	}
	
	public static String getCurrentTime(String format)
	{
		SimpleDateFormat sdFormat;
		try
		{
			sdFormat = new SimpleDateFormat(format);
		}
		catch (RuntimeException e)
		{
			// An invalid pattern, or a null format that causes a RuntimeException, falls back to
			// the compact yyyyMMddHHmmss form. Each call builds its own formatter, so nothing is
			// shared between threads.
			sdFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		}
		return sdFormat.format(new Date());
	}
	
	
	public static String getCurrentTime()
	{
		return getCurrentTime("yyyyMMddHHmmss");
	}
	
	/**
	 * 将字符串转换为int(转换失败返回0)
	 * @param str
	 * @return
	 */
	public static int strToInt(String str)
	{
		int i = 0;
		try
		{
			// parseInt also throws NumberFormatException for null, so null input returns 0 as
			// well, with the exception logged at info level.
			i = Integer.parseInt(str);
		}
		catch (NumberFormatException e)
		{
			log.info("", e);
		}
		return i;
	}
	
	/**
	 * Prints the current compact timestamp as a quick manual check.
	 */
	public static void main(String[] args)
	{
		System.out.println(Tools.getCurrentTime());
	}
}
