package com.ixrinex.running.net.bean;

/**
 * 服务器缓存天气应答：code 0 时 data 为 JSON 字符串
 */
public class ServerWeatherGet {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
