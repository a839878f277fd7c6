/*
 * Holds four boolean flags, wechatCard, wechatPay, alipayPay and healthy, with a height and width
 * for each, all through plain getters and setters and a toString that prints the twelve values.
 * Flags and sizes are set apart: a flag can be true while its sizes stay 0, and nothing here ties
 * them together or checks the numbers.
 */
package com.ixrinex.library.bean;

public class QRCodeInfoReturn {
    private boolean wechatCard;
    private boolean wechatPay;
    private boolean alipayPay;
    private boolean healthy;

    /**
     * Each pair lists height before width, the reverse of PictureSize's wide-then-high order, so
     * watch the order when copying sizes between the two.
     */
    private int wechatCardHeight;
    private int wechatCardWidth;
    private int wechatPayHeight;
    private int wechatPayWidth;
    private int alipayPayHeight;
    private int alipayPayWidth;
    private int healthyHeight;
    private int healthyWidth;

    /**
     * The four flags print first, then the eight sizes in field order, with height before width
     * for each.
     */
    @Override
    public String toString() {
        return "QRCodeInfoReturn{" +
                "wechatCard=" + wechatCard +
                ", wechatPay=" + wechatPay +
                ", alipayPay=" + alipayPay +
                ", healthy=" + healthy +
                ", wechatCardHeight=" + wechatCardHeight +
                ", wechatCardWidth=" + wechatCardWidth +
                ", wechatPayHeight=" + wechatPayHeight +
                ", wechatPayWidth=" + wechatPayWidth +
                ", alipayPayHeight=" + alipayPayHeight +
                ", alipayPayWidth=" + alipayPayWidth +
                ", healthyHeight=" + healthyHeight +
                ", healthyWidth=" + healthyWidth +
                '}';
    }

    public boolean isWechatCard() {
        return wechatCard;
    }

    public void setWechatCard(boolean wechatCard) {
        this.wechatCard = wechatCard;
    }

    public boolean isWechatPay() {
        return wechatPay;
    }

    public void setWechatPay(boolean wechatPay) {
        this.wechatPay = wechatPay;
    }

    public boolean isAlipayPay() {
        return alipayPay;
    }

    public void setAlipayPay(boolean alipayPay) {
        this.alipayPay = alipayPay;
    }

    /**
     * isHealthy reads only the flag; healthyHeight and healthyWidth keep whatever was last set, 0
     * by default.
     */
    public boolean isHealthy() {
        return healthy;
    }

    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    public int getWechatCardHeight() {
        return wechatCardHeight;
    }

    public void setWechatCardHeight(int wechatCardHeight) {
        this.wechatCardHeight = wechatCardHeight;
    }

    public int getWechatCardWidth() {
        return wechatCardWidth;
    }

    public void setWechatCardWidth(int wechatCardWidth) {
        this.wechatCardWidth = wechatCardWidth;
    }

    public int getWechatPayHeight() {
        return wechatPayHeight;
    }

    public void setWechatPayHeight(int wechatPayHeight) {
        this.wechatPayHeight = wechatPayHeight;
    }

    public int getWechatPayWidth() {
        return wechatPayWidth;
    }

    public void setWechatPayWidth(int wechatPayWidth) {
        this.wechatPayWidth = wechatPayWidth;
    }

    public int getAlipayPayHeight() {
        return alipayPayHeight;
    }

    public void setAlipayPayHeight(int alipayPayHeight) {
        this.alipayPayHeight = alipayPayHeight;
    }

    public int getAlipayPayWidth() {
        return alipayPayWidth;
    }

    public void setAlipayPayWidth(int alipayPayWidth) {
        this.alipayPayWidth = alipayPayWidth;
    }

    public int getHealthyHeight() {
        return healthyHeight;
    }

    public void setHealthyHeight(int healthyHeight) {
        this.healthyHeight = healthyHeight;
    }

    public int getHealthyWidth() {
        return healthyWidth;
    }

    public void setHealthyWidth(int healthyWidth) {
        this.healthyWidth = healthyWidth;
    }
}
