/*
 * Mutable model of one dial entry in the extended list: a selected flag, a drawable resource id
 * and a URL string. All start at false, 0 and null.
 */
package com.ixrinex.running.bean;

/**
 * 功    能: 更多表盘
 */
public class ItemMoreDial {
   private boolean selected;
   private int dialResId;

   private String diaUrl;



    /**
     * Prints all three fields in declaration order for logging.
     */
    @Override
    public String toString() {
        return "ItemMoreDial{" +
                "selected=" + selected +
                ", dialResId=" + dialResId +
                ", diaUrl='" + diaUrl + '\'' +
                '}';
    }

    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public int getDialResId() {
        return dialResId;
    }
    public void setDialResId(int dialResId) {
        this.dialResId = dialResId;
    }
    public String getDiaUrl() {
        return diaUrl;
    }
    public void setDiaUrl(String diaUrl) {
        this.diaUrl = diaUrl;
    }
}
