/*
 * Defines the two sides of the drink-reminder screen. The presenter receives the user's edits
 * (master switch, weekday repeats, reminder times, per-item toggles) and the save request. The
 * view renders the state the presenter pushes back.
 */
package com.ixrinex.running.function.drink;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface DrinkContract {

    interface Presenter extends IPresenter {

        void setDrinkEnable(boolean isEnable);

        void setRepeatMon(boolean isOpen);

        void setRepeatTue(boolean isOpen);

        void setRepeatWed(boolean isOpen);

        void setRepeatThu(boolean isOpen);

        void setRepeatFri(boolean isOpen);

        void setRepeatSat(boolean isOpen);

        void setRepeatSun(boolean isOpen);

        /**
         * drinkListPosition identifies which list entry the chosen hour and minute belong to.
         */
        void setDrinkTime(int hour, int min,int drinkListPosition);

        void saveRemind();

        void showPickerValue(int value);

        void setItemDrinkEnable(int position, Remind remind);

        void detachView();
    }

    interface View extends IView<Presenter> {

        void showDrinkEnable(boolean isEnable);

        void showDrinkList(List<Remind> remindList);

        /**
         * payload is passed on to the list adapter so that only the affected row is partially
         * rebound.
         */
        void updateDrinkList(int position, Remind remind, int payload);

        void showTimePicker(String[] hourValue,String[] minuteValue,int hour,int min,int drinkListPosition);

        /**
         * repeat is a weekday bitmask, with Monday in bit 0 through Sunday in bit 6, as
         * DrinkFragment decodes it.
         */
        void showWeekRepeat(int repeat);

        void finishView();
    }
}
