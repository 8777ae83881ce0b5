package com.talrivex.waitmonitor.bean;

import com.talrivex.waitmonitor.util.KTLinkedList;

/**
 * Plain holder for one value-object report: the report time and one VInfo per class.
 */
public class ValueObjInfo {

    private String              rptTime;  // 上报时间
    private KTLinkedList<VInfo> infoList = new KTLinkedList<VInfo>(); // 上报条目

    public String getRptTime() {
        return rptTime;
    }
    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }
    public KTLinkedList<VInfo> getInfoList() {
        return infoList;
    }
    public void setInfoList(KTLinkedList<VInfo> infoList) {
        this.infoList = infoList;
    }
}
