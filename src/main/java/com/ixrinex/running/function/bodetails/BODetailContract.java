/*
 * Pairs the view and presenter roles of the blood-oxygen detail screen: the view only displays the
 * date, the latest reading and its time, the day's list and toasts, while the presenter handles
 * date steps, day picks, visibility changes and measurement.
 */
package com.ixrinex.running.function.bodetails;

import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface BODetailContract {
    interface View extends IView<Presenter> {

        void showTvDate(String date);

        void showLastProgressView(int progressValue, String value);

        void showLastTime(String date);

        void showListBOValue(List<Oxygen> data);

        void showToast(String text);
    }

    interface Presenter extends IPresenter {

        void onInvisibleChange();

        void setDatePrevious();

        void setDateNext();

        void pickData(String date);

        void measure();

    }

}
