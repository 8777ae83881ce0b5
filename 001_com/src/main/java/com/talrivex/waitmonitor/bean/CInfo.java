/*
 * Mutable holder of one queue's name and length, kept as one entry of ContainerInfo's list.
 */
package com.talrivex.waitmonitor.bean;

/**
 * One queue of a container report.
 */
public class CInfo {

    private String name;                  // 队列名称
    /**
     * Plain int with no range check; PrintFormatUtils prints it as given, e.g. 7.
     */
    private int    count;                 // 队列长度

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
