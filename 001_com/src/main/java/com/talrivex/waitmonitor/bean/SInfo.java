/*
 * Mutable holder for one indicator of a statistic report, printed by PrintFormatUtils as five
 * ";"-joined fields in declaration order.
 */
package com.talrivex.waitmonitor.bean;

/**
 * One indicator of a statistic report.
 */
public class SInfo {

    private String statisTime;            // 统计时间
    /**
     * An int, e.g. 300, printed as given with no unit added.
     */
    private int    statisCycle;           // 统计周期
    private String type;                  // 指标类型
    /**
     * Kept as text, so any value form such as "12" prints unchanged.
     */
    private String status;                // 统计值
    /**
     * An int flag printed as its number, e.g. 1.
     */
    private int    complementFlag;        // 是否新增

    public String getStatisTime() {
        return statisTime;
    }
    public void setStatisTime(String statisTime) {
        this.statisTime = statisTime;
    }
    public int getStatisCycle() {
        return statisCycle;
    }
    public void setStatisCycle(int statisCycle) {
        this.statisCycle = statisCycle;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public int getComplementFlag() {
        return complementFlag;
    }
    public void setComplementFlag(int complementFlag) {
        this.complementFlag = complementFlag;
    }
}
