/*
 * Plain holder for one home-screen module choice: an int type plus an added flag, which stay 0 and
 * false until the setters run.
 */
package com.ixrinex.running.bean;

/**
 * 首页模块：类型（HomeModule 的位序号）及是否已添加到首页
 */
public class ItemModule {

    private int type;
    private boolean added;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
