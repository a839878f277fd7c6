/*
 * Pairs the detection screen's view and presenter. The view shows the enable state, the interval
 * text and an interval picker, while the presenter edits, offers and saves those settings.
 */
package com.ixrinex.running.function.detectBo;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface BODetectContract {

    interface View extends IView<Presenter> {

        void showTempDetectEnable(boolean isEnable);

        void showTvInterval(String showInterval);

        void showIntervalPicker(String[] intervalValue, int defaultIndex);
    }

    interface Presenter extends IPresenter {

        void setTempDetectEnable(boolean isEnable);

        void setIntervalPickerValue();

        void setIntervalValue(int selected);

        void saveTempDetect();
    }
}
