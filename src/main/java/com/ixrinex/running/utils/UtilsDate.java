/*
 * Computes Monday-to-Sunday week boundaries for yyyy-MM-dd strings: the week's Monday, its Sunday,
 * or the Monday one week before or after. Each string method first moves a Sunday back one day so
 * it counts as the last day of its week, then steps back from that weekday to Monday. Input that
 * fails to parse returns "".
 */
package com.ixrinex.running.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class UtilsDate {

    /**
     * setFirstDayOfWeek does not renumber DAY_OF_WEEK, so the result still runs from SUNDAY = 1 to
     * SATURDAY = 7.
     */
    public static int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String getPreviousWeekStr(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            Calendar c1 = Calendar.getInstance();
            c1.setTime(df.parse(date));
            // 周日算作本周最后一天
            if (Calendar.SUNDAY == c1.get(Calendar.DAY_OF_WEEK)) {
                c1.add(Calendar.DATE, -1);
            }
            c1.setFirstDayOfWeek(Calendar.MONDAY);
            int dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);

            // getFirstDayOfWeek() is MONDAY = 2, so adding 2 - dayOfWeek lands on Monday. Example:
            // a Thursday (5) moves back 3 days. The earlier Sunday shift keeps this offset from
            // being +1.
            c1.add(Calendar.DATE, c1.getFirstDayOfWeek() - dayOfWeek);
            // Seven days back from this week's Monday is the previous week's Monday.
            c1.add(Calendar.DATE, -7);

            return df.format(c1.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getNextWeekStr(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);

            Calendar c1 = Calendar.getInstance();
            c1.setTime(df.parse(date));
            // 周日算作本周最后一天
            if (Calendar.SUNDAY == c1.get(Calendar.DAY_OF_WEEK)) {
                c1.add(Calendar.DATE, -1);
            }
            c1.setFirstDayOfWeek(Calendar.MONDAY);
            int dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);

            c1.add(Calendar.DATE, c1.getFirstDayOfWeek() - dayOfWeek);
            // Seven days forward from this week's Monday is the next week's Monday.
            c1.add(Calendar.DATE, 7);

            return df.format(c1.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getWeekStartStr(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);

            Calendar c1 = Calendar.getInstance();
            c1.setTime(df.parse(date));

            // Without this shift, a Sunday (1) would give 2 - 1 = +1 and move forward to the
            // following Monday.
            if (Calendar.SUNDAY == c1.get(Calendar.DAY_OF_WEEK)){
                c1.add(Calendar.DATE,-1);
            }


            c1.setFirstDayOfWeek(Calendar.MONDAY);
            int dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);

            c1.add(Calendar.DATE, c1.getFirstDayOfWeek() - dayOfWeek);

            return df.format(c1.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getWeekEndStr(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);

            Calendar c1 = Calendar.getInstance();
            c1.setTime(df.parse(date));
            if (Calendar.SUNDAY == c1.get(Calendar.DAY_OF_WEEK)){
                c1.add(Calendar.DATE,-1);
            }
            c1.setFirstDayOfWeek(Calendar.MONDAY);
            int dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);
            c1.add(Calendar.DATE, c1.getFirstDayOfWeek() - dayOfWeek);
            // Monday plus six days is the Sunday that closes the week, so a Sunday input returns
            // itself.
            c1.add(Calendar.DATE, 6);
            return df.format(c1.getTime());
        } catch (ParseException e) {
            return "";
        }
    }
}
