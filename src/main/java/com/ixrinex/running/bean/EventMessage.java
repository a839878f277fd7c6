/*
 * Generic event pairing a string type with an untyped payload; receivers cast the payload
 * according to the type.
 */
package com.ixrinex.running.bean;

/**
 * 事件：类型和附带的数据
 */
public class EventMessage {

    private String type;
    private Object object;

    public EventMessage(String type, Object object) {
        this.type = type;
        this.object = object;
    }

    public String getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
