/*
 * Reads settings from the string maps App.mAppConfigMap and App.mDeviceConfigMap and turns them
 * into URLs, integers and flags, with a default when a key is missing. Flags are true only when
 * the value parses to 1. Numeric settings go through Integer.parseInt without a catch, so a value
 * that is present but not numeric throws NumberFormatException.
 */
package com.ixrinex.running.utils;

import android.text.TextUtils;

import com.ixrinex.running.main.App;

import java.util.Arrays;

public class ConfigUtils {

    private static final String PAYMENT_QR_CODE = "PAYMENT_QR_CODE"; // 是否支持二维码支付

    private static final String CONFIG_WECHAT = "CONFIG_WECHAT"; //是否支持微信

    private static final String WINDOW_STATUS_BAR_COLOR = "WINDOW_STATUS_BAR_COLOR"; //状态栏颜色

    private static final String NO_SCREEN_DEVICES = "NO_SCREEN_DEVICES"; //没有屏的设备

    private static final String BASE_SERVICE_URL = "BASE_SERVICE_URL"; //云地址

    private static final String CONFIG_MODULE_MANAGE = "CONFIG_MODULE_MANAGE"; //是否需要模块管理


    public static String baseServiceURL(){
        String does = App.mAppConfigMap.get(BASE_SERVICE_URL);
        // The built-in address is used when the key is missing or its value is empty.
        does = TextUtils.isEmpty(does) ? "https://cloud.service.example/" : does;
        return does;
    }

    /**
     * A web service address from the settings; a missing or empty one falls back to defaultUrl.
     */
    public static String serviceURL(String key, String defaultUrl){
        String does = App.mAppConfigMap.get(key);
        return TextUtils.isEmpty(does) ? defaultUrl : does;
    }

    public static int appHomeType(){
        String does = App.mAppConfigMap.get("HOME_TYPE");
        // When HOME_TYPE is missing, the type is 0.
        if (does != null){
            return Integer.parseInt(does);
        }else {
            return 0;
        }
    }

    public static boolean deviceIsHaveScreen(String deviceId){
        String does = App.mDeviceConfigMap.get(NO_SCREEN_DEVICES);

        boolean is = true;

        // The list is split on commas and compared exactly, without trimming. In "a, b", the
        // second entry is " b", so the id "b" is still treated as having a screen. A device is
        // taken to have a screen when the list is missing.
        if (does != null){
            String[] devices = does.split(",");
            is = !Arrays.asList(devices).contains(deviceId);
        }

        return is;
    }

    public static boolean isSupportPaymentQRCode() {
        String config = App.mAppConfigMap.get(PAYMENT_QR_CODE);
        if (config != null){
            return Integer.parseInt(config) == 1;
        }else {
            return false;
        }
    }

    public static boolean isSupportWechat(){
        String does = App.mAppConfigMap.get(CONFIG_WECHAT);
        if (does != null){
            return Integer.parseInt(does) == 1;
        }else {
            return false;
        }
    }

    public static int getWindowStatusBarColor(){
        int color = 0;
        String does = App.mAppConfigMap.get(WINDOW_STATUS_BAR_COLOR);
        if (does != null){
            // The value is parsed as a decimal int; when the key is missing, the color stays 0.
            color = Integer.parseInt(does);
        }
        return color;
    }

    public static boolean getConfigModuleManage(){
        String does = App.mAppConfigMap.get(CONFIG_MODULE_MANAGE);
        if (does != null){
            return Integer.parseInt(does) == 1;
        }else {
            // Unlike the other flags, this one defaults to true when the key is missing.
            return true;
        }
    }
}
