/*
 * Event carrying one integer code aimed at the home screen.
 */
package com.ixrinex.running.bean;

/**
 * 首页事件，fun 为 1 时重建首页列表
 */
public class EventHomeFragment {

    private int fun;

    public EventHomeFragment(int fun) {
        this.fun = fun;
    }

    public int getFun() {
        return fun;
    }
}
