/*
 * Callback contract for reporting connection success, failure and in-progress state.
 */
package com.ixrinex.running.inteface;

/**
 * 设备连接监听
 */
public interface IBleConnectListener {

    void connectSuccess();

    void connectFail();

    void deviceConnecthing(boolean connecting);
}
