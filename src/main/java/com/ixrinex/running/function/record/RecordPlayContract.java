/*
 * Declares the view and presenter pair for the screen that plays one recording. The view shows the
 * name, the time, the apply button image, dialogs and progress. The presenter applies the
 * recording, fetches it from the device, and follows the fragment's start, stop and teardown.
 */
package com.ixrinex.running.function.record;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface RecordPlayContract {
    interface View extends IView<RecordPlayContract.Presenter> {
        /**
         * 显示录音文件名
         * @param fileName
         */
        void showTvFileName(String fileName);

        /**
         * 显示录音时间
         * @param time
         */
        void showTvTime(String time);

        /**
         * 显示按钮的图片
         * @param id
         */
        void showImgResource(int id);

        /**
         * 显示是否导入本地列表
         * @param fileStruct
         */
        void showAddDeviceFileToLocalityDialog(FileStruct fileStruct);

        /**
         * 显示进度条
         * @param progress
         * @param msg
         */
        void showProgressDialog(int progress, String msg);

        /**
         * 隐藏进度条
         */
        void dismissProgressDialog();

        /**
         * 显示消息
         * @param msg
         */
        void showToast(String msg);
    }

    interface Presenter extends IPresenter {
        /**
         * 使录音文件生效
         */
        void applyAudio();

        /**
         * 获取设备中的录音文件
         * @param fileStruct
         */
        void getDeviceFile(FileStruct fileStruct);

        /**
         * The fragment calls onStart and onStop from its matching lifecycle methods, after the
         * framework's own handling.
         */
        void onStart();

        void onStop();

        /**
         * Called from onDestroyView, before the fragment drops its presenter reference.
         */
        void detachView();
    }
}
