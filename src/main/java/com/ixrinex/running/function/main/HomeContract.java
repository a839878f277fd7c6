/*
 * Defines the contract between the home screen's view and its presenter. The presenter takes
 * single health readings through its update methods and sends display values back through the
 * view's show methods. Most measurements pair an update method on the presenter with a show method
 * on the view that takes one HomeItem plus an int target. Steps work differently: showStepsView
 * receives raw numbers and preformatted strings, and showStepsGoal sets the goal separately.
 */
package com.ixrinex.running.function.main;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface HomeContract {

    /**
     * The view is tied to this contract's Presenter through IView's type parameter, so an
     * implementation gets a presenter of exactly this type.
     */
    public interface View extends IView<Presenter> {

        /**
         * Receives the whole list of HomeItem rows at once, while the per-measurement show methods
         * below each receive a single HomeItem.
         */
        void showHomeList(ArrayList<HomeItem> list);

        // 更新首页步数数据：活动步数、距离、卡路里、时长
        void showStepsView(int steps, String distance, String calories, String time, String unit);

        // 更新步数目标
        void showStepsGoal(int goal);

        // 更新底部列表睡眠
        void showSleepView(HomeItem homeItem, int targetSleep);

        // 更新底部列表运动
        void showSportView(HomeItem homeItem, int targetSleep);

        // 更新底部列表心率
        void showHeartRateView(HomeItem homeItem, int targetHeartRate);

        // 更新底部列表血压
        void showPressureView(HomeItem homeItem, int targetPressure);

        // 更新血氧
        void showOxygenView(HomeItem homeItem, int targetOxygen);

        // 更新温度
        void showTemperatureView(HomeItem homeItem, int targetHeartRate);

        // 更新血糖
        void showBloodSugarView(HomeItem homeItem, int targetBloodSugar);

        // 更新尿酸
        void showUricAcidView(HomeItem homeItem, int targetUricAcid);

        // 更新血脂
        void showBloodFatView(HomeItem homeItem, int targetBloodFat);

        void showToast(String text);

        // 更新单位，km或mile
        void showDistanceUnit(String unit);
    }

    /**
     * The update methods each take one record object from the data layer, and sleep has no update
     * method here.
     */
    public interface Presenter extends IPresenter {

        void onInvisibleChange();

        void initHomeList();

        String getDateStr();

        void loaddata();

        void isClickMoudle(boolean isClick);

        // 更新心率数据
        void updateHeartRate(HeartRate heartRate);

        // 更新血压数据
        void updatePressure(Pressure pressure);

        // 更新血氧数据
        void updateOxygen(Oxygen oxygen);

        // 更新温度数据
        void updateTemperature(Temperature temperature);

        // 更新血糖数据
        void updateBloodSugar(BloodSugar bloodSugar);

        // 更新尿酸数据
        void updateUricAcid(UricAcid UricAcid);

        // 更新血脂数据
        void updateBloodFat(BloodFat bloodFat);

        // 更新活动步数数据
        void updateSteps(Steps steps);

        // 更新运动数据
        void updateSport(Sport sport);

        /**
         * Declared here in addition to whatever IPresenter provides, so callers holding this
         * interface can detach without casting.
         */
        void detachView();
    }
}
