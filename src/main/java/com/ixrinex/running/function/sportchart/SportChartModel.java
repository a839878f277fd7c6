/*
 * Loads stored Sport records for one week or one month of a year, limited to the device address
 * currently saved in preferences. A sportMode of 0 adds no mode filter, and any other value keeps
 * only records whose mode equals it. The address is read again on every query, so records follow
 * whichever device is stored at that moment.
 */
package com.ixrinex.running.function.sportchart;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SportChartModel {
    private static final String TAG = "SportChartModel";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    /**
     * Refreshed by getData at the start of each query method; the empty initial value is
     * overwritten before any query uses it.
     */
    private String bleAddress = "";

    SportChartModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<Sport> getSportMonthList(int year, int month, int sportMode) {
        // Re-reading the address on every call means a change of device in preferences takes
        // effect without building a new model.
        getData();
        // 0 matches records of every mode; each other value matches that mode exactly.
        if (sportMode == 0) {
            return dbHelper.getSportQuery().equal(Sport_.dateYear, year)
                    .equal(Sport_.dateMonth, month).equal(Sport_.bleAddress, bleAddress).build().find();

        } else {
            return dbHelper.getSportQuery().equal(Sport_.dateYear, year)
                    .equal(Sport_.dateMonth, month).equal(Sport_.mode, sportMode).equal(Sport_.bleAddress, bleAddress).build().find();

        }
    }

    List<Sport> getSportWeekList(int year, int week, int sportMode) {
        // Works like getSportMonthList, except that it filters on the week number instead of the
        // month.
        getData();
        if (sportMode == 0) {
            return dbHelper.getSportQuery().equal(Sport_.dateYear, year)
                    .equal(Sport_.dateWeek, week).equal(Sport_.bleAddress, bleAddress).build().find();

        } else {
            return dbHelper.getSportQuery().equal(Sport_.dateYear, year)
                    .equal(Sport_.dateWeek, week).equal(Sport_.mode, sportMode).equal(Sport_.bleAddress, bleAddress).build().find();

        }
    }

}
