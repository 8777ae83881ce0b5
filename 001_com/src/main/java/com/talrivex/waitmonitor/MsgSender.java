package com.talrivex.waitmonitor;

import com.talrivex.waitmonitor.messagedeal.FileDealImpl;
import com.talrivex.waitmonitor.messagedeal.IMessageDeal;

/**
 * 上报消息发送：把消息及其类型交给消息处理类，按类型写入对应的日志通道
 */
public class MsgSender {
	
	private static IMessageDeal messageDeal = new FileDealImpl();
	
	/**
	 * @param msg 上报消息(PrintFormatUtils格式化后的报文)
	 * @param type 消息类型(1-运行状态 2-事件 3-统计 4-WINDOWS版本 5-LINUX版本)
	 * @return 是否发送成功
	 */
	public static boolean sendData(String msg, int type) {
		return messageDeal.sendData(msg, type);
	}
}
