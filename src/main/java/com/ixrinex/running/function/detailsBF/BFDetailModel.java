/*
 * Loads one day's blood fat records for the device address currently stored in preferences, newest
 * first. The constructor gets the database and preferences singletons, and each query reads the
 * address again first, so a changed device applies to the next call.
 */
package com.ixrinex.running.function.detailsBF;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BFDetailModel {
    private static final String TAG = BFDetailModel.class.getSimpleName();

    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    /**
     * Starts empty and is overwritten by getData before every query.
     */
    private String bleAddress = "";

    BFDetailModel() {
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
     * date must match the stored date field exactly, since the query uses equality; records are
     * sorted by timestamp descending.
     */
    List<BloodFat> getBloodFatDayList(String date) {
        getData();
        return dbHelper.getBloodFatQuery()
                .equal(BloodFat_.date, date)
                .equal(BloodFat_.bleAddress, bleAddress)
                .orderDesc(BloodFat_.timestamp)
                .build()
                .find();
    }
}
