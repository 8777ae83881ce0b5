package com.solretec.event;

import com.solretec.event.core.IfEvent;
import com.solretec.event.core.RunEventUtils;
import com.solretec.event.judge.JudgeEvent;
import com.solretec.event.judge.JudgeEventBean;
import com.solretec.event.judge.NullJudgeEventBean;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Its own LOG hides the inherited one. printEvent logs under EventUtils, while the inherited
 * printStart and printRun log under RunEventUtils.
 */
public class EventUtils extends RunEventUtils{

	protected static final Logger LOG = LoggerFactory.getLogger(EventUtils.class);
	/**
	 * Separator written before each field of an event description. It is public and non-final, so
	 * a change affects every description built afterwards. getLevelForDesc looks for the label,
	 * not the separator.
	 */
	public static String sep="@#";
	
	
	/**
	 * 判定事件类型
	 * @param e
	 * @param eventType equip
	 * @return
	 */
	public static JudgeEventBean judge(Throwable e,String eventType){
		// Stays null when JudgeEvent throws one of the four caught exceptions or no rule matches;
		// the fallback bean is returned then. Other exceptions propagate.
		JudgeEventBean jeb = null;
		try {
			jeb = JudgeEvent.getInstance().judge(e,eventType);
		} catch (ClassNotFoundException e1) {
			LOG.error("事件分类判断异常", e1);
		} catch (InstantiationException e1) {
			LOG.error("事件分类判断异常", e1);
		} catch (IllegalAccessException e1) {
			LOG.error("事件分类判断异常", e1);
		}catch (IOException e1) {
			LOG.error("事件分类判断异常", e1);
		}
		return jeb == null ? NullJudgeEventBean.getInstn() : jeb;
	}
	
	/**
	 * 创建枚举对象
	 * @param eventEnumClass 枚举对象完全限定名
	 * @return
	 * @throws ClassNotFoundException 
	 */
	public static IfEvent instanceEvent(String eventEnumClass) throws ClassNotFoundException{
		// Splits at the last dot. "com.solretec.event.SocketEventCause.OTHER" gives class
		// "com.solretec.event.SocketEventCause" and constant "OTHER". A name with no dot makes
		// substring(0, -1) throw StringIndexOutOfBoundsException, and an unknown constant makes
		// Enum.valueOf throw IllegalArgumentException.
		int idx = eventEnumClass.lastIndexOf(".");
		String enumClass = eventEnumClass.substring(0,idx);
		String enumType = eventEnumClass.substring(idx+1);
		Class clazz = Class.forName(enumClass);
		return (IfEvent)Enum.valueOf(clazz, enumType);
	}
	
	/**
	 * 组装事件编码
	 * @param levelNo
	 * @param typeNo
	 * @param eventNo
	 * @return
	 */
	public static String createEventNo(String levelNo,String typeNo,String eventNo){
		// Plain concatenation in level, type, number order. String.concat throws
		// NullPointerException on a null argument.
		return levelNo.concat(typeNo).concat(eventNo);
	}
	/**
	 * 组装事件编码
	 * @param evn
	 * @return
	 */
	public static String createEventNo(IfEvent evn){
		return  createEventNo(evn.getLevel(),evn.getType(),evn.getErrNo());
	}
	
	/**
	 * 替换日志中的\n
	 * @param msg
	 * @return
	 */
	public static String replaceNewLine(String msg){
		return msg == null ? null : msg.replace("\n", "");
	}
	/**
	 * 事件信息封装
	 * @param step  事件环节
	 * @param no    事件编号
	 * @param cause 事件原因 
	 * @param desc  事件描述
	 * @param eMsg  异常信息
	 * @return
	 */
	public static String getEventDesc(String step,String no,String cause,String desc,String eMsg){
		StringBuilder bud = new StringBuilder(156);
		// The result starts with the separator, e.g. "@#事件环节：step@#事件编码：2201101@#事件原因：…@#事件描述：…".
		bud.append(sep).append("事件环节：").append(step)
		.append(sep).append("事件编码：").append(no)
		.append(sep).append("事件原因：").append(cause)
		.append(sep).append("事件描述：").append(desc);
		return bud.toString();
	}
	
	/**
	 *  获取事件描述
	 * @param step  步骤
	 * @param eventType  事件类型编码
	 * @param e    异常
	 * @return
	 */
	public static String getEventDesc(String step,String eventType,Throwable e ){
		JudgeEventBean jeb = judge(e,eventType);
		IfEvent evn = jeb.getEvn();
		String no = createEventNo(evn);
		return getEventDesc(step,no,
			 evn.getCause(), jeb.getDesc(),e.getMessage());
	}
	
