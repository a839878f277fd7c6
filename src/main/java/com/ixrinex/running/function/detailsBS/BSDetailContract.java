/*
 * Pairs the blood-sugar detail screen's view and presenter. The presenter receives date picks,
 * arrow taps, chart taps, measurement starts and live readings, and pushes date text, chart
 * points, min/max text and the reading list back through the View methods.
 */
package com.ixrinex.running.function.detailsBS;

import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

public interface BSDetailContract {

    interface View extends IView<Presenter> {
        void showTvDate(String time);

        void showTvValueAndDescribe(String describe, String value);

        void showDayChartData(ArrayList<BSChartEntry> chartEntryArrayList);


        void showTvBloodSugarValue(String max,String minimize,String average);

        void showListBloodSugarValue(List<BloodSugar> bloodSugars);

        void showToast(String text);
    }

    interface Presenter extends IPresenter {

        /**
         * The fragment calls this right after posting its start-measurement event and before
         * starting its countdown.
         */
        void measure();

        void pickData(String time);

        void onInvisibleChange();

        /**
         * chartPosition is the x value of the tapped chart point truncated to int, which matches a
         * BSChartEntry position.
         */
        void setChartSelectedData(int chartPosition);

        void updateBloodSugar(BloodSugar bloodSugar);

        void setDatePrevious();

        void setDateNext();
    }


}
