/*
 * Decides, from a function bitmask and the stored serial number, whether the device is something
 * other than a ring.
 */
package com.ixrinex.running.utils;

import com.ixrinex.running.data.PreferencesHelper;

public class DeviceFunctionUtils {

    /**
     * 设备是否不是戒指：功能位第14位为0且设备有屏幕
     *
     * @param deviceFunction 设备功能配置
     * @return true 表示不是戒指
     */
    public static boolean deviceNotIsRing(int deviceFunction) {
        String serialNumber = Integer.toString(PreferencesHelper.getInstance().getSerialNumber());
        boolean bHaveScreen = ConfigUtils.deviceIsHaveScreen(serialNumber);
        // E.g. 0x4000 has bit 14 set, giving false.
        return (((deviceFunction >> 14) & 0x0001) == 0) && bHaveScreen;
    }


}
