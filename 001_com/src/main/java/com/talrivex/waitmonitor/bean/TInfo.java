/*
 * Mutable holder for one thread of a thread report, printed as name, state number and last
 * heartbeat time.
 */
package com.talrivex.waitmonitor.bean;

/**
 * One thread of a thread report.
 */
public class TInfo {

    private String name;                  // 线程名称
    /**
     * The int from Tools.getThreadState; "RUNNABLE" gives 103.
     */
    private int    status;                // 线程状态(Tools.getThreadState)
    /**
     * Kept as text and printed unchanged.
     */
    private String hbTime;                // 上次心跳时间

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getHbTime() {
        return hbTime;
    }
    public void setHbTime(String hbTime) {
        this.hbTime = hbTime;
    }
}
