package com.ixrinex.running.bean;

/**
 * A row of the watch page list: the page type (1-based index of page_show_arr), its name and
 * whether the watch shows it.
 */
public class DevicePageShow {
    private int type;
    private String pageName;
    private boolean eanble;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean isEanble() {
        return eanble;
    }

    public void setEanble(boolean eanble) {
        this.eanble = eanble;
    }
}
