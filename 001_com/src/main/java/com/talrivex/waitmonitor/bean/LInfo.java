/*
 * Mutable holder of one lock's name and state, kept as one entry of LockInfo's list.
 */
package com.talrivex.waitmonitor.bean;

/**
 * One lock of a lock report.
 */
public class LInfo {

    private String name;                  // 锁名称
    /**
     * Holds a LockMgr constant; LOCK_USE prints as 102.
     */
    private int    status;                // 锁状态(LockMgr)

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
}
