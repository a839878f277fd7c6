/*
 * Pairs the detail screen's View, which shows the date, the latest reading, the day's list and
 * toasts, with its Presenter, which handles date navigation, day picking and starting a
 * measurement. BPDetailFragment and BPDetailPresenter implement them.
 */
package com.ixrinex.running.function.bpdetails;

import com.ixrinex.data.bean.Pressure;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface BPDetailContract {
    interface View extends IView<BPDetailContract.Presenter> {

        void showTvDate(String date);

        /**
         * low and heigh feed the two progress arcs; value is a ready-made text of the reading.
         */
        void showLastProgressView(int low,int heigh,String value);

        void showLastTime(String time);

        void showListBPValue(List< Pressure> list);

        void showToast(String str);
    }

    interface Presenter extends IPresenter {

        /**
         * Called when the screen stops being visible, the counterpart of IPresenter's
         * onVisibleChange.
         */
        void onInvisibleChange();

        void setDatePrevious();

        void setDateNext();

        void pickData(String date);

        void measure();
    }
}
