/*
 * Pairs the sport detail view and presenter interfaces. The presenter pushes the unit choice, the
 * sport type, preformatted strings and the pace list into the view, and the view receives its
 * presenter through setPresenter from IView.
 */
package com.ixrinex.running.function.sportdetail;

import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface SportDetailContract {
    interface View extends IView<Presenter> {

        void setUnitMetric(boolean metric);

        void setSportType(int type);

        void showTvValue(String value);

        void showTvTimes(String times);

        void showTvDistance(String distance);

        void showTvStep(String step);

        void showTvCalories(String calories);

        void showTvHeartRate(String avaHR, String maxHR);

        void showListPace(List<SportSpeedEntry> list);
    }

    interface Presenter extends IPresenter {

    }
}
