/*
 * Carries the size and type of a boot animation; width and height are ints, while type is a single
 * byte.
 */
package com.ixrinex.library.bean;

/**
 * 开关机动画信息：宽、高、类型
 */
public class BootAnimationReturn {

    private int width;
    private int height;
    /**
     * A byte, so values above 127 read back negative; use type & 0xFF to get the unsigned value.
     */
    private byte type;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BootAnimationReturn{" +
                "width=" + width +
                ", height=" + height +
                ", type=" + type +
                '}';
    }
}
