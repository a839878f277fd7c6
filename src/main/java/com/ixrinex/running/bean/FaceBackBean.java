/*
 * Response body with only a result string, filled by deserialization.
 */
package com.ixrinex.running.bean;

/**
 * 反馈应答：result "0" 表示发送成功
 */
public class FaceBackBean {

    private String result;

    public String getResult() {
        return result;
    }
}
