/*
 * Forwards event and start-status output to EventUtils and RunEventUtils, so code that Config's
 * constructor reaches can report without Config.
 */
package com.solretec.sysself.waitmonitor;

import com.solretec.event.core.EventUtils;
import com.solretec.event.core.RunEventUtils;

/**
 * 库内部的事件与启动状态输出。Config的构造函数会调用这里，所以这里不能用到Config.getInstance()
 */
public class WaitMonitor {
	
	/**
	 * 打印分类后的事件，同EventUtils.printEvent(step,eventType,e)
	 */
	public static void printEvent(String step, String eventType, Throwable e) {
		EventUtils.printEvent(step, eventType, e);
	}
	
	/**
	 * @param status 启动状态(1-成功，其他-失败)
	 */
	public static void startStatus(int status) {
		// Only 1 logs success; 0 or any other value logs a start failure.
		RunEventUtils.printStart(status == 1);
	}
}
