/*
 * Defines the contract between the sport chart screen's presenter and view. The presenter handles
 * day-by-day navigation, chart selection, sport-type changes and week or month ranges. The view
 * receives formatted strings, chart values and unit labels to display, and never computes them
 * itself.
 */
package com.ixrinex.running.function.sportchart;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface SportChartContract {
    interface Presenter extends IPresenter {
        void setDatePrevious();

        void setDateNext();

        void setChartSelectedData(int index);

        void setSportData(int sportType);

        void setWeekData();

        void setMonthData();
    }

    interface View extends IView<Presenter> {
        void showTvDate(String time);

        void showTvStep(String stepStr);

        void showTvDistance(String disStr);

        void showTvCallories(String calStr);

        void showTvTime(String timeStr);

        void showChartData(int barStart, float[] values);

        void showTvEntryAndDescribe(String text, String describe);

        void showNoDistanceStateView(boolean haveData);

        void setTvDistanceUnit(String unit);

        void setTvEntryUnit(String unit);

        void showToast(String message);
    }

}
