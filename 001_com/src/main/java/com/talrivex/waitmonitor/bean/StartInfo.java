package com.talrivex.waitmonitor.bean;

/**
 * Plain holder for one start or exit report.
 */
public class StartInfo {

    private String rptTime;               // 上报时间
    private int    status;                // 启动状态

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
