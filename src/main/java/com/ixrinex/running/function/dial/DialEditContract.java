/*
 * Defines the contract between the dial editing screen and its presenter. The view shows the dial
 * image, shows progress, closes the screen and toggles the reset button. The presenter saves the
 * dial, reports the dial's size, restores the default image and handles a cropped image by its
 * path.
 */
package com.ixrinex.running.function.dial;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface DialEditContract {
    /**
     * 视图层接口
     */
    interface View extends IView<DialEditContract.Presenter> {

        /**
         * 显示表盘图片
         */
        void showImageDial(Bitmap b);

        /**
         * 显示加载框
         */
        void showProgressDialog(int i, String msg);

        /**
         * 消失加载窗
         */
        void dismissProgressDialog();

        /**
         * Closes the screen hosting the view. Unlike dismissProgressDialog, it does not depend on
         * any dialog state.
         */
        void finshs();

        /**
         * 显示重置图片
         */
        void showRestBtn(boolean b);
    }

    /**
     * 控制器层接口
     */
    interface Presenter extends IPresenter {
        /**
         * 控制器层解绑
         */
        void detachView();

        /**
         * 保存表盘
         */
        boolean saveDial();

        /**
         * 表盘尺寸
         */
        int getDialHeight();

        /**
         * Counterpart of getDialHeight. It gives the width used when sizing crops.
         */
        int getDialWidth();

        /**
         * 加载默认图片
         */
        void dialRestImage();
        /**
         * 裁减好图片显示及数据准备
         */
        void cutPhotoResult(String localMedia);
    }

}
