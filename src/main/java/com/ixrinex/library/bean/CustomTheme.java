/*
 * Holds four integers, height, width, supportCustom and customState, with plain getters and
 * setters that accept any value; each is 0 until set.
 */
package com.ixrinex.library.bean;

public class CustomTheme {
    private int height;
    private int width;
    private int supportCustom;
    private int customState;


    /**
     * Fields print in declaration order, height before width, so a log line such as height=240,
     * width=200 reads height first.
     */
    @Override
    public String toString() {
        return "CustomTheme{" +
                "height=" + height +
                ", width=" + width +
                ", supportCustom=" + supportCustom +
                ", customState=" + customState +
                '}';
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getSupportCustom() {
        return supportCustom;
    }

    public void setSupportCustom(int supportCustom) {
        this.supportCustom = supportCustom;
    }

    public int getCustomState() {
        return customState;
    }

    public void setCustomState(int customState) {
        this.customState = customState;
    }
}
