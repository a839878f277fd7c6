/*
 * Holder for an int push type, 0 until set.
 */
package com.ixrinex.running.bean;

/**
 * 功    能:   远程推送
 */
public class RemindEvent {
    /**
     * 远程推送类型
     */
    private int push;

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }
}
