/*
 * Converts between dp and px, using either a Context's display metrics or a density passed in
 * directly.
 */
package com.ixrinex.running.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 像素的转化代码
 */
public class DpPxConverter {


    /**
     * dp转 px
     *
     * @return px值
     */
    public static float dpToPx(float dp, Context context) {
        if (context == null) {
            // -1 is returned instead of throwing, so callers must check for it.
            return -1;
        }
        // Scales by display density: 10dp at density 2.0 gives 20px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * px转 dp
     *
     * @return dp值
     */
    public static float pxToDp(float px, Context context) {
        if (context == null) {
            return -1;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return px / scale;
    }

    /**
     * dp转 px
     *
     * @return px值
     */
    public static float dpToPx(float dp, float density) {
        // A density of zero or below has no meaning, so -1 is returned.
        if (density <= 0) {
            return -1;
        }
        return dp * density;
    }

    /**
     * px转 dp
     *
     * @return dp值
     */
    public static float pxToDp(float px, float density) {
        // Guarding zero keeps px / density from yielding Infinity or NaN.
        if (density <= 0) {
            return -1;
        }
        return px / density;
    }
}
