/*
 * Pairs a data type with its collection state as two ints that are stored and returned unchanged,
 * with no check on either value.
 */
package com.ixrinex.library.bean;

/**
 * 测量状态：数据类型和状态
 */
public class DataCollectStateReturn {

    /**
     * Which measurement the state refers to, kept as a raw int.
     */
    private int dataType;
    private int state;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "DataCollectStateReturn{" +
                "dataType=" + dataType +
                ", state=" + state +
                '}';
    }
}
