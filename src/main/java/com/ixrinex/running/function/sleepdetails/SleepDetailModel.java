/*
 * Loads stored sleep records for the device whose address is saved in preferences, either for one
 * calendar month or for one numbered week of a year. Each query first rereads that address, then
 * filters the sleep query by year, by month or week, and by address.
 */
package com.ixrinex.running.function.sleepdetails;

import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SleepDetailModel {
    private static final String TAG = "SleepDetailModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    /**
     * Empty until the first query and refreshed before every query, so a change of device in
     * preferences takes effect on the next call.
     */
    private String bleAddress = "";

    SleepDetailModel() {
        init();
    }


    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }


    /**
     * 根据月、年获取当月整个月的睡眠记录
     * @param year
     * @param month
     * @return
     */
    List<Sleep> getSleepMonthList(int year,int month){
        // The address is reread here, so records from previously used devices are excluded.
        getData();
        return dbHelper.getSleepQuery()
                .equal(Sleep_.dateYear,year)
                .equal(Sleep_.dateMonth,month)
                .equal(Sleep_.bleAddress,bleAddress)
                .build()
                .find();
    }

    /**
     * 根据年份、周数获取当周的睡眠记录
     * @param year
     * @param week
     * @return
     */
    List<Sleep> getSleepWeekList(int year, int week){
        getData();
        // All three conditions are equality checks that must hold together: the year, the week
        // number and the device address.
        return dbHelper.getSleepQuery()
                .equal(Sleep_.dateYear,year)
                .equal(Sleep_.dateWeek,week)
                .equal(Sleep_.bleAddress,bleAddress)
                .build()
                .find();
    }

}
