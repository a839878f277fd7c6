/*
 * Mutable model of one dial entry: name, picture URL, picture resource id, selected flag and edit
 * support flag. dialName and pictureurl start as empty strings and pictureid as 0, so getters
 * return non-null values unless a setter is given null.
 */
package com.ixrinex.running.bean;

/**
 * 功    能: 表盘
 */
public class ItemDial {
    private boolean selected;
    private boolean  supportEdit;

    @Override
    public String toString() {
        return "ItemDial{" +
                "dialName='" + dialName + '\'' +
                ", selected=" + selected +
                ", supportEdit=" + supportEdit +
                '}';
    }

    /**表盘名称*/
    private String dialName="";
    /**网络地址*/
    private String pictureurl="";
    /**图片资源id*/
    private int pictureid=0;

    public int getPictureid() {
        return pictureid;
    }

    public void setPictureid(int pictureid) {
        this.pictureid = pictureid;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getPictureurl() {
        return pictureurl;
    }

    public void setPictureurl(String pictureurl) {
        this.pictureurl = pictureurl;
    }

    public String getDialName() {
        return dialName;
    }
    public void setDialName(String dialName) {
        this.dialName = dialName;
    }
    /**
     * Returns the same field as isSelected.
     */
    public boolean getSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public boolean isSupportEdit() {
        return supportEdit;
    }
    public void setSupportEdit(boolean supportEdit) {
        this.supportEdit = supportEdit;
    }
}
