/*
 * Carries the identification and start-up details of one monitored process as a plain mutable
 * bean, with one getter and one setter per field. Nothing is validated or converted, so each value
 * is exactly what a caller last set. Strings that were never set stay null, and ints stay 0.
 */
package com.talrivex.waitmonitor.bean;

/**
 * Config keeps processType, type and appDomain as strings, while this bean holds them as ints.
 * Moving them across therefore needs a parse, which fails on non-numeric text.
 */
public class VersionInfo {

    private String rptTime;               // 上报时间
    private int    processType;           // 进程类别
    private int    type;                  // 子系统标识号
    private String appName;               // 应用系统项目名称
    private int    appDomain;             // 应用系统领域标识
    private String appSpec;               // 应用系统专业
    private String appManufacturer;       // 应用系统承建厂商
    private String appVersion;            // 应用系统版本序号
    private String procName;              // 进程名称
    private String version;               // 启动脚本版本
    /**
     * Held as an int rather than a boolean, so an instance that was never set reads 0 and cannot
     * be told apart from an explicit 0.
     */
    private int    waitMonitor;           // 是否支持统一监控
    private String command;               // 程序启动命令:启动脚本
    private String processObjName;        // 进程唯一名称
    private String identifier;            // 进程启动标识
    /**
     * Any path string is accepted; nothing here resolves it or checks that it exists.
     */
    private String rootDirectory;         // 程序根目录

    public int getProcessType() {
        return processType;
    }
    public void setProcessType(int processType) {
        this.processType = processType;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getAppName() {
        return appName;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public int getAppDomain() {
        return appDomain;
    }
    public void setAppDomain(int appDomain) {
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
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public int getWaitMonitor() {
        return waitMonitor;
    }
    public void setWaitMonitor(int waitMonitor) {
        this.waitMonitor = waitMonitor;
    }
    public String getCommand() {
        return command;
    }
    public void setCommand(String command) {
        this.command = command;
    }
    public String getProcessObjName() {
        return processObjName;
    }
    public void setProcessObjName(String processObjName) {
        this.processObjName = processObjName;
    }
    public String getIdentifier() {
        return identifier;
    }
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
    public String getRootDirectory() {
        return rootDirectory;
    }
    public void setRootDirectory(String rootDirectory) {
        this.rootDirectory = rootDirectory;
    }
    /**
     * Kept as free text with no format parsed or checked, so whoever writes it and whoever reads
     * it must agree on the layout.
     */
    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
}
