/*
 * Reads one day's stored blood-pressure readings for the currently saved device. getBPDayList
 * first refreshes the device address from preferences. It then queries the Pressure records that
 * match both the date and that address, newest timestamp first.
 */
package com.ixrinex.running.function.bpdetails;

import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BPDetailModel {
    private static final String           TAG = "BPDetailModel";
    private              PreferencesHelper preferencesHelper;
    private              DBHelper         dbHelper;
    /**
     * Overwritten from preferences at the start of every query, so a device change takes effect on
     * the next load.
     */
    private              String           bleAddress = "";

    BPDetailModel() {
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
     * 获取血压表一天数据
     *
     * @param date 日期
     * @return 集合
     */
    List<Pressure> getBPDayList(String date) {
        getData();
        // The descending timestamp order puts the newest reading at index 0, which
        // BPDetailPresenter.showDayData relies on. The query runs on the caller's thread; the
        // presenter calls it on an io scheduler.
        List<Pressure> list = dbHelper.getPressureQuery()
                .equal(Pressure_.date, date)
                .equal(Pressure_.bleAddress, bleAddress)
                .orderDesc(Pressure_.timestamp)
                .build()
                .find();
        return list;
    }
}
