/*
 * Checks DateTools' day and month arithmetic on calendar edges, its date parsing and the
 * conversion of watch time.
 */
package com.tool.library;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;
import java.util.TimeZone;

/** Day and month steps across month, year and leap-year ends, as the history screens take them. */
public class DateToolsTest {

    @Test
    public void dayStepsCrossMonthAndYearEnds() {
        assertEquals("2021-01-01", DateTools.getNextDay(2020, 12, 31));
        assertEquals("2020-12-31", DateTools.getPreDay(2021, 1, 1));
        assertEquals("2020-02-29", DateTools.getPreDay(2020, 3, 1));
        assertEquals("2021-02-28", DateTools.getPreDay(2021, 3, 1));
        Date d = DateTools.str2Date("2020-2-29");
        // The unpadded month "2" is accepted; year, month and day are packed into one number,
        // 20200229, for a single comparison.
        assertEquals(2020 * 10000 + 229, DateTools.getYear(d) * 10000 + DateTools.getMonth(d) * 100 + DateTools.getDay(d));
    }

    @Test
    public void monthStepsKeepTheDayOrTakeTheMonthsLast() {
        // A month step past the target month's end takes its last day: March 31 back gives
        // February 28, and January 31 of leap year 2024 forward gives February 29.
        assertEquals("2021-02-28", DateTools.getPreviousMonthStr("2021-03-31"));
        assertEquals("2020-11-30", DateTools.getPreviousMonthStr("2020-12-31"));
        assertEquals("2021-01-15", DateTools.getNextMonthStr("2020-12-15"));
        assertEquals("2024-02-29", DateTools.getNextMonthStr("2024-01-31"));
        assertEquals("2021-03-01", DateTools.getMonthStartDay("2021-03-17"));
    }

    @Test
    public void watchSecondsShowTheWatchsWallClock() {
        TimeZone saved = TimeZone.getDefault();
        // 1609489800 seconds is 08:30 UTC; in a UTC+8 default zone the plain Date would print
        // 16:30, so Local2UTC is expected to remove the zone offset. The saved zone is restored in
        // finally so later tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // 2021-01-01 08:30:00 on the watch, sent as seconds since 1970 read as UTC
            Date date = DateTools.Local2UTC(new Date(1609489800L * 1000));
            assertEquals("2021-01-01 08:30", DateTools.date2Str(date, "yyyy-MM-dd HH:mm"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void textThatIsNoDateIsRefused() {
        DateTools.str2Date("today");
    }
}
