package com.tool.library;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles through BigDecimal, so results such as 1.1 / 10 carry no binary
 * representation error.
 */
public class Arith {

    /** Decimal places of div without a scale. */
    private static final int DEF_DIV_SCALE = 10;

    private static BigDecimal dec(double v) {
        return new BigDecimal(Double.toString(v));
    }

    /** v1 / v2, rounded half up to 10 decimal places. */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /** v1 / v2, rounded half up to scale decimal places. */
    public static double div(double v1, double v2, int scale) {
        return dec(v1).divide(dec(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** v1 / v2, cut (towards zero) to scale decimal places. */
    public static double divRoundDown(double v1, double v2, int scale) {
        return dec(v1).divide(dec(v2), scale, RoundingMode.DOWN).doubleValue();
    }

    /** v rounded half up to scale decimal places. */
    public static double round(double v, int scale) {
        return dec(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** v cut towards zero to scale decimal places. */
    public static double roundDown(double v, int scale) {
        return dec(v).setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    /** v rounded away from zero to scale decimal places. */
    public static double roundUp(double v, int scale) {
        return dec(v).setScale(scale, RoundingMode.UP).doubleValue();
    }
}
