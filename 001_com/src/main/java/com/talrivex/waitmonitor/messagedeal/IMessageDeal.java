package com.talrivex.waitmonitor.messagedeal;

/**
 * 上报消息处理接口
 */
public interface IMessageDeal {
	/**
	 * @param msg 上报消息
	 * @param type 消息类型(1-运行状态 2-事件 3-统计 4-WINDOWS版本 5-LINUX版本)
	 * @return 是否处理成功
	 */
	public boolean sendData(String msg, int type);
}
