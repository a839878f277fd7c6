/*
 * Declares the profile screen's view and presenter contract. The presenter pushes values to the
 * view through the show methods and opens pickers with showHeightDialog, showWeightDialog and
 * showAgeDialog, passing the options and a chosen index. The view returns the typed name through
 * getName.
 */
package com.ixrinex.running.function.personal;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface PersonalContract {
    /**
     * 展示数据
     */
    interface View extends IView<Presenter> {
        void showPortrait(Bitmap bitmap);

        void showTvName(String string);

        void showTvAge(String string);

        void showGender(int which);

        void showTvHeight(String string);

        void showTvWeight(String string);

        /**
         * Height and weight dialogs also take a gender flag, which the age dialog does not.
         */
        void showHeightDialog(String[] items, int which, boolean isMale);

        void showWeightDialog(String[] items, int which, boolean isMale);

        void showAgeDialog(String[] items, int which);

        void showToast(String s);

        void hideSoftInput();

        void destory();

        //实现取到数据
        String getName();
    }

    interface Presenter extends IPresenter {
        void updateHeight(int centimeter);

        void updateWeight(int kg);

        void updateAge(int age);

        void updateGender(int gender);

        void setPickerHeightValue();

        void setPickerWeightValue();

        void setPickerAgeValue();

        /**
         * Returns a boolean result, which PersonalActivity's save button does not check.
         */
        boolean save();


    }
}
