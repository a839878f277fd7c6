/*
 * Pairs a byte type with a boolean state, both fixed in the constructor: there are no setters, so
 * each instance stays unchanged after construction.
 */
package com.ixrinex.library.bean;

public class ResponseState {
    private byte type;
    private boolean state;

    public ResponseState(byte type, boolean state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public String toString() {
        return "ResponseState{" +
                "type=" + type +
                ", state=" + state +
                '}';
    }

    public byte getType() {
        return type;
    }

    public boolean isState() {
        return state;
    }
}
