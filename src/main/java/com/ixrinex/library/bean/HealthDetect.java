/*
 * Pairs a one-shot measurement type with an on/off flag. The type field stays null until setType
 * is called, so toString then prints type=null, and any caller of getType must handle that null.
 */
package com.ixrinex.library.bean;

/**
 * 一次性测量：测量类型和开关。类型值与实时数据的数据位相同，一字节的旧格式默认为心率(0x04)。
 */
public class HealthDetect {

    /**
     * Each constant's value has a single bit set, and no two constants share a bit.
     */
    public enum Type {
        HEART_RATE(0x04),
        BLOOD_PRESSURE(0x08),
        BLOOD_OXYGEN(0x10);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Type type;
    private boolean enable;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String toString() {
        return "HealthDetect{" +
                "type=" + type +
                ", enable=" + enable +
                '}';
    }
}
