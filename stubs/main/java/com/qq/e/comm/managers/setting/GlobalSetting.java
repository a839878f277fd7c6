// Stand-in for the GDT ad SDK's global settings (com.qq.e.comm.managers.setting.GlobalSetting), which no registry
// serves. It keeps the settings it is given; the stand-in SDK collects nothing.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    private static boolean enableCollectAppInstallStatus = true;
    private static Map<String, Boolean> convOptimizeInfo;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo = info;
    }
}
