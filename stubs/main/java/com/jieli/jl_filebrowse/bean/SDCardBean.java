/*
 * Stand-in for the Jieli SDK's storage card bean (vendor SDK, not served).
 */
package com.jieli.jl_filebrowse.bean;

public class SDCardBean {
    private final int devHandler;

    public SDCardBean(int devHandler) {
        this.devHandler = devHandler;
    }

    public int getDevHandler() {
        return devHandler;
    }
}
