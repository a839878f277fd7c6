/*
 * Pairs the QR-code screen's view and presenter. The view toggles four QR sections, shows the
 * chosen bitmap and drives a progress dialog. The presenter records the chosen QR type, takes the
 * cropped image path, saves, supplies dial dimensions and detaches.
 */
package com.ixrinex.running.function.qr_code;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * QRCodeContract
 * <p>
 * 二维码
 */

public interface QRCodeContract {

    interface View extends IView<Presenter> {

        void setVisibleQRWechat(boolean visible);

        void setVisibleQRWechatCollect(boolean visible);

        void setVisibleQRAlipayCollect(boolean visible);

        void setVisibleQRHealthy(boolean visible);

        void showImageQRCode(Bitmap bitmap);

        void showProgressDialog(int progress, String msg);

        void dismissProgressDialog();
    }

    interface Presenter extends IPresenter {

        void setSendFileType(int type);

        void cutPhotoResult(String path);

        boolean saveQRCode();

        int getDialWidth();

        int getDialHeight();

        void detachView();
    }

}
