package com.ixrinex.running.function.detailstemp;

import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:Temp Detail contract
 */
public interface TempDetailContract {

    /**
     * Values reach these methods already formatted, and the unit is passed in separately.
     */
    interface View extends IView<Presenter> {
        /**
         * show time
         *
         * @param date date String
         */
        void showTvDate(String date);

        /**
         * data chart show data
         *
         * @param dbList chart data
         */
        void showDayChartData(ArrayList<TempChartEntry> dbList);

        /**
         * show List temperature
         * @param list temperature records
         */
        void showListTemperatureValue(List<Temperature> list);

        /**
         * 根据滑动显示的时间温度表描述
         *
         * @param time       time
         * @param descString descString 描述
         */
        void showTvValueAndDescribe(String time, String descString);

        /**
         * show temperature value
         *
         * @param max            max
         * @param min            min
         * @param surfaceMax     max
         * @param surfaceMin     min
         * @param temperatureStr temperature unit
         */
        void showTvTemperatureValue(String max, String min, String surfaceMax, String surfaceMin, String temperatureStr);

        /**
         * show temperature unit
         *
         * @param temperatureStr temperature unit
         */
        void showTvTemperatureUnit(String temperatureStr);

        /**
         * Show toast.
         *
         * @param text Toast str.
         */
        void showToast(String text);
    }

    /**
     * Dates are strings in the format of BtPactUtil.getCurDateStr(), and setDateNext compares
     * against it by equality.
     */
    interface Presenter extends IPresenter {

        /**
         * Switch to the previous day
         */
        void setDatePrevious();

        /**
         * Switch to the next day
         */
        void setDateNext();

        /**
         * choose data date
         *
         * @param date date
         */
        void pickData(String date);

        /**
         * Is metric
         *
         * @return metric
         */
        boolean isMetric();

        /**
         * Chart selected data
         *
         * @param pos position
         */
        void setChartSelectedData(int pos);

        /**
         * Start a temperature measurement
         */
        void measure();
        /**
         * Notify that the page is no longer visible
         */
        void onInvisibleChange();
    }
}
