package com.solretec.event.core;

import com.solretec.event.judge.JudgeEvent;
import com.solretec.event.judge.JudgeEventBean;
import com.solretec.event.judge.NullJudgeEventBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds, logs and parses event descriptions made of SEP-separated "label：value" fields. Rule
 * lookup goes through JudgeEvent.
 */
public class EventUtils extends RunEventUtils{
	protected static final Logger LOG = LoggerFactory.getLogger(EventUtils.class);
	/**
	 * Public and not final, so reassigning it changes every description built afterwards.
	 */
	public static String SEP = "@#";
	
	/**
	 * @param e
	 * @param eventType
	 * @return 判断过程出现异常时返回NullJudgeEventBean
	 */
	public static JudgeEventBean judge(Throwable e,String eventType){
		// Starts from the fallback bean. If loading rules or judging throws, the exception is
		// logged and this bean is returned instead of propagating. It is also returned when no
		// rule matches.
		JudgeEventBean jeb = NullJudgeEventBean.getInstn();
		try {
			jeb = JudgeEvent.getInstance().judge(e,eventType);
		} catch (Exception e1) {
			LOG.error("事件分类判断异常",e1);
		}
		return jeb == null ? NullJudgeEventBean.getInstn() : jeb;
	}
	
	/**
	 * @param e
	 * @param eventType
	 * @return 事件枚举对象
	 */
	public static IfEvent judgeEvent(Throwable e,String eventType){
		return judge(e,eventType).getEvn();
	}
	
	/**
	 * @param eventEnumClass (配置文件中事件枚举信息)
	 * @return 事件枚举对象
	 * @throws ClassNotFoundException 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static IfEvent instanceEvent(String eventEnumClass) throws ClassNotFoundException{
		// Splits at the last dot: "a.b.Kind.NAME" gives class "a.b.Kind" and constant "NAME". The
		// class must be an enum implementing IfEvent, otherwise valueOf or the cast throws.
		int idx = eventEnumClass.lastIndexOf(".");
		String enumClass = eventEnumClass.substring(0,idx);//包含枚举类的路径
		String enumType = eventEnumClass.substring(idx+1);//枚举类型名
		Class clazz = Class.forName(enumClass);
		return (IfEvent) Enum.valueOf(clazz,enumType);
	}
	
	/**
	 * @param levelNo 等级编号
	 * @param typeNo 类型编号
	 * @param eventNo 事件编号
	 * @return 事件编号
	 */
	public static String createEventNo(String levelNo,String typeNo,String eventNo){
		// Plain concatenation: level "1", type "10" and number "001" give "110001".
		// getLevelForDesc and getLevelForEventNo read the level back as the first character only.
		return levelNo.concat(typeNo).concat(eventNo);
	}
	
	/**
	 * @param evn
	 * @return 事件编号
	 */
	public static String createEventNo(IfEvent evn){
		return createEventNo(evn.getLevel(),evn.getType(),evn.getErrNo());
	}
	
	/**
	 * @param msg
	 * @return 去除换行的错误信息
	 */
	public static String replaceNewLine(String msg){
		// Only "\n" is removed. Null passes through as null.
		return msg== null?null:msg.replace("\n", "");
	}
	
	/**
	 * @param step
	 * @param no
	 * @param cause
	 * @param desc
	 * @param eMsg
	 * @return 事件描述
	 */
	public static String getEventDesc(String step,String no,String cause,String desc,String eMsg){
		StringBuilder bud = new StringBuilder(156);
		// Field order is step, code, cause, description. getLevelForDesc finds the level by the
		// code label.
		bud.append(SEP).append("事件环节：").append(step).append(SEP)
			.append("事件编码：").append(no).append(SEP)
			.append("事件原因：").append(cause).append(SEP)
			.append("事件描述：").append(desc);
		return bud.toString();
	}
	
	/**
	 * @param step
	 * @param eventType
	 * @param e
	 * @return 事件描述
	 */
	public static String getEventDesc(String step,String eventType,Throwable e){
		JudgeEventBean jeb = judge(e,eventType);
		IfEvent evn = jeb.getEvn();
		String no = createEventNo(evn);
		return getEventDesc(step, no, evn.getCause(), jeb.getDesc(), e.getMessage());
	}

