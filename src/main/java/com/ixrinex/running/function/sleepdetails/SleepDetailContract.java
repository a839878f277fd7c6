package com.ixrinex.running.function.sleepdetails;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * 睡眠详情契约接口
 */
public interface SleepDetailContract {

    /**
     * IView<Presenter> ties each view to this contract's presenter type.
     */
    interface View extends IView<Presenter> {
        void showToast(String str);    //打开一个toast

        void showChartData(int startSpan, float[] data);//展示曲线图数据

        void showTvDate(String date); //展示当前的日期

        void showTvSleepTimes(String awake, String light, String deep,
                              String total); //清醒 浅睡 深睡 总睡眠

        void showDayChartData(DaySleepPool data); //展示一天的数据

        /**
         * Values arrive already formatted as strings, except times (the sleep in minutes), which
         * is an int. timesmint is the sleep in hours, hourUnit1 its unit.
         */
        void showTvDayData(String describe, int times, String hourUnit1, String timesmint, String hourUnit2);//展示一天的总数据
    }

    /**
     * Switches between day, week and month views and steps the shown date forward or back.
     */
    interface Presenter extends IPresenter {

        /**
         * 日
         */
        void setDayChartData(int timeSpan);

        /**
         * 周
         */
        void setWeekData();

        /**
         * 月
         */
        void setMonthData();

        /**
         * 更改日期 下一天
         */
        void setDateNext();

        /**
         * 更改日期 上一天
         */
        void setDatePrevious();
    }
}
