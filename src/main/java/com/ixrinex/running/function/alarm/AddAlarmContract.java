/*
 * Declares the view/presenter pair for the alarm editor. The view exposes hour, minute and type
 * pickers, weekday repeat display, and the ring section with its toggle and list. The presenter
 * receives weekday toggles, ring selections, save and delete requests.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface AddAlarmContract {

    interface View extends IView<Presenter> {
        /**
         *   是否显示 提醒类型视图
         */
        void showViewTypeEnable(boolean enable);

        /**
         *   刷新时、分、类型视图
         */
        void showAlarmClockPicker(String[] times,String[] minutes,int hour,int minute);
        /**
         * Replaces the type picker's labels and selects typeIndex.
         */
        void showAlarmClockTypePicker(String[] type,int typeIndex);
        /**
         * Moves all three pickers without changing their labels.
         */
        void showPickerPosition(int h,int m,int t);
        /**
         *   获取Picker值
         */
        int getPickerHourValue();
        /**
         * The presenter reads these current picker values back, for example when building the
         * reminder to save.
         */
        int getPickerMinuteValue();
        int getPickerTypeValue();
        /**
         *   显示星期重复视图
         */
        void showWeekRepeat(int repeatWeek);
        /**
         *   显示闹钟铃声视图、开关状态、列表数据
         */
        void showRingView(boolean isRing);
        void setRingEnableView(boolean isEnable);
        /**
         * Replaces the whole ring list shown in the view.
         */
        void showRingList(ArrayList<AlarmRing> data);
    }

    interface Presenter extends IPresenter {
        /**
         * 星期重复设置
         * @param enable
         */
        void setRepeatMon(boolean enable);
        /**
         * These follow setRepeatMon, one per weekday, each getting the new on/off state.
         */
        void setRepeatTue(boolean enable);
        void setRepeatWed(boolean enable);
        void setRepeatThu(boolean enable);
        void setRepeatFri(boolean enable);
        void setRepeatSat(boolean enable);
        void setRepeatSun(boolean enable);
        /**
         *   保存提醒
         */
        void saveReminder();
        /**
         *   删除提醒
         */
        void deleteReminder();
        /**
         *   闹钟铃声开关
         */
        void setRingEnable(boolean isEnable);
        /**
         *   铃声是否选
         */
        void setItemEnable(int position);

    }


}
