package com.tool.library;

import android.os.Build;

import java.util.Locale;

public class SystemUtil {

    /** The language code of the current locale, e.g. "zh". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The country code of the current locale, e.g. "CN". */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static Locale getSystemLanguage() {
        return Locale.getDefault();
    }

    /** True for Chinese as used in mainland China (zh-CN). */
    public static boolean isLanguageCn() {
        return "zh".equals(getLanguage()) && "CN".equals(getCountry());
    }

    /**
     * A non-negative number standing for this phone in the watch's bind request; the same on
     * every call on one phone, built from its hardware and build names.
     */
    public static int getDeviceId() {
        String id = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return id.hashCode() & 0x7FFFFFFF;
    }
}
