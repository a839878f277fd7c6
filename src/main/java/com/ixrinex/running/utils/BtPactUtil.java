/*
 * Static helpers that look up a Bluetooth device by MAC and convert between dates and "yyyy-MM-dd"
 * or "MM/dd" text, using English-locale formatters.
 */
package com.ixrinex.running.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BtPactUtil {

    /**
     * Returns null when the address fails the adapter's format check, when the device has no
     * Bluetooth adapter, or when the lookup throws.
     */
    public static BluetoothDevice getRemoteDevice(String mac) {
        if (BluetoothAdapter.checkBluetoothAddress(mac)) {
            BluetoothAdapter mBt = BluetoothAdapter.getDefaultAdapter();
            if (mBt == null) {
                return null;
            }
            try {
                return mBt.getRemoteDevice(mac);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getCurDateStr() {
        return date2Str(new Date());
    }

    public static Date getDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // The month is 1-based: 3 becomes Calendar index 2, which is March. A month of 0 is
        // treated like 1 and gives January. The other time fields keep the current time of day.
        month = (month == 0 ? 1 : month) - 1;
        c.set(year, month, day);
        return c.getTime();
    }

    public static Date str2Date(String date) {
        Date myDate = null;
        // A null or empty input yields the current moment; text that fails to parse leaves the
        // result null.
        if (date == null || date.length() == 0) {
            myDate = new Date();
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                myDate = formatter.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return myDate;
    }

    public static String date2Str(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return formatter.format(date);
    }

    public static String date3Str(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
        return formatter.format(date);
    }


    /**
     * 获取日期属于一年的第几周
     * @param dateBetWeekString "yyyy-MM-dd"
     * @return 属于一年的第几周
     */
    public static int getYearToWeek(String dateBetWeekString) {
        Date date = str2Date(dateBetWeekString);
        Calendar calendar = Calendar.getInstance();
        // Weeks are counted from Monday; the minimum number of days in the first week stays at the
        // locale default.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        int dateTime = calendar.get(Calendar.WEEK_OF_YEAR);
        return dateTime;
    }

    /**
     * 除以60向下取整，不足60为0
     * @param time 时间
     * @return 换算后的值
     */
    public static int timestampToHour(int time) {
        // Values below 60, negatives included, return 0. Otherwise the value is divided by 60 and
        // rounded down, so 150 gives 2.
        if (time < 60) {
            return 0 ;
        }
        return (int) Math.floor((time / 60f));
    }
}
