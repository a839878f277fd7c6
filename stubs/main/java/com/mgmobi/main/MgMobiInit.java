// Stand-in for the MgMobi ad SDK's log switch holder (com.mgmobi.main.MgMobiInit), which no registry serves.
package com.mgmobi.main;

public class MgMobiInit {
    private static final MgMobiInit instance = new MgMobiInit();

    private boolean enableLogcat;

    public static MgMobiInit getInstance() {
        return instance;
    }

    public void setENABLE_LOGCAT(boolean enableLogcat) {
        this.enableLogcat = enableLogcat;
    }
}
