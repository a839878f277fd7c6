package com.ixrinex.running.function.detecttemp;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * MVP中的契约类
 */
public interface TempDetectContract {

    /**
     * TempDetectFragment implements this.
     */
    interface View extends IView<Presenter> {

        /**
         * 显示是否开启
         * @param enable true 或 false
         */
        void showTempDetectEnable(boolean enable);

        /**
         * 显示时间间隔
         * @param interval XXX 分钟
         */
        void showTvInterval(String interval);

        /**
         * 显示时间
         * @param valuesStr 时间集合
         * @param position 选中的位置
         */
        void showIntervalPicker(String[] valuesStr, int position);
    }

    /**
     * setIntervalPickerValue only asks the view to open the picker. setIntervalValue takes a
     * picker index, not minutes. Nothing is stored until saveTempDetect.
     */
    interface Presenter extends IPresenter {

        /**
         * 设置体温检测是否开启
         * @param isChecked true 或 false
         */
        void setTempDetectEnable(boolean isChecked);

        /**
         * 获取时间集合
         */
        void setIntervalPickerValue();

        /**
         * 设置时间值
         * @param index
         */
        void setIntervalValue(int index);

        /**
         * 保存体温检测数据
         */
        void saveTempDetect();
    }



}
