/*
 * Reads one day's heart-rate rows from the database, limited to the device whose address is stored
 * in preferences. The constructor takes the preferences and database singletons, and getHRDayList
 * rereads the address on every call, so a device change takes effect on the next query.
 */
package com.ixrinex.running.function.detailshr;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

/**
 * 心率详情数据Model层
 */
public class HRDetailModel {

    private static final String TAG = "HRDetailModel";

    private String bleAddress;
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    HRDetailModel(){

        // The address stays empty until getHRDayList first calls getData.
        bleAddress = "";
        init();
    }

    /**
     * 初始化
     */
    private void init(){

        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * 获取数据
     */
    private void getData(){

        bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * 数据库查询某天的心率数据
     * 返回按照时间降序排序的数据
     * @param date  日期
     */
    List<HeartRate> getHRDayList(String date){

        getData();
        // Rows must match both the date string and the current address exactly and come back
        // newest timestamp first; rows from other devices are excluded.
        return dbHelper.getHeartRateQuery().equal(HeartRate_.date,date)
                .equal(HeartRate_.bleAddress,bleAddress)
                .orderDesc(HeartRate_.timestamp)
                .build().find();
    }


}
