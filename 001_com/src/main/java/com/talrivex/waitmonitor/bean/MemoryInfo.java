/*
 * Mutable holder for one memory report, printed by PrintFormatUtils.getMemoryInfo in field order
 * after the report time, e.g. "启动内存:1;最大内存:4;最大消耗内存:3;当前使用内存:2".
 */
package com.talrivex.waitmonitor.bean;

/**
 * Plain holder for one memory report.
 */
public class MemoryInfo {

    /**
     * Left unset, it prints as "null" after the 时间 label.
     */
    private String rptTime;               // 上报时间
    private long   valueOfXms;            // 启动内存
    private long   valueOfXmx;            // 最大内存
    /**
     * The setters check nothing, so the caller keeps this peak and timeOfMax in step and no higher
     * than it wants reported.
     */
    private long   valueOfMax;            // 最大消耗内存
    private long   valueOfCurr;           // 当前使用内存
    private String timeOfMax;             // 最大消耗内存时间点

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public long getValueOfXms() {
        return valueOfXms;
    }
    public void setValueOfXms(long valueOfXms) {
        this.valueOfXms = valueOfXms;
    }
    public long getValueOfXmx() {
        return valueOfXmx;
    }
    public void setValueOfXmx(long valueOfXmx) {
        this.valueOfXmx = valueOfXmx;
    }
    public long getValueOfMax() {
        return valueOfMax;
    }
    public void setValueOfMax(long valueOfMax) {
        this.valueOfMax = valueOfMax;
    }
    public long getValueOfCurr() {
        return valueOfCurr;
    }
    public void setValueOfCurr(long valueOfCurr) {
        this.valueOfCurr = valueOfCurr;
    }
    public String getTimeOfMax() {
        return timeOfMax;
    }
    public void setTimeOfMax(String timeOfMax) {
        this.timeOfMax = timeOfMax;
    }
}
