/*
 * Matches an exception against the comma-separated class names in a rule's dealParam and returns
 * the rule on a match, or at once when no names are given, else null.
 */
package com.solretec.event.judge;

/**
 * 按异常类型判断：dealParam为逗号分隔的异常类名，异常是其中之一的实例时匹配；
 * dealParam为空时匹配所有异常(用作同类规则的最后一条)
 */
public class ExceptionJudge implements IJudge{

	@Override
	public JudgeEventBean judge(Throwable e,JudgeEventBean jeb) throws ClassNotFoundException{
		String param = jeb.getDealParam();
		if(param == null || param.equals("")){
			return jeb;
		}
		for(String className : param.split(",")){
			if(Class.forName(className.trim()).isInstance(e)){
				return jeb;
			}
		}
		return null;
	}
}
