/*
 * Reads one day's uric acid records for the currently saved device from the database, newest
 * first. getUricAcidDayList rereads the device address from preferences on every call, so a device
 * change takes effect on the next query; the date must match the stored string exactly.
 */
package com.ixrinex.running.function.detailsUA;

import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcid_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class UADetailModel {

    private static final String TAG = "UADetailModel";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    private String bleAddress = "";
    UADetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<UricAcid> getUricAcidDayList(String date) {
        getData();
        return dbHelper.getUricAcidQuery().equal(UricAcid_.date, date)
                .equal(UricAcid_.bleAddress, bleAddress)
                .orderDesc(UricAcid_.timestamp).build().find();
    }

}
