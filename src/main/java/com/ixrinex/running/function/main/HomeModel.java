/*
 * Loads one day's health records from the local database for the device address currently stored
 * in preferences. Each getter first calls getData to refresh bleAddress from PreferencesHelper. It
 * then builds a DBHelper query filtered by that day and that address. Getters for a single record
 * sort by timestamp in descending order and take the first result, which is the newest record of
 * the day. Sleep and sport return every matching row. Because bleAddress is refreshed on each
 * call, a device change saved in preferences applies to the next query without creating a new
 * model.
 */
package com.ixrinex.running.function.main;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcid_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

/**
 * Package-private, so only classes in this package, such as the home presenter, can create it.
 */
class HomeModel {

    private static final String TAG = "HomeModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    private String bleAddress = ""; // 当前蓝牙连接的设备地址

    /**
     * Both helpers are obtained once through their getInstance methods and reused by every query.
     */
    HomeModel() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Called at the start of each getter so the filter always uses the address saved at that
     * moment and not one cached when the model was built.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    // 获取步数数据
    Steps getSteps(String date) {
        // Besides date and address, steps are also limited to rows with dayData true, and the
        // newest of those is returned.
        getData();
        // 搜索指定地址的数据
        return dbHelper.getStepsQuery().equal(Steps_.date, date).equal(Steps_.bleAddress, bleAddress)
                .equal(Steps_.dayData, true).orderDesc(Steps_.timestamp).build().findFirst();
    }

    // 获取睡眠
    List<Sleep> getSleepList(String date) {
        // Unlike the other getters, sleep applies no ordering, so the rows come back in whatever
        // order the query yields.
        getData();
        // 搜索指定地址的数据
        return dbHelper.getSleepQuery().equal(Sleep_.date, date).equal(Sleep_.bleAddress, bleAddress).build().find();
    }

    // 获取心率数据
    HeartRate getHeartRate(String date){
        getData();
        // Heart rate, pressure, oxygen, temperature, blood sugar, uric acid and blood fat all use
        // the same pattern of date and address filter, timestamp descending, first result.
        return dbHelper.getHeartRateQuery().equal(HeartRate_.date, date)
                .equal(HeartRate_.bleAddress,bleAddress).orderDesc(HeartRate_.timestamp).build().findFirst();
    }

    // 获取血压数据
    Pressure getPressure(String date){
        getData();
        return dbHelper.getPressureQuery().equal(Pressure_.date,date).equal(Pressure_.bleAddress,bleAddress)
                .orderDesc(Pressure_.timestamp).build().findFirst();
    }

    // 获取血氧数据
    Oxygen getOxygen(String date){
        getData();
        return dbHelper.getOxygenQuery().equal(Oxygen_.date,date).equal(Oxygen_.bleAddress,bleAddress).
                orderDesc(Oxygen_.timestamp).build().findFirst();
    }

    // 获取温度数据
    Temperature getTemperature(String date){
        getData();
        return dbHelper.getTemperatureQuery().equal(Temperature_.date,date).equal(Temperature_.bleAddress,bleAddress).
                orderDesc(Temperature_.timestamp).build().findFirst();
    }

    // 获取血糖数据
    BloodSugar getBloodSugar(String date){
        getData();
        return dbHelper.getBloodSugarQuery().equal(BloodSugar_.date,date).equal(BloodSugar_.bleAddress,bleAddress).
                orderDesc(BloodSugar_.timestamp).build().findFirst();
    }

    // 获取尿酸数据
    UricAcid getUricAcid(String date){
        getData();
        return dbHelper.getUricAcidQuery().equal(UricAcid_.date,date).equal(UricAcid_.bleAddress,bleAddress).
                orderDesc(UricAcid_.timestamp).build().findFirst();
    }

    // 获取血脂数据
    BloodFat getBloodFat(String date){
        getData();
        return dbHelper.getBloodFatQuery().equal(BloodFat_.date,date).equal(BloodFat_.bleAddress,bleAddress).
                orderDesc(BloodFat_.timestamp).build().findFirst();
    }

    // 获取运动数据
    List<Sport> getSport(String dateStr) {
        // Sport filters on dateStr instead of date and sorts by startTimestamp descending, so
        // sessions starting at 08:00 and 18:00 on one day come back with 18:00 first.
        getData();
        return dbHelper.getSportQuery().equal(Sport_.dateStr, dateStr).equal(Sport_.bleAddress, bleAddress).
                orderDesc(Sport_.startTimestamp).build().find();
    }
}
