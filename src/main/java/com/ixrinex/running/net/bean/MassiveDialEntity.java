/*
 * Gson target for the dial list; code is compared as text, and either list stays null when the
 * answer lacks it.
 */
package com.ixrinex.running.net.bean;

import java.util.List;

/**
 * 表盘列表应答：code "0" 成功，img 预览图地址，bin 表盘文件地址
 */
public class MassiveDialEntity {

    private String code;
    private List<String> img;
    private List<String> bin;

    public String getCode() {
        return code;
    }

    public List<String> getImg() {
        return img;
    }

    public List<String> getBin() {
        return bin;
    }
}
