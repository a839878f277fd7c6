/*
 * Pairs the heart-rate detection screen's view and presenter. The view shows text and pickers
 * supplied by the presenter and forwards user input. Each set...PickerValue call asks the view to
 * open a picker at the current value, and the matching set...Value call returns the chosen index.
 * saveHRDetect persists the result and sends it.
 */
package com.ixrinex.running.function.detecthr;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface HRDetectContract {
    interface View extends IView<Presenter> {
        void supportHRAlarm();

        void showHRDetectEnable(boolean isEnable);

        void showTvInterval(String tvInterval);

        void showTvAlarmLow(String tvLow);

        void showTvAlarmHigh(String tvHigh);

        void showIntervalPicker(String[] values, int position);

        void showAlarmPicker(String[] values, int position, boolean isLow);

        void finishView();
    }

    interface Presenter extends IPresenter{

        void detachView();

        /**
         * 设置是否开启
         */
        void setHRDetectEnable(boolean enable);

        void setIntervalPickerValue();

        void setIntervalValue(int value);

        void setAlarmLowPickerValue();

        void setAlarmLowValue(int value);

        void setAlarmHighPickerValue();

        void setAlarmHighValue(int value);

        void saveHRDetect();
    }
}
