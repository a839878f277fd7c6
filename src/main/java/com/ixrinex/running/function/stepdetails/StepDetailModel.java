/*
 * Reads step records from the database, always filtered to the device address currently saved in
 * preferences. Records can be fetched for a given year and month, a given year and week number, or
 * one date string. Each query method reloads the address before it builds its query.
 */
package com.ixrinex.running.function.stepdetails;

import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class StepDetailModel {

  private static final String TAG = StepDetailModel.class.getSimpleName();

  private DBHelper dbHelper;
  private PreferencesHelper preferencesHelper;

  /**
   * Stays empty until the first query calls `getData`.
   */
  private String bleAddress = "";

  StepDetailModel() {
    init();
  }

  private void init() {
    preferencesHelper = PreferencesHelper.getInstance();
    dbHelper = DBHelper.getInstance();
  }

  /**
   * Called at the start of every query, so a device address changed in preferences applies to the
   * next lookup.
   */
  private void getData() {
    bleAddress = preferencesHelper.getDeviceAddress();
  }

  List<Steps> getStepsMonthList(int year, int month) {
    getData();
    // Month and week queries keep only records with `dayData` true.
    return dbHelper.getStepsQuery().equal(Steps_.dateYear, year)
        .equal(Steps_.dateMonth, month)
        .equal(Steps_.dayData, true)
        .equal(Steps_.bleAddress, bleAddress)
        .build().find();
  }

  List<Steps> getStepsWeekList(int year, int week) {
    getData();
    return dbHelper.getStepsQuery().equal(Steps_.dateYear, year)
        .equal(Steps_.dateWeek, week)
        .equal(Steps_.dayData, true)
        .equal(Steps_.bleAddress, bleAddress)
        .build().find();
  }

  List<Steps> getStepsDayList(String date) {
    getData();
    // Unlike the month and week queries, there is no `dayData` filter here, so every record stored
    // for this date and device is returned.
    return dbHelper.getStepsQuery().equal(Steps_.date, date)
        .equal(Steps_.bleAddress, bleAddress)
        .build().find();
  }

}
