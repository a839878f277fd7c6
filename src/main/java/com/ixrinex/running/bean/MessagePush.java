/*
 * Mutable holder for a pushed message: a byte type and its text.
 */
package com.ixrinex.running.bean;

/**
 * 功    能: 消息推送
 */
public class MessagePush {
    /**类型*/
    private byte type;
    /**内容*/
    private String meesage;

    @Override
    public String toString() {
        return "MessagePush{" +
                "type=" + type +
                ", meesage='" + meesage + '\'' +
                '}';
    }

    /**
     * byte is signed, so the type ranges from -128 to 127.
     */
    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getMeesage() {
        return meesage;
    }

    public void setMeesage(String meesage) {
        this.meesage = meesage;
    }
}
