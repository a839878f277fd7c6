package com.tool.library;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Months are 1 to 12; day strings are "yyyy-MM-dd" and date-times
 * "yyyy-MM-dd HH:mm:ss", always with ASCII digits whatever the device locale.
 */
public class DateTools {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    public static Date now() {
        return new Date();
    }

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** Day of the week as Calendar numbers it: Sunday 1 to Saturday 7. */
    public static int getWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getHour(Date date) {
        return calendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return calendar(date).get(Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return calendar(date).get(Calendar.SECOND);
    }

    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static Date parse(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(str);
        } catch (ParseException e) {
            throw new IllegalArgumentException(str, e);
        }
    }

    /**
     * "yyyy-MM-dd" to a Date at midnight; "2020-1-1" is read too.
     *
     * @throws IllegalArgumentException when the text is no such date
     */
    public static Date str2Date(String str) {
        return parse(str, DATE);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a Date.
     *
     * @throws IllegalArgumentException when the text is no such date-time
     */
    public static Date str2Datetime(String str) {
        return parse(str, DATETIME);
    }

    public static String currentDate() {
        return date2Str(now(), DATE);
    }

    public static String currentDatetime() {
        return date2Str(now(), DATETIME);
    }

    /**
     * The watch counts its seconds in local wall-clock time as if it were UTC. This moves such a
     * Date back by the zone's offset, so formatting it in the local zone shows the watch's time.
     */
    public static Date Local2UTC(Date date) {
        long time = date.getTime();
        return new Date(time - TimeZone.getDefault().getOffset(time));
    }

    /** The first day of the month of a "yyyy-MM-dd" day: "2021-03-17" gives "2021-03-01". */
    public static String getMonthStartDay(String date) {
        Calendar c = calendar(str2Date(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return date2Str(c.getTime(), DATE);
    }

    private static String addDays(int year, int month, int day, int days) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        c.add(Calendar.DAY_OF_MONTH, days);
        return date2Str(c.getTime(), DATE);
    }

    /** The day after year-month-day as "yyyy-MM-dd": 2020, 12, 31 gives "2021-01-01". */
    public static String getNextDay(int year, int month, int day) {
        return addDays(year, month, day, 1);
    }

    /** The day before year-month-day as "yyyy-MM-dd": 2021, 3, 1 gives "2021-02-28". */
    public static String getPreDay(int year, int month, int day) {
        return addDays(year, month, day, -1);
    }

    private static String addMonths(String date, int months) {
        Calendar c = calendar(str2Date(date));
        c.add(Calendar.MONTH, months);
        return date2Str(c.getTime(), DATE);
    }

    /** The same day a month later, or that month's last day: "2021-01-31" gives "2021-02-28". */
    public static String getNextMonthStr(String date) {
        return addMonths(date, 1);
    }

    /** The same day a month earlier, or that month's last day: "2021-03-31" gives "2021-02-28". */
    public static String getPreviousMonthStr(String date) {
        return addMonths(date, -1);
    }

    /** True when date1 is strictly later than date2. */
    public static boolean isAfter(Date date1, Date date2) {
        return date1.after(date2);
    }
}
