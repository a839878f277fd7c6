/*
 * Defines the step detail view and presenter: the presenter pushes formatted strings and chart
 * values into the view, and the view reports tab, date and bar selections back.
 */
package com.ixrinex.running.function.stepdetails;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface StepDetailContract {
    interface View extends IView<StepDetailContract.Presenter> {

        void showTvDate(String str);

        void showTvStepAndDescribe(String describe, String unit);

        /**
         * x chooses the axis labels and bar width in the fragment, while y gives one bar per
         * value.
         */
        void showChartData(int x, float[] y);

        void showTvCal(String str);

        void showTvDis(String str);

        void showTvTime(String str);

        void showTvTotalStep(String str);

        void setTvDisUnit(String s);

        void showToast(String str);

    }

    interface Presenter extends IPresenter {

        void setDayData();

        void setWeekData();

        void setMonthData();

        void setDateCurrent(String str);

        void setDatePrevious();

        void setDateNext();

        void setChartSelectedData(int pos);
    }
}
