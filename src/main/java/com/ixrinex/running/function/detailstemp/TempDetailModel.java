package com.ixrinex.running.function.detailstemp;

import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

/**
 * The type Temp detail model.
 */
public class TempDetailModel {

    private static final String TAG = "TempDetailModel";
    /**
     * Stays empty until the first query, then follows the currently saved device.
     */
    private String bleAddress = "";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    /**
     * Instantiates a new Temp detail model.
     */
    TempDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Re-read on each query so that switching devices takes effect without a new model.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * Gets temperature day list.
     *
     * @param date the date
     * @return the temperature day list
     */
    List<Temperature> getTemperatureDayList(String date) {
        getData();
        // Only records of the current device for that date, newest first; screeningIntervalData
        // relies on this order.
        return dbHelper.getTemperatureQuery()
                .equal(Temperature_.date, date)
                .equal(Temperature_.bleAddress, bleAddress)
                .orderDesc(Temperature_.timestamp)
                .build().find();
    }
}