	/**
	 *  获取事件描述
	 * @param step  步骤
	 * @param e
	 * @return
	 */
	public static String getEventDesc(String step,IfEvent evn,String desc,Throwable e ){
		return getEventDesc(step,
				createEventNo(evn),evn.getCause(), desc,e.getMessage());
	}
	/**
	 *  获取事件描述
	 * @param step  步骤
	 * @return
	 */
	public static String getEventDesc(String step,IfEvent evn,String desc){
		return getEventDesc(step,
				createEventNo(evn),evn.getCause(), desc,null);
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @param no
	 * @param cause
	 * @param desc
	 * @param eMsg
	 */
	public static void printEvent(String step,String no,String cause,String desc,String eMsg ){
		LOG.error(getEventDesc(step, no, cause, desc, eMsg));
	}
	

	public static String getEventDesc(String step,String eventType,Throwable e ,String causeType){
		JudgeEventBean jeb = judge(e,eventType);
		IfEvent evn = jeb.getEvn();
		String no = createEventNo(evn);
		// The cause is prefixed with causeType and a hyphen, so causeType "X" gives "X-心跳异常".
		return getEventDesc(step,
				no,causeType+"-"+evn.getCause(), jeb.getDesc(),
				 e.getMessage());
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @Param eventType 事件类型编码
	 * @param e
	 */
	public static void printEvent(String step,String eventType,Throwable e ){
		LOG.error(getEventDesc(step, eventType, e),e);
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @param evn
	 * @param desc
	 * @param e
	 */
	public static void printEvent(String step,IfEvent evn,String desc,Throwable e ){
		LOG.error(getEventDesc(step, evn,desc, e),e);
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @param evn
	 * @param desc
	 */
	public static void printEvent(String step,IfEvent evn,String desc ){
		LOG.error(getEventDesc(step, evn,desc));
	}
	
	//-----------指定LOG实例的方法
	/**
	 * 打印事件描述
	 * @param step
	 * @param no
	 * @param cause
	 * @param desc
	 * @param eMsg
	 */
	public static void printEvent(Logger log,String step,String no,String cause,String desc,String eMsg ){
		log.error(getEventDesc(step, no, cause, desc, eMsg));
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @Param eventType 事件类型编码
	 * @param e
	 */
	public static void printEvent(Logger log,String step,String eventType,Throwable e ){
		log.error(getEventDesc(step, eventType, e),e);
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @param evn
	 * @param desc
	 * @param e
	 */
	public static void printEvent(Logger log,String step,IfEvent evn,String desc,Throwable e ){
		log.error(getEventDesc(step, evn,desc, e),e);
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @param evn
	 * @param desc
	 */
	public static void printEvent(Logger log,String step,IfEvent evn,String desc ){
		log.error(getEventDesc(step, evn,desc));
	}
	
	/**
	 * 打印事件描述
	 * @param step
	 * @Param eventType 事件类型编码
	 * @param causeType
	 * @param e
	 */
	public static void printEvent(Logger log,String step,String eventType,String causeType,Throwable e ){
		log.error(getEventDesc(step, eventType, e,causeType),e);
	}

	
	/**
	 * 打印事件描述
	 * @param step
	 * @Param eventType 事件类型编码
	 * @param causeType
	 * @param e
	 */
	public static void printEvent(String step,String eventType,String causeType,Throwable e ){
		LOG.error(getEventDesc(step, eventType, e, causeType),e);
	}
	
	/**
	 *从事件描述中获取事件等级
	 */
	public static String getLevelForDesc(String eventDesc){
		if(eventDesc==null||"".equals(eventDesc)){
			return "-1";
		}
		// The label "事件编码：" is five characters, so idx + 5 is the first character of the event
		// number, which is the level. "…事件编码：2201101…" gives "2". A missing label, or nothing
		// after it, gives "-1".
		int idx=eventDesc.indexOf("事件编码：");
		if(idx==-1||eventDesc.length()<idx+6){
			return "-1";
		}
		return eventDesc.substring(idx+5,idx+6);
	}
	/**
	 * 从事件编码获取事件等级
	 * @param eventNo
	 * @return
	 */
	public static String getLevelForEventNo(String eventNo){
		if(eventNo==null||"".equals(eventNo)){
			return "-1";
		}
		// The level is the first character because createEventNo puts it first, so "2201101" gives
		// "2".
		return eventNo.substring(0,1);
	}
	
	
	
}
