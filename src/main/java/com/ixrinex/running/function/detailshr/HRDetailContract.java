/*
 * Declares the heart rate detail contract as a pair of interfaces. The presenter receives date
 * navigation, chart selection, measurement and visibility calls. The view receives ready-made
 * strings and lists to display.
 */
package com.ixrinex.running.function.detailshr;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：心率详情协议接口
 */
public interface HRDetailContract {

    /**
     * Date steps and pickData change the selected day, and setChartSelectedData gets the position
     * of a tapped chart point.
     */
    interface Presenter extends IPresenter {

        /**
         * 设置日期为前一天
         */
        void setDatePrevious();

        /**
         * 设置日期为后一天
         */
        void setDateNext();

        /**
         * 手动选择日期
         * @param datastr 日期字符串
         *
         */
        void pickData(String datastr);

        /**
         * 选中图表上的点后，获取该点对应的数据，展示到页面
         *
         * @param position
         */
        void setChartSelectedData(int position);

        /**
         * 单次测量心率
         */
        void measure();

        /**
         * 心率可见状态改变
         *
         */
        void onInvisibleChange();
    }

    /**
     * The view only renders text and lists already prepared by the presenter; the three summary
     * strings come in maximum, minimum, average order.
     */
    interface View extends IView<Presenter> {

        /**
         * 显示日期
         *
         * @param date
         */
        void showTvDate(String date);

        /**
         * 显示数值和描述
         *
         * @param value
         * @param desc
         */
        void showTvValueAndDescribe(String value, String desc);

        /**
         * 展示心率最大，最小，平均值
         *
         * @param hr
         */
        void showTvHeartRateValue(String hr, String hr1, String hr2);

        /**
         * 显示图表
         *
         * @param list
         */
        void showDayChartData(ArrayList<HRChartEntry> list);


        /**
         * Receives the chosen day's heart rate records for the list display.
         */
        void showListHeartRateValue(List<HeartRate> list);

        /**
         * 弹窗
         *
         * @param text
         */
        void showToast(String text);
    }

}
