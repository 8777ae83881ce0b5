/*
 * Turns monitoring beans into single-line report records. Most records follow the form 时间:<report
 * time>@#<body>@#程序名称:<Config identifier>#@#. For list beans, the body is entries joined by "##",
 * with fields inside an entry separated by ";". The list formatters build the entries in one
 * buffer, trim the last "##", then wrap them in a second buffer. The version and event formatters
 * use their own layouts.
 */
package com.talrivex.waitmonitor.util;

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
import com.talrivex.waitmonitor.common.Config;

public class PrintFormatUtils {
	
	/**线程信息上报格式化类*/
	public static String getThreadInfo(ThreadInfo tInfo)
	{
		StringBuffer infoSB = new StringBuffer();
		StringBuffer threadSB = new StringBuffer();
		// With two threads a and b, the body becomes 线程名称:a;线程状态:…;上次心跳时间:…##线程名称:b;… and the
		// trailing "##" is removed just below.
		for(TInfo info:tInfo.getInfoList())
		{
			infoSB.append("线程名称:").append(info.getName()).append(";");
			infoSB.append("线程状态:").append(info.getStatus()).append(";");
			infoSB.append("上次心跳时间:").append(info.getHbTime()).append("##");
		}
		// Cuts the final "##". If the info list is empty, the buffer is empty, the start index
		// becomes -2, and delete throws StringIndexOutOfBoundsException. The value-object,
		// container, lock and statistic formatters share this trim and this empty-list behaviour.
		infoSB.delete(infoSB.length()-2, infoSB.length());
		threadSB.append("时间:").append(tInfo.getRptTime()).append("@#");
		threadSB.append(infoSB).append("@#");
		// The program name always comes from the Config singleton, not from the bean being
		// formatted.
		threadSB.append("程序名称:").append(Config.getInstance().getIdentifier()).append("#@#");
		
		return threadSB.toString();
	}
	
	/**值对象信息上报格式化类*/
	public static String getValueObjInfo(ValueObjInfo vInfo)
	{
		StringBuffer infoSB = new StringBuffer();
		StringBuffer valueSB = new StringBuffer();
		// Each entry carries only a class name and its object count.
		for(VInfo info:vInfo.getInfoList())
		{
			infoSB.append("值对象类名称:").append(info.getName()).append(";");
			infoSB.append("值对象个数:").append(info.getCount()).append("##");
		}
		infoSB.delete(infoSB.length()-2, infoSB.length());
		valueSB.append("时间:").append(vInfo.getRptTime()).append("@#");
		valueSB.append(infoSB).append("@#");
		valueSB.append("程序名称:").append(Config.getInstance().getIdentifier()).append("#@#");
		
		return valueSB.toString();
	}
	
	/**容器信息上报格式化类*/
	public static String getContainerInfo(ContainerInfo cInfo)
	{
		StringBuffer infoSB = new StringBuffer();
		StringBuffer cSB = new StringBuffer();
		// Each entry pairs a queue name with its current length.
		for(CInfo info:cInfo.getInfoList())
		{
			infoSB.append("队列名称:").append(info.getName()).append(";");
			infoSB.append("队列长度:").append(info.getCount()).append("##");
		}
		infoSB.delete(infoSB.length()-2, infoSB.length());
		cSB.append("时间:").append(cInfo.getRptTime()).append("@#");
		cSB.append(infoSB).append("@#");
		cSB.append("程序名称:").append(Config.getInstance().getIdentifier()).append("#@#");
		
		return cSB.toString();
	}
	
	/**锁信息上报格式化类*/
	public static String getLockInfo(LockInfo lInfo)
	{
		StringBuffer infoSB = new StringBuffer();
		StringBuffer lSB = new StringBuffer();
		// The lock status is appended exactly as the bean returns it.
		for(LInfo info:lInfo.getInfoList())
		{
			infoSB.append("锁名称:").append(info.getName()).append(";");
			infoSB.append("锁状态:").append(info.getStatus()).append("##");
		}
		infoSB.delete(infoSB.length()-2, infoSB.length());
		lSB.append("时间:").append(lInfo.getRptTime()).append("@#");
		lSB.append(infoSB).append("@#");
		lSB.append("程序名称:").append(Config.getInstance().getIdentifier()).append("#@#");
		
		return lSB.toString();
	}
	
	/**内存信息上报格式化类*/
	public static String getMemoryInfo(MemoryInfo mInfo)
	{
		// All memory figures share one ";"-separated section, so the record has only three
		// @#-separated parts before #@#.
		StringBuilder sb = new StringBuilder();
		sb.append("时间:").append(mInfo.getRptTime()).append("@#");
		sb.append("启动内存:").append(mInfo.getValueOfXms());
		sb.append(";最大内存:").append(mInfo.getValueOfXmx());
		sb.append(";最大消耗内存:").append(mInfo.getValueOfMax());
		sb.append(";当前使用内存:").append(mInfo.getValueOfCurr());
		sb.append(";最大消耗内存时间点:").append(mInfo.getTimeOfMax());
		sb.append("@#").append("程序名称:");
		sb.append(Config.getInstance().getIdentifier()).append("#@#");
		
		return sb.toString();
	}
	