	/**
	 * @param step
	 * @param evn
	 * @param desc
	 * @param e
	 * @return 事件描述
	 */
	public static String getEventDesc(String step,IfEvent evn,String desc,Throwable e){
		return getEventDesc(step, createEventNo(evn), evn.getCause(), desc, e.getMessage());
	}
	
	public static String getEventDesc(String step,IfEvent evn,String desc){
		return getEventDesc(step,createEventNo(evn),evn.getCause(),desc,null);
	}
	
	public static void printEvent(String step,String no,String cause,String desc,String eMsg){
		LOG.error(getEventDesc(step,no,cause,desc,eMsg));
	}
	
	public static String getEventDesc(String step,String eventType,Throwable e,String causeType){
		JudgeEventBean jeb = judge(e,eventType);
		IfEvent evn = jeb.getEvn();
		String no = createEventNo(evn);
		StringBuilder cause = new StringBuilder();
		// For example, causeType "db" and cause "timeout" give "db-timeout".
		cause.append(causeType).append("-").append(evn.getCause());//组合事件原因
		return getEventDesc(step,no,cause.toString(),jeb.getDesc(),e.getMessage());
	}
	
	public static void printEvent(String step,String eventType,Throwable e){
		// Overloads that take a Throwable also pass it to the logger, so its stack trace follows
		// the description.
		LOG.error(getEventDesc(step,eventType,e),e);
	}
	
	public static void printEvent(String step,IfEvent evn,String desc,Throwable e){
		LOG.error(getEventDesc(step,evn,desc,e),e);
	}
	public static void printEvent(String step,IfEvent evn,String desc){
		LOG.error(getEventDesc(step,evn,desc));
	}
	
	/**
	 * The Logger overloads write to the caller's logger instead of LOG.
	 */
	public static void printEvent(Logger log,String step,String no,String cause,String desc,String eMsg){
		log.error(getEventDesc(step,no,cause,desc,eMsg));
	}
	
	public static void printEvent(Logger log,String step,String eventType,Throwable e){
		log.error(getEventDesc(step,eventType,e),e);
	}
	
	public static void printEvent(Logger log,String step,IfEvent evn,String desc,Throwable e){
		log.error(getEventDesc(step,evn,desc,e),e);
	}
	
	public static void printEvent(Logger log,String step,IfEvent evn,String desc){
		log.error(getEventDesc(step,evn,desc));
	}
	
	public static void printEvent(Logger log,String step,String eventType,String causeType,Throwable e){
		log.error(getEventDesc(step,eventType,e,causeType),e);
	}
	
	public static void printEvent(String step,String eventType,String causeType,Throwable e){
		LOG.error(getEventDesc(step,eventType,e,causeType),e);
	}
	
	/**
	 * @param eventDesc
	 * @return 等级编号
	 */
	public static String getLevelForDesc(String eventDesc){
		if(eventDesc!= null && !"".equals(eventDesc)){
			int idx = eventDesc.indexOf("事件编码：");
			// The level is the one character after the five-character label 事件编码：, at idx+5. The
			// method returns "-1" when the label is missing or nothing follows it.
			if(idx!= -1 && eventDesc.length() >= idx+6){
				return eventDesc.substring(idx+5, idx+6);
			}
		}
		return "-1";
	}
	
	/**
	 * @param eventNo
	 * @return 等级编号
	 */
	public static String getLevelForEventNo(String eventNo){
		if(eventNo!= null && !"".equals(eventNo)){
			// Returns the first character of the number, or "-1" for null or empty input.
			return eventNo.substring(0,1);
		}
		return "-1";
	}
	
	/**
	 * @param step
	 * @param evn
	 * @return 事件描述（清除）
	 */
	public static String getCleanEventDesc(String step,IfEvent evn){
		// Keeps the event's own code and cause and puts 清除 in the description field.
		return getEventDesc(step,evn,"清除");
	}
	
}
