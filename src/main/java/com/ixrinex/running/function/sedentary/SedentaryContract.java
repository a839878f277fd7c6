package com.ixrinex.running.function.sedentary;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * MVP contract for the sedentary reminder screen. The fragment implements View, and the presenter
 * pushes state back through the show calls.
 */
public interface SedentaryContract {

    interface View extends IView<Presenter> {

        /**
         * 展示久坐提醒的开关状态
         *
         * @param checke
         */
        void showSedentaryEnable(boolean checke);

        /**
         * 展示提醒的间隔时间
         *
         * @param time
         */
        void showSedentaryInterval(String time);

        /**
         * 开始时间
         *
         * @param value
         */
        void showStartTime(String value);

        /**
         * 结束时间
         *
         * @param value
         */
        void showEndTime(String value);

        /**
         * 展示提醒间隔的滚轮
         */
        void showIntervalPicker(String[] displayedValues, int value);

        /**
         * 展示时间的滚轮
         *
         * @param hour
         * @param minute
         */
        void showTimePicker(String[] displayValues_hour, String[] displayValues_minute, int hour, int minute);


        /**
         * 设置重复日期
         *
         * @param weekRepeat 每一位表示一天，最低位为周一
         */
        void showWeekRepeat(int weekRepeat);
    }


    /**
     * setStartTime, setEndTime and setIntervalValue receive the picker value chosen in the dialog.
     * That value is in the same terms as the value handed to showTimePicker or showIntervalPicker.
     */
    interface Presenter extends IPresenter {


        /**
         * 保存设置
         */
        void saveSedentary();

        /**
         * 展示时间滚轮
         *
         * @param start true 表示开始时间
         */
        void showTimePickerValue(boolean start);

        /**
         * 设置开始时间
         *
         * @param hourOfDay
         * @param minute
         */
        void setStartTime(int hourOfDay, int minute);

        /**
         * 设置结束时间
         *
         * @param hourOfDay
         * @param minute
         */
        void setEndTime(int hourOfDay, int minute);

        /**
         * 设置时间间隔
         *
         * @param value
         */
        void setIntervalValue(int value);

        /**
         * 展示久坐提醒时间间隔
         */
        void showIntervalPickerValue();

        /**
         * 设置开始或停止久坐的开关
         *
         * @param isEnable
         */
        void setSedentaryEnable(boolean isEnable);


        /**
         * Each day setter gets the day's new on/off state, not a toggle request. It maps to one
         * bit of the mask described at showWeekRepeat.
         */
        void setRepeatMon(boolean enable);

        void setRepeatTue(boolean enable);

        void setRepeatWed(boolean enable);

        void setRepeatThu(boolean enable);

        void setRepeatFri(boolean enable);

        void setRepeatSat(boolean enable);

        void setRepeatSun(boolean enable);
    }
}
