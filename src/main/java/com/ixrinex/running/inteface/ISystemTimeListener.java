/*
 * Callback with no arguments, so it signals only that the time changed.
 */
package com.ixrinex.running.inteface;

/**
 * 监听系统分钟时间
 */
public interface ISystemTimeListener {
    void onChange();
}
