/*
 * Reads a sport by id, and the speed records that share its start timestamp and a given type
 * value, both through the DBHelper singleton. The presenter calls both getters on an io scheduler
 * thread.
 */
package com.ixrinex.running.function.sportdetail;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.SportSpeed_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SportDetailModel {

    private static final String TAG = "SportDetailModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    private String bleAddress;

    SportDetailModel() {
        bleAddress = "";
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    Sport getSport(long sportId) {
        return dbHelper.getSportBox().get(sportId);
    }

    /**
     * Both conditions must match, so speed records are tied to a sport only through its start
     * timestamp. The query sets no sort order, and the presenter numbers entries in the order
     * returned.
     */
    List<SportSpeed> getSportSpeed(long startTimestamp, int type) {
        return dbHelper.getSportSpeedQuery()
                .equal(SportSpeed_.startTimestamp, startTimestamp)
                .equal(SportSpeed_.type, type)
                .build().find();
    }
}
