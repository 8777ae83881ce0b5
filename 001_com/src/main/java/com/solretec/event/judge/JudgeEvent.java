/*
 * Loads classification rules from an XML file once and groups them by eventType into the shared
 * EventCache map. It answers judge requests by running each rule's judge in file order.
 * getInstance builds the singleton lazily, and construction runs init. init tries the configured
 * path and then alternate files from conf.getNewFile. On a parse error it copies a default file
 * from the classpath and retries. The static path is rewritten during that search, so setPath only
 * takes effect before the first getInstance call.
 */
package com.solretec.event.judge;

import com.solretec.pub.conf2.MultipleUtilityConf;
import com.solretec.util.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 事件分类判断入口
 */
public class JudgeEvent {
	
	/**
	 * Defaults to conf/JudgeEvent.xml under the working directory.
	 */
	public static String path = System.getProperty("user.dir")+File.separator+"conf"+File.separator+"JudgeEvent.xml";
	private static volatile JudgeEvent jev = null;
	
	private JudgeEvent() throws IOException{
		init();
	}

	/**
	 * Counts init calls, including recursive retries. Once it is above 5, a parse failure becomes
	 * an IOException instead of another copy-and-retry.
	 */
	private int initCount = 0;
	
	private void init() throws IOException{
		initCount ++ ;
		MultipleUtilityConf conf = new MultipleUtilityConf();
		Document doc = null;
		try {
			conf.addXMLFile(path);
			doc = conf.getSpace().getXmlDocumentMap().get(path);
			// The document map is keyed by path string, so after path is reassigned the lookup
			// uses the new file name.
			if(doc == null){
				path = conf.getNewFile(path, "dat");
				doc = conf.getSpace().getXmlDocumentMap().get(path);
			}
			if(doc == null){
				path = conf.getNewFile(path, "catt");
				doc = conf.getSpace().getXmlDocumentMap().get(path);
			}
		} catch (DocumentException e) {
			if(initCount>5){
				throw new IOException("配置文件加载异常，请检查配置文件目录是否可写："+path);
			}
			try {
				// 从jar包中拷贝默认配置文件后重新加载
				createXMLFile(path);
				// The retry runs init from the top and stores the rules itself. The return keeps
				// this frame from reaching the null-doc check with its own unset doc.
				init();
				return;
			} catch (IOException e1) {
				System.err.println("拷贝路径："+path);
				e1.printStackTrace();
			}
		}
		if(doc == null){
			throw new IOException("配置文件加载失败,加载路径："+path);
		}
		// Replaces the whole shared map, so judge(Throwable,String) sees only the rules from this
		// load.
		EventCache.jebs = getJudgeEventBeans(doc.getRootElement());
	}
	
	private Map<String,List<JudgeEventBean>> getJudgeEventBeans(Element root){
		// Expects a judgeEvents child under the root; if it is absent, element returns null and
		// this call throws.
		Iterator<Element> it = root.element("judgeEvents").elementIterator("judgeEvent");
		Map<String,List<JudgeEventBean>> map = new HashMap<String,List<JudgeEventBean>>();
		while(it.hasNext()){
			Element elm = it.next();
			JudgeEventBean bean = getJudgeEventBean(elm);
			String type = bean.getEventType();
			// Rules with the same eventType are appended, so their order in the file sets their
			// priority in judge.
			if(map.containsKey(type)){
				map.get(type).add(bean);
			} else {
				List<JudgeEventBean> list = new ArrayList<JudgeEventBean>();
				list.add(bean);
				map.put(type, list);
			}
		}
		return map;
	}

	private JudgeEventBean getJudgeEventBean(Element elm){
		JudgeEventBean bean = new JudgeEventBean();
		bean.setDealClass(elm.elementTextTrim("dealClass"));
		bean.setDealParam(elm.elementTextTrim("dealParam"));
		bean.setEventType(elm.attributeValue("eventType"));
		bean.setReturnEnumClass(elm.elementTextTrim("returnEnumClass"));
		bean.setDesc(elm.elementTextTrim("desc"));
		return bean;
	}
	
	private void createXMLFile(String path) throws IOException{
		String source = "JudgeEvent_gbk.xml";
		String sysCode = System.getProperty("file.encoding");
		// Any file.encoding starting with "UTF" selects the UTF-8 resource; every other encoding
		// gets the GBK one.
		if(sysCode.startsWith("UTF")){
			source = "JudgeEvent_utf8.xml";
		}
		copyJarFile(JudgeEvent.class,source,path);
	}
	
	/**
	 * Reads the whole resource into memory, decodes it with the platform default charset, and
	 * writes it as text to the target. getResourceAsStream resolves a relative sourcePath against
	 * _class's package.
	 */
	public static void copyJarFile(Class _class,String sourcePath,String targetPath) throws IOException{
		InputStream is = _class.getResourceAsStream(sourcePath);
		ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
		byte[] buff = new byte[1024];
		int rc = 0;
		try {
			// read returns -1 at end of stream, which ends the loop.
			while( (rc=is.read(buff,0,1024)) >0 ){
				swapStream.write(buff,0,rc);
			}
		} finally {
			is.close();
		}
		byte[] arrByte = swapStream.toByteArray();
		String content = new String(arrByte);
		File aimFile = FileUtils.createFile(targetPath);
		FileUtils.writeStringToFile(aimFile, content, false);
	}
	
	/**
	 * The volatile field and second null check under the lock let only one thread run init. If the
	 * constructor throws, jev stays null and the next call tries again.
	 */
	public static JudgeEvent getInstance() throws IOException{
		if(jev == null){
			synchronized(JudgeEvent.class){
				if(jev == null){
					jev = new JudgeEvent();
				}
			}
		}
		return jev;
	}
	
	public JudgeEventBean judge(Throwable e,String eventType) throws ClassNotFoundException, InstantiationException, IllegalAccessException{
		// A type with no rules yields a null list, which the list overload turns into null.
		// EventUtils.judge then substitutes the null bean.
		return judge(e,EventCache.jebs.get(eventType));
	}
	
	public static  JudgeEventBean judge(Throwable e,List<JudgeEventBean> jebs) throws ClassNotFoundException, InstantiationException, IllegalAccessException{
		JudgeEventBean rejeb = null;
		// Returns the first rule whose judge gives a non-null bean. Returns null when none match,
		// the list is empty or the type has no rules.
		if(jebs == null) return null;
		for(JudgeEventBean jeb : jebs){
			rejeb = judge(e,jeb);//判断条件可能不匹配返回null
			if(rejeb == null)
				continue;
			else
				return rejeb;
		}
		return rejeb;
	}

	/**
	 * A rule whose judge is null, because dealClass was empty or failed to load, never matches.
	 */
	private static JudgeEventBean judge(Throwable e,JudgeEventBean jeb) throws ClassNotFoundException, InstantiationException, IllegalAccessException{
		IJudge judge = jeb.getJudge();
		if(judge == null) return null;
		return judge.judge(e, jeb);
	}
	
	public static void main(String[] args) {
		System.out.println(path);
	}

	public static String getPath() {
		return path;
	}

	public static void setPath(String path) {
		JudgeEvent.path = path;
	}
	
}
