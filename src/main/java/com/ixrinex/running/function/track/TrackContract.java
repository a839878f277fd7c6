/*
 * Pairs the run screen's view, which shows distance, pace, calories, steps and elapsed time, with
 * the presenter that starts, pauses, stops or discards a run and tells the screen whether it may
 * be left.
 */
package com.ixrinex.running.function.track;

import android.location.Location;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface TrackContract {

    interface View extends IView<Presenter>{


        void showDistanceUnit(boolean isMetric);


        // 跑步中数据刷新
        void showSportData(GPSSport gpsSport, boolean isMetric);

        void showUpdateSecond(int second);

        // 跑步完成，数据
        void promptStopSportDialog(boolean isSave);

    }

    interface Presenter extends IPresenter {

        // 开始运动
        void startSport();
        // 结束运动
        void stopSport();
        /**
         * TrackFragment reads it when stopping: true keeps the run through stopSport, false
         * discards it through removeSportData.
         */
        boolean isSaveSport();
        // 删除运动
        void removeSportData();
        // 运动计时有没有暂定
        boolean isTiming();
        // 暂停运动
        void pauseSport();

        // 运动开始到结束时间
        int getSportTimeStamp();
        // 重置计时
        boolean isResetTime();

        void detachView();

        // 获取起调位置上报的经纬度
        Location getLocation();

    }

}
