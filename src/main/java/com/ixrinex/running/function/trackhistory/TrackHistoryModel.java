/*
 * Reads GPSSport runs from the database through DBHelper's query builder. Runs can be filtered by
 * year and month, by year and week number, or by an exact date string. Results are ordered by
 * descending id. Each query first reloads the stored device address into bleAddress.
 */
package com.ixrinex.running.function.trackhistory;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSport_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class TrackHistoryModel {
    private static final String TAG = "TrackHistoryModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    private String bleAddress = "";

    TrackHistoryModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<GPSSport> getMonthList(int year, int month) {
        getData();
        // Both year and month must match; descending id order puts the run with the highest id
        // first.
        return dbHelper.getGPSSportQuery()
                .equal(GPSSport_.dateYear, year).equal(GPSSport_.dateMonth, month)
                .orderDesc(GPSSport_.id).build().find();
    }

    List<GPSSport> getWeekList(int year, int week) {
        getData();
        // Filters on the stored dateWeek value together with the year, so the same week number in
        // another year is excluded.
        return dbHelper.getGPSSportQuery()
                .equal(GPSSport_.dateYear, year).equal(GPSSport_.dateWeek, week)
                .orderDesc(GPSSport_.id).build().find();
    }

    List<GPSSport> getDayList(String date) {
        getData();
        // Matches dateStr exactly, so the caller must pass the same string format the records were
        // saved with.
        return dbHelper.getGPSSportQuery()
                .equal(GPSSport_.dateStr, date)
                .orderDesc(GPSSport_.id).build().find();
    }
}
