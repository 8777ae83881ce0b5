package com.talrivex.waitmonitor.bean;

import com.talrivex.waitmonitor.util.KTLinkedList;

/**
 * Plain holder for one lock report: the report time and one LInfo per lock.
 */
public class LockInfo {

    private String              rptTime;  // 上报时间
    private KTLinkedList<LInfo> infoList = new KTLinkedList<LInfo>(); // 上报条目

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public KTLinkedList<LInfo> getInfoList() {
        return infoList;
    }
    public void setInfoList(KTLinkedList<LInfo> infoList) {
        this.infoList = infoList;
    }
}
