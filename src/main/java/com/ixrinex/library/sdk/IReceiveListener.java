package com.ixrinex.library.sdk;

/**
 * 解析后的手环数据回调
 */
public interface IReceiveListener {

    /**
     * @param type 指令码
     * @param data 解析结果，未解析的指令为原始数据 byte[]
     */
    void onReceiveData(byte type, Object data);
}
