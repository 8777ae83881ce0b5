package com.talrivex.waitmonitor.bean;

import com.talrivex.waitmonitor.util.KTLinkedList;

/**
 * Plain holder for one container report: the report time and one CInfo per queue.
 */
public class ContainerInfo {

    private String              rptTime;  // 上报时间
    private KTLinkedList<CInfo> infoList = new KTLinkedList<CInfo>(); // 上报条目

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public KTLinkedList<CInfo> getInfoList() {
        return infoList;
    }
    public void setInfoList(KTLinkedList<CInfo> infoList) {
        this.infoList = infoList;
    }
}
