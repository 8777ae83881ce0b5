package com.talrivex.waitmonitor.bean;

/**
 * One value-object class of a value-object report.
 */
public class VInfo {

    private String name;                  // 值对象类名称
    private int    count;                 // 值对象个数

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
}
