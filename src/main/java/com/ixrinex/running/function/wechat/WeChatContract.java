/*
 * Pairs the presenter and view interfaces of the QR code screen, so each side can be used through
 * its interface alone.
 */
package com.ixrinex.running.function.wechat;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface WeChatContract {
    interface Presenter extends IPresenter {
        /**
         * 保存图片
         */
        boolean saveImages();
    }


    interface View extends IView<Presenter>
    {
        //显示二维码图片
        void showQRImage(Bitmap bitmap);
        //二维码状态
		void showQRCodeStata(boolean isOk);
    }
}
