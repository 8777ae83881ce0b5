package com.talrivex.waitmonitor.bean;

import com.talrivex.waitmonitor.util.KTLinkedList;

/**
 * Plain holder for one statistic report: the report time and one SInfo per indicator.
 */
public class StatisticInfo {

    private String              rptTime;  // 上报时间
    private KTLinkedList<SInfo> infoList = new KTLinkedList<SInfo>(); // 上报条目

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public KTLinkedList<SInfo> getInfoList() {
        return infoList;
    }
    public void setInfoList(KTLinkedList<SInfo> infoList) {
        this.infoList = infoList;
    }
}
