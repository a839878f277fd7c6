/*
 * Declares the two sides of the do-not-disturb screen. The view shows the enable switch, the start
 * and end times and a time picker, while the presenter takes the user's edits and saves them.
 */
package com.ixrinex.running.function.disturb;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface DisturbContract {
    interface View extends IView<Presenter> {

        void showDisturbEnable(boolean isEnable);

        void showStartTime(String s);

        void showEndTime(String s);

        void showTimePicker(String[] hourValue, String[] minuteValue, int hour, int min);


    }

    interface Presenter extends IPresenter {
        void setDisturbEnable(boolean isChecked);

        void setTimePickerValue(boolean isStart);

        void setStartTime(int hour, int minute);

        void setEndTime(int hour, int minute);

        void saveDisturb();


    }
}
