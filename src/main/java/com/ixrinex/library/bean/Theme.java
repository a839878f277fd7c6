/*
 * Describes the watch faces as a count and a current index. Nothing checks that dialIndex lies
 * within 0 to count minus 1, so an out-of-range index is stored as given. Both fields default to
 * 0.
 */
package com.ixrinex.library.bean;

/**
 * 默认表盘：表盘个数和当前序号
 */
public class Theme {

    private int count;
    private int dialIndex;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDialIndex() {
        return dialIndex;
    }

    public void setDialIndex(int dialIndex) {
        this.dialIndex = dialIndex;
    }

    @Override
    public String toString() {
        return "Theme{" +
                "count=" + count +
                ", dialIndex=" + dialIndex +
                '}';
    }
}
