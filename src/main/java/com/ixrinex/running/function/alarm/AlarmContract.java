package com.ixrinex.running.function.alarm;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * Contract between the alarm list screen and its presenter.
 */
public interface AlarmContract {

    interface View extends IView<Presenter> {

        /**
         * 显示toast
         */
        void showToast(String str);

        /**
         * 控制切图
         *
         * @param show 是否显示
         */
        void showRecyclerView(boolean show);

        /**
         * 设置列表数据
         * @param arrayList 数据列表
         */
        void showAlarmList(List<Remind> arrayList);

    }

    /**
     * getAlarmId returns -1 for a position past the loaded list. setAlarmClockEnable replaces that
     * list entry, stores it and pushes the alarms to the device.
     */
    interface Presenter extends IPresenter {
        /**
         * 获取闹钟数量
         * @return 闹钟数量
         */
        int getAlarmCount();

        /**
         * 获取数据库id
         *
         * @param position item位置
         * @return 返回长整型id
         */
        long getAlarmId(int position);

        /**
         * 设置当前闹钟的状态
         * @param position     item位置
         * @param remind       闹钟实例
         */
        void setAlarmClockEnable(int position, Remind remind);
    }
}
