/*
 * Loads the blood sugar records for one day from the database, limited to the device address
 * currently saved in preferences and sorted newest first; the presenter runs it off the main
 * thread.
 */
package com.ixrinex.running.function.detailsBS;

import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BSDetailModel {

    private final static String TAG = BSDetailModel.class.getSimpleName();
    /**
     * Starts empty and is overwritten from preferences at the start of every query, so a device
     * change takes effect on the next load.
     */
    private String bleAddress = "";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    BSDetailModel() {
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
     * 得到指定某天当天的数据
     */
    List<BloodSugar> getBloodSugarDayList(String date) {
        getData();
        return dbHelper.getBloodSugarQuery().equal(BloodSugar_.date, date)
                .equal(BloodSugar_.bleAddress, bleAddress)
                .orderDesc(BloodSugar_.timestamp)
                .build()
                .find();
    }
}
