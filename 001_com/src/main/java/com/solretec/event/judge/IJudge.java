package com.solretec.event.judge;

/**
 * 事件分类判断接口，由规则的dealClass实现
 */
public interface IJudge {
	/**
	 * @param e 异常
	 * @param jeb 判断规则
	 * @return 规则匹配时返回该规则，不匹配返回null
	 */
	public JudgeEventBean judge(Throwable e,JudgeEventBean jeb) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
}