	/**统计信息上报格式化类*/
	public static String getStatisticInfo(StatisticInfo sInfo)
	{
		StringBuffer infoSB = new StringBuffer();
		StringBuffer sSB = new StringBuffer();
		// Each statistic entry carries five fields: time, cycle, type, value and the new-entry
		// flag.
		for(SInfo info:sInfo.getInfoList())
		{
			infoSB.append("统计时间:").append(info.getStatisTime()).append(";");
			infoSB.append("统计周期:").append(info.getStatisCycle()).append(";");
			infoSB.append("指标类型:").append(info.getType()).append(";");
			infoSB.append("统计值:").append(info.getStatus()).append(";");
			infoSB.append("是否新增:").append(info.getComplementFlag()).append("##");
		}
		infoSB.delete(infoSB.length()-2, infoSB.length());
		sSB.append("时间:").append(sInfo.getRptTime()).append("@#");
		sSB.append(infoSB).append("@#");
		sSB.append("程序名称:").append(Config.getInstance().getIdentifier()).append("#@#");
		
		return sSB.toString();
	}
	
	/**进程启动和退出信息上报格式化类*/
	public static String getStartInfo(StartInfo sInfo)
	{
		// Start and exit records carry just one status section between the time and the program
		// name.
		StringBuilder sb = new StringBuilder();
		sb.append("时间:").append(sInfo.getRptTime()).append("@#");
		sb.append("启动状态:").append(sInfo.getStatus()).append("@#");
		sb.append("程序名称:").append(Config.getInstance().getIdentifier());
		sb.append("#@#");
		
		return sb.toString();
	}
	
	/**版本信息上报格式化类*/
	public static String getVersionInfo(VersionInfo vInfo)
	{
		// Here every field is its own @#-separated section. The record ends with 实例根路径 and #@#,
		// with no 程序名称 section, and the identifier is taken from the bean as 实例唯一标识.
		StringBuilder sb = new StringBuilder();
		sb.append("时间:").append(vInfo.getRptTime()).append("@#");
		sb.append("进程类型:").append(vInfo.getProcessType()).append("@#");
		sb.append("数据类型:").append(vInfo.getType()).append("@#");
		sb.append("网管名称:").append(vInfo.getAppName()).append("@#");
		sb.append("网管所属区域:").append(vInfo.getAppDomain()).append("@#");
		sb.append("网管所属专业:").append(vInfo.getAppSpec()).append("@#");
		sb.append("网管所属厂家:").append(vInfo.getAppManufacturer()).append("@#");
		sb.append("网管版本号:").append(vInfo.getAppVersion()).append("@#");
		sb.append("基线名称:").append(vInfo.getProcName()).append("@#");
		sb.append("基线版本:").append(vInfo.getVersion()).append("@#");
		sb.append("是否待监控:").append(vInfo.getWaitMonitor()).append("@#");
		sb.append("启动脚本:").append(vInfo.getCommand()).append("@#");
		sb.append("实例名称:").append(vInfo.getProcessObjName()).append("@#");
		sb.append("实例唯一标识:").append(vInfo.getIdentifier()).append("@#");
		sb.append("实例根路径:").append(vInfo.getRootDirectory()).append("#@#");
		
		return sb.toString();
	}
	
	/**事件信息上报格式化类(监控数据服务)*/
	public static String getEventInfo(String eInfo)
	{
		// The current time is followed directly by eInfo with no separator. Each full-width colon
		// in eInfo becomes an ASCII colon, so 状态：停止 turns into 状态:停止. A null eInfo throws
		// NullPointerException.
		StringBuilder sb = new StringBuilder();
		sb.append("时间:").append(Tools.getCurrentTime());
		sb.append(eInfo.replaceAll("：", ":")).append("@#");
		sb.append("程序名称:").append(Config.getInstance().getIdentifier());
		sb.append("#@#");
		
		return sb.toString();
	}
	
	/**事件信息上报格式化类(监控数据服务)*/
	public static String getEventInfo(String eInfo,Throwable e)
	{
		// Same layout as the single-argument form, except that a newline and the stack trace text
		// of e come before the closing section, so the record spans several lines.
		StringBuilder sb = new StringBuilder();
		sb.append("时间:").append(Tools.getCurrentTime());
		sb.append(eInfo.replaceAll("：", ":")).append('\n');
		sb.append(Tools.getStackTrace(e));
		sb.append("@#").append("程序名称:");
		sb.append(Config.getInstance().getIdentifier());
		sb.append("#@#");
		
		return sb.toString();
	}
	

	/**
	 * Section separator and record terminator, the same as the literals the formatters append.
	 */
	public static final String DELIMITER = "@#";
	public static final String END_DELIMITER = "#@#";
	
}
