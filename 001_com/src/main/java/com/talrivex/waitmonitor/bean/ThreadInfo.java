package com.talrivex.waitmonitor.bean;

import com.talrivex.waitmonitor.util.KTLinkedList;

/**
 * Plain holder for one thread report: the report time and one TInfo per thread.
 */
public class ThreadInfo {

    private String              rptTime;  // 上报时间
    private KTLinkedList<TInfo> infoList = new KTLinkedList<TInfo>(); // 上报条目

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public KTLinkedList<TInfo> getInfoList() {
        return infoList;
    }
    public void setInfoList(KTLinkedList<TInfo> infoList) {
        this.infoList = infoList;
    }
}
