package com.ixrinex.running.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Access to the application context and its resources from anywhere.
 */
public class UIUtils {

    /** The running Application. */
    public static Context getContext() {
        return Utils.getApp();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /** The dimension in whole pixels. */
    public static int getDimen(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    /** The layout inflated without a parent. */
    public static View inflate(int layoutId) {
        return View.inflate(getContext(), layoutId, null);
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
