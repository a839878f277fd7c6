/*
 * Defines the two sides of the uric acid detail screen: the View, which the presenter fills with
 * the date, statistics, chart entries, record list and toast messages, and the Presenter, which
 * the view calls for date navigation, chart selection, measuring and new readings.
 */
package com.ixrinex.running.function.detailsUA;

import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

public interface UADetailContract {
    /**
     * Statistics and the caption are passed as ready-made strings, while chart and table data are
     * passed as typed lists.
     */
    interface View extends IView<Presenter>{

        /**
         * 显示日期
         */
        void showTvDate(String date);

        /**
         * 显示统计值
         */
        void showTvUricAcidValue(String maxValue, String minValue, String averageValue);

        /**
         * 显示所选时间和数值
         */
        void showTvValueAndDescribe(String date, String value);

        /**
         * 显示图表数据
         */
        void showDayChartData(ArrayList<UAChartEntry> chartEntries);

        /**
         * 显示表格数据
         */
        void showListUricAcidValue(List<UricAcid> list);

        /**
         * 显示toast
         */
        void showToast(String message);

    }

    /**
     * Date changes come either as a picked date string or as one-day steps back and forth.
     */
    interface Presenter extends IPresenter{

        /**
         * 当前Fragment处于显示与不显示的切换
         */
        void onInvisibleChange();

        /**
         * 设置选择的时间
         */
        void pickData(String date);

        /**
         * 设置前一天
         */
        void setDatePrevious();

        /**
         * 设置后一天
         */
        void setDateNext();

        /**
         * 点击图表，设置选择项
         */
        void setChartSelectedData(int position);

        /**
         * 测量
         */
        void measure();

        /**
         * 收到数据后，更新数据
         */
        void updateUricAcid(UricAcid uricAcid);
    }
}
