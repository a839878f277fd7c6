/*
 * Reads stored Sport records for one date, filtered to the device address currently saved in
 * preferences and ordered newest start time first. Before each query, getData reloads the address,
 * so a change of paired device is picked up on the next query.
 */
package com.ixrinex.running.function.sport;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SportModel {

    private final static String TAG = "SportModel";
    /**
     * Empty until the first query runs getData.
     */
    private String bleAddress = "";
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    SportModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        this.bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * Returns sessions of every mode for the given date.
     */
    List<Sport> getAllSport(String date) {
        getData();
        List<Sport> list = dbHelper.getSportQuery()
                .equal(Sport_.dateStr,date)
                .equal(Sport_.bleAddress,this.bleAddress)
                .orderDesc(Sport_.startTimestamp).build().find();
        return list;
    }

    /**
     * The sportType argument is matched against the stored mode field.
     */
    List<Sport> getSport(String date, int sportType) {
        getData();
        List<Sport> list = dbHelper.getSportQuery()
                .equal(Sport_.dateStr,date)
                .equal(Sport_.bleAddress,this.bleAddress)
                .equal(Sport_.mode, sportType)
                .orderDesc(Sport_.startTimestamp)
                .build().find();
        return list;
    }
}
