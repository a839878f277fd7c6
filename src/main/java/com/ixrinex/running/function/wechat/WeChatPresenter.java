package com.ixrinex.running.function.wechat;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * 微信运动 Presenter: 手表的微信二维码 (PreferencesHelper 保存的 qrticket) 生成图片, 保存到相册
 */
public class WeChatPresenter implements WeChatContract.Presenter {

    private final WeChatContract.View mView;
    private Bitmap qrBitmap;

    public WeChatPresenter(WeChatContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        String ticket = PreferencesHelper.getInstance().getWeQrticket();
        qrBitmap = null;
        if (!TextUtils.isEmpty(ticket)) {
            try {
                BitMatrix bitMatrix = new MultiFormatWriter().encode(ticket, BarcodeFormat.QR_CODE, 600, 600);
                qrBitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                mView.showQRImage(qrBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        mView.showQRCodeStata(qrBitmap != null);
    }

    @Override
    public void onVisibleChange() {
    }

    /**
     * 保存二维码图片到相册
     */
    @Override
    public boolean saveImages() {
        if (qrBitmap == null) {
            return false;
        }
        String url = MediaStore.Images.Media.insertImage(UIUtils.getContext().getContentResolver(), qrBitmap,
                "wechat_qr_code", null);
        return url != null;
    }
}
