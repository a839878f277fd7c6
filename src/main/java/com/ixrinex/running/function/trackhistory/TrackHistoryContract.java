/*
 * Defines the two sides of the track-history screen. The View only displays the strings and the
 * list of runs handed to it. The Presenter is what the view calls to step the date forward or back
 * and to switch between day, week and month ranges.
 */
package com.ixrinex.running.function.trackhistory;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface TrackHistoryContract {
    interface View extends IView<Presenter> {

        /**
         * 显示日期
         *
         * @param dateStr 0123-56-78
         */
        void showTvDate(String dateStr);

        /**
         * 显示距离
         *
         * @param distance 12.34
         */
        void showTvDistance(String distance);

        /**
         * 显示距离单位
         *
         * @param unit "km"
         */
        void showTvDistanceUnit(String unit);

        /**
         * 显示跑步列表
         */
        void showRvTrackList(List<GPSSport> list);

        void showToast(String text);
    }

    interface Presenter extends IPresenter {
        void setDateNext();

        void setDatePrevious();

        void setDayData();

        void setWeekData();

        void setMonthData();

    }
}
