package com.ixrinex.running.function.detailsBF;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * BFDetailContract
 *
 */
public interface BFDetailContract {

    /**
     * Values, descriptions and ranges all arrive as ready-made text, so the view does no
     * formatting of its own.
     */
    interface View extends IView<Presenter> {

        /**
         * 日期
         *
         * @param date
         */
        void showTvDate(String date);

        /**
         * 胆固醇
         *
         * @param value
         * @param describe
         * @param range
         */
        void showTvBloodFatCholesterol(String value, String describe, String range);

        /**
         * 甘油三酯
         *
         * @param value
         * @param describe
         * @param range
         */
        void showTvBloodFatTriglyceride(String value, String describe, String range);

        /**
         * 高密度胆固醇
         *
         * @param value
         * @param describe
         * @param range
         */
        void showTvBloodFatHighDensityCholesterol(String value, String describe, String range);

        /**
         * 低密度胆固醇
         *
         * @param value
         * @param describe
         * @param range
         */
        void showTvBloodFatLowDensityCholesterol(String value, String describe, String range);

        /**
         * 显示 一天的数据
         *
         * @param array
         */
        void showDayChartData(ArrayList<BFChartEntry> array, int mLimitChartDataType);

        /**
         * 列表血脂数据
         *
         * @param array
         */
        void showListBloodFatValue(List<BloodFat> array);

        /**
         * 根据血脂值显示描述
         *
         * @param bloodFat
         * @param name
         */
        void showTvValueAndDescribe(BloodFat bloodFat, String name);


        /**
         * show Toast
         *
         * @param res
         */
        void showToast(String res);
    }

    /**
     * All date stepping, measuring and chart selection go through the presenter. updateBloodFat
     * refreshes the screen from a single new BloodFat reading.
     */
    interface Presenter extends IPresenter {

        /**
         * 选择数据统计时间
         *
         * @param time
         */
        void pickData(String time);

        /**
         * 测量
         */
        void measure();

        /**
         * 选中图表位置
         *
         * @param position
         */
        void setChartSelectedData(int position);

        /**
         * 局部刷新
         *
         * @param eventBFResult 血脂值
         */
        void updateBloodFat(BloodFat eventBFResult);


        /**
         * 选择前一天数据
         */
        void setDatePrevious();

        /**
         * 选择后一天数据
         */
        void setDateNext();

        /**
         * The counterpart to the visibility hooks inherited from IPresenter, called when the
         * screen is no longer visible.
         */
        void onInvisibleChange();
    }
}
