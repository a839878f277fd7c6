/*
 * Reads one day's blood-oxygen records from the local database, limited to the currently saved
 * device address and sorted newest first by timestamp.
 */
package com.ixrinex.running.function.bodetails;

import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BODetailModel {
    private static final String TAG = "BODetailModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    private String bleAddress = "";

    BODetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<Oxygen> getBODayList(String date) {
        // The address is re-read on every query, so a change of device applies to the next load
        // without rebuilding the model.
        getData();
        return dbHelper.getOxygenQuery().equal(Oxygen_.date, date).equal(Oxygen_.bleAddress, bleAddress)
                .orderDesc(Oxygen_.timestamp).build().find();
    }


}
