/*
 * Loads the wait-monitor settings once per process and exposes them through one shared instance.
 * The first getInstance call decides which constructor runs. The two constructors that take file
 * paths first add the application and configuration XML files under a space id, and every
 * constructor then calls init. init reads application identity, sampling periods, JMS flags and
 * the JMS endpoint from named sections, and keeps built-in defaults only where an optional numeric
 * or boolean entry is absent. It then picks the start script that exists for the current OS and
 * takes the process identifier from that script's first java line carrying a -D argument.
 */
package com.talrivex.waitmonitor.common;

import com.solretec.pub.conf2.MultipleUtilityConf;
import com.solretec.sysself.waitmonitor.WaitMonitor;
import com.talrivex.waitmonitor.util.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.dom4j.DocumentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {
    private static Logger log = LoggerFactory.getLogger(Config.class.getName());
    /**
     * Assigned only inside the synchronized getInstance methods, so at most one constructor ever
     * runs.
     */
    private static Config config;
    /**
     * This default survives only when the matching entry is missing. A present but non-numeric
     * value makes Integer.parseInt throw out of init.
     */
    private int perfPeriod = 300; // 性能采样频率
    private int statisticPeriod = 60; // 性能统计上报频率
    private boolean useJMS = true; // 是否使用JMS接口
    private boolean hbExceptionExit = true; // 心跳发送时若发生异常,是否退出
    private int msgLifeCycle = 3600; // 消息的生命周期
    /**
     * Stays null until init finds an existing script; when none matches, init falls back to
     * start.sh.
     */
    private String startCmd; // 启动脚本全称
    /**
     * The empty string means no -D argument was found, and init compares against "" to log that
     * case, so this initial value must stay empty.
     */
    private String identifier = ""; // 用于表示应用进程
    private int initNum = 3; // 独立类初始化次数
    private int sleepTime = 300; // 间隔时间

    /**
     * Unlike the optional numeric settings, init assigns these identity fields straight from the
     * configuration with no null check, so a missing entry replaces the default with null.
     * procName is never read by init and stays empty unless setProcName is called.
     */
    private String processType = "2"; // 应用类别
    private String type = "1"; // 子系统标识
    private String appName = "华为N2000";
    private String appDomain = "1020002";
    private String appSpec = "传输";
    private String appManufacturer = "华为";
    private String appVersion = "1.0.0.0";
    private String procName = "";

    // JMS的信息：
    private String jmsUrl;
    private String jmsTheme;
    private String jmsUser;
    private String jmsPassword;

    /**
     * Name of the class whose cmd field supplies the candidate start scripts; init looks up the
     * same entry a second time for that read.
     */
    private String versionClass;

    /**
     * Used by the no-argument constructor; the other two constructors overwrite it before init,
     * which looks every setting up by this id.
     */
    private  String spaceId = "waitmonitor";
    /**
     * Both paths are relative to the working directory. A parse failure is only logged, and init
     * still runs against whatever is held under the space id.
     */
    private Config() {
        String appFile = "./conf/waitmonitor_app_cfg.xml";
        String confFile = "./conf/waitmonitor_conf.xml";

        log.info("appFile:" + appFile);
        log.info("confFile:" + confFile);
        log.info("spaceId:" + spaceId);


        MultipleUtilityConf appconf = new MultipleUtilityConf(spaceId);
        try {
            appconf.addXMLFile(appFile);
            appconf.addXMLFile(confFile);
        } catch (DocumentException e) {
            log.error("加载配置文件出错！！！", e);
        }
        init();
    }
    /**
     * Adds no files, so init sees only settings already held under spaceId. The exit happens only
     * if init returns false.
     */
    private Config(String spaceId) {
        log.info("spaceId:" + spaceId);
        this.spaceId = spaceId;
        if (!init()) {
            System.exit(1);
        }
    }

    /**
     * A parse failure here does not continue as in the no-argument constructor. It reports the
     * event step through WaitMonitor, records start status 0 and ends the JVM with code 1 before
     * init runs.
     */
    private Config(String confFile, String appFile, String spaceId, String eventStep) {
        log.info("appFile:" + appFile);
        log.info("confFile:" + confFile);
        log.info("spaceId:" + spaceId);
        log.info("eventStep:" + eventStep);
        this.spaceId = spaceId;
        MultipleUtilityConf appconf = new MultipleUtilityConf(spaceId);
        try {
            appconf.addXMLFile(appFile);
            appconf.addXMLFile(confFile);
        } catch (DocumentException e) {
            WaitMonitor.printEvent(eventStep, "conf", e);
            WaitMonitor.startStatus(0);
            log.error("加载配置文件出错！！！", e);
            System.exit(1);
        }
        init();
    }
    /**
     * Arguments matter only on the first call of any overload. Later calls return the existing
     * instance and ignore their arguments; for example, a call with another spaceId still gets the
     * first call's settings.
     */
    public static synchronized Config getInstance(String confFile, String appFile, String spaceId, String eventStep)
    {
        if (config == null) {
            config = new Config(confFile, appFile, spaceId, eventStep);
        }
        return config;
    }

    public static synchronized Config getInstance()
    {
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    public static synchronized Config getInstance(String spaceId)
    {
        if (config == null) {
            config = new Config(spaceId);
        }
        return config;
    }

    /**
     * Returns true whenever it returns at all. I/O errors while reading the script are logged, but
     * other runtime exceptions, such as NumberFormatException from a bad period value, propagate
     * to the constructor.
     */
    private boolean init()
    {
        log.info("开始初始化配置文件...");
        // 读取当前工作目录
        String filePath = System.getProperty("user.dir");

        // 读取监控采集的配置信息
        MultipleUtilityConf appconf = new MultipleUtilityConf(spaceId);

        // These two lookups sit outside the try, so a RuntimeException from them leaves init.
        // Inside the try, an exception stops the remaining assignments and keeps their defaults.
        processType = appconf.getBases("waitmonitor_appInfo").get("processType");
        type = appconf.getBases("waitmonitor_appInfo").get("type");
        try {
            appName = appconf.getBases("waitmonitor_appInfo").get("appName");
            appDomain = appconf.getBases("waitmonitor_appInfo").get("appDomain");
            appSpec = appconf.getBases("waitmonitor_appInfo").get("appSpec");
            appManufacturer = appconf.getBases("waitmonitor_appInfo").get("appManufacturer");
        } catch (RuntimeException e) {
            log.error(Tools.getStackTrace(e));
        }

        appVersion = appconf.getBases("waitmonitor_appInfo").get("appVersion");
        // tmp is reused for each optional entry, and a null result keeps the field's default.
        String tmp = appconf.getBases("waitmonitor_appParam").get("perfPeriod");
        if (tmp != null) perfPeriod = Integer.parseInt(tmp);
        tmp = appconf.getBases("waitmonitor_appParam").get("statisticPeriod");
        if (tmp != null) statisticPeriod = Integer.parseInt(tmp);
        tmp = appconf.getBases("waitmonitor_appParam").get("hbExceptionExit");
        if (tmp != null) hbExceptionExit = Boolean.parseBoolean(tmp);
        log.info("心跳异常退出:" + hbExceptionExit);

        tmp = appconf.getBases("waitmonitor_confParam").get("useJMS");
        if (tmp != null) useJMS = Boolean.parseBoolean(tmp);
        log.info("JMS启用情况:" + useJMS);

        tmp = appconf.getBases("waitmonitor_jmsParam").get("msgLifeCycle");
        if (tmp != null) msgLifeCycle = Integer.parseInt(tmp);
        tmp = appconf.getBases("waitmonitor_jmsParam").get("initNum");
        if (tmp != null) initNum = Integer.parseInt(tmp);
        tmp = appconf.getBases("waitmonitor_jmsParam").get("sleepTime");
        if (tmp != null) sleepTime = Integer.parseInt(tmp);

        // 读取JMS的配置信息
        jmsUrl = appconf.getSpace().getJmsBeans().get("waitMonitor_jms").getUrl();
        jmsTheme = appconf.getSpace().getJmsBeans().get("waitMonitor_jms").getSendTheme();
        versionClass = appconf.getBases("waitmonitor_appParam").get("versionClass");
        log.info("完成初始化配置文件！");

        // 读取启动脚本，解析进程启动标识
        BufferedReader br = null;
        try {
            // 从版本类的cmd字段读出以"/"分隔的候选启动脚本
            tmp = (String) Tools.getFiledValue(appconf.getBases("waitmonitor_appParam").get("versionClass"), "cmd");
            // Only I/O exceptions are caught below, so a null cmd value throws
            // NullPointerException here and leaves init.
            String[] cmds = tmp.split("/");
            File f = null;
            // 获得操作系统名称
            String os = System.getProperty("os.name").toLowerCase();
            // The first candidate that exists and suits the OS wins, and the loop breaks with f
            // still on that file for the read below. For example, cmd "start.bat/start.sh" on
            // Linux skips start.bat and picks start.sh if that file exists.
            for (int i = 0; i < cmds.length; i++) {
                f = new File(filePath + "/" + cmds[i]);
                // The > 0 test needs at least one character before the extension, so a name
                // starting with ".bat" falls through to the illegal-script warning.
                if (cmds[i].indexOf(".bat") > 0) { // 若是批处理文件，只处理windows系统
                    if (f.exists() && os.indexOf("windows") >= 0) {
                        startCmd = cmds[i];
                        break;
                    }
                }
                else if (cmds[i].indexOf(".sh") > 0) { // shell脚本，只处理非windows系统
                    if (f.exists() && os.indexOf("windows") < 0) {
                        startCmd = cmds[i];
                        break;
                    }
                }
                else {
                    log.warn("非法的启动脚本：" + cmds[i]);
                }
            }
            // With no usable script, a fixed name and a placeholder identifier are set and no file
            // is read.
            if (startCmd == null || startCmd.equals("")) {
                startCmd = "start.sh";
                identifier = "testIdentifier";
            }
            else {
                // Reached only after a match, so f is the chosen script, and its bytes are decoded
                // as gb2312.
                br = new BufferedReader(new InputStreamReader(new FileInputStream(f), "gb2312"));
                String line = null;
                while ((line = br.readLine()) != null) {
                    // Lines without "java" are skipped, and the search moves on past a java line
                    // that has no -D after position 0. A -D at the very start of a line is
                    // rejected by the > 0 test.
                    if (line.toLowerCase().indexOf("java") >= 0) { // 若命令行是java启动的进程
                        if (line.indexOf("-D") > 0) {
                            line = line.substring(line.indexOf("-D"));
                            // Example: "java -Dapp1 -cp x Main" is cut to "-Dapp1 -cp x Main". The
                            // text between "-D" and the first space, or the end of the line, "app1",
                            // becomes the identifier.
                            identifier = line.substring(2, line.indexOf(" ") < 0 ? line.length() : line.indexOf(" "));
                            break;
                        }
                    }
                }
                if ("".equals(identifier)) {
                    log.warn(startCmd + " 无效的启动脚本或者启动脚本中没有-D参数！");
                }
            }

        } catch (UnsupportedEncodingException e) {
            log.error(Tools.getStackTrace(e));
        } catch (FileNotFoundException e) {
            log.error(Tools.getStackTrace(e));
        } catch (IOException e) {
            log.error(Tools.getStackTrace(e));
        } finally {
            // The reader exists only when a script was opened, so this check covers both the
            // fallback path and failures before the open.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    log.error(Tools.getStackTrace(e));
                }
            }
        }
        return true;
    }

    public String getStartCmd()
    {
        return startCmd;
    }

    /**
     * Setters change only the shared in-memory instance, so the change reaches every holder of the
     * singleton and nothing is written back to the configuration files.
     */
    public void setStartCmd(String cmd)
    {
        startCmd = cmd;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public int getPerfPeriod()
    {
        return perfPeriod;
    }

    public boolean isUseJMS()
    {
        return useJMS;
    }

    public boolean isHbExceptionExit()
    {
        return hbExceptionExit;
    }

    /**
     * @return the msgLifeCycle
     */
    public int getMsgLifeCycle() {
        return msgLifeCycle;
    }

    /**
     * @return the initNum
     */
    public int getInitNum() {
        return initNum;
    }

    /**
     * @return the sleepTime
     */
    public int getSleepTime() {
        return sleepTime;
    }

    public String getProcessType() {
        return processType;
    }


    public void setProcessType(String processType) {
        this.processType = processType;
    }


    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }


    public String getAppName() {
        return appName;
    }


    public void setAppName(String appName) {
        this.appName = appName;
    }


    public String getAppDomain() {
        return appDomain;
    }


    public void setAppDomain(String appDomain) {
        this.appDomain = appDomain;
    }


    public String getAppSpec() {
        return appSpec;
    }


    public void setAppSpec(String appSpec) {
        this.appSpec = appSpec;
    }


    public String getAppManufacturer() {
        return appManufacturer;
    }


    public void setAppManufacturer(String appManufacturer) {
        this.appManufacturer = appManufacturer;
    }


    public String getAppVersion() {
        return appVersion;
    }


    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    public String getProcName() {
        return procName;
    }


    public void setProcName(String procName) {
        this.procName = procName;
    }

    public int getStatisticPeriod() {
        return statisticPeriod;
    }


    public String getJmsUrl() {
        return jmsUrl;
    }


    public String getJmsTheme() {
        return jmsTheme;
    }


    public String getJmsUser() {
        return jmsUser;
    }


    public String getJmsPassword() {
        return jmsPassword;
    }
    /**
     * Raw entry from waitmonitor_appParam, or null if it is absent; init stores it without
     * checking.
     */
    public String getVersionClass() {
        return versionClass;
    }
    public static void main(String args[])
    {
    }

}
