/*
 * Sets out both sides of the blood pressure monitoring screen. The presenter takes user actions
 * (switch, interval picker, save), and the view only shows the state it is handed.
 */
package com.ixrinex.running.function.detectbp;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * Describe: 血压监测
 */
public interface BPDetectContract {

    /**
     * Extends IPresenter, which supplies onLoadData and onVisibleChange, used by the fragment.
     */
    interface Presenter extends IPresenter {

        /**
         * 是否开启血压监测
         */
        void setTempDetectEnable(boolean isEnable);

        /**
         * 弹出间隔选择
         */
        void setIntervalPickerValue();

        /**
         * 设定间隔值
         */
        void setIntervalValue(int value);

        /**
         * 保存-发送指令
         */
        void saveTempDetect();
    }

    /**
     * Through IView the view gets its presenter via setPresenter.
     */
    interface View extends IView<Presenter> {

        /**
         * 是否开启血压监测
         */
        void showTempDetectEnable(boolean isEnable);

        /**
         * 设置提醒间隔
         */
        void showTvInterval(String value);

        /**
         * 弹出间隔选择
         */
        void showIntervalPicker(String[] value, int index);
    }
}
