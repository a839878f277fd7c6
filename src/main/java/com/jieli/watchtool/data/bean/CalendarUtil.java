/*
 * Builds a new formatter for the "yyyy-MM-dd HH:mm:ss" pattern on each call, so callers never
 * share one formatter's mutable parse state.
 */
package com.jieli.watchtool.data.bean;

import java.text.SimpleDateFormat;

public class CalendarUtil {
    public static SimpleDateFormat serverDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
