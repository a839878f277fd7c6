/*
 * Shows the watch's QR code for WeChat and can save it to the gallery. onLoadData uses the ticket
 * cached in preferences. Without one, it asks the WeChat service on an IO thread and handles the
 * answer on the main thread. Either way showQRCode encodes the ticket into qrBitmap and tells the
 * view whether that worked. saveImages reads that same bitmap, so it saves something only after a
 * successful showQRCode.
 */
package com.ixrinex.running.function.wechat;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.net.bean.WeChatQrEntity;
import com.ixrinex.running.net.wechat.ApiRetrofitWeChat;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.UIUtils;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信运动 Presenter: 手表的微信二维码 (PreferencesHelper 保存的 qrticket, 没有时向微信 getqrcode 获取并保存)
 * 生成图片, 保存到相册
 */
public class WeChatPresenter implements WeChatContract.Presenter {

    private final WeChatContract.View mView;
    /**
     * Last encoded QR image, or null when there is no ticket or encoding failed; showQRCode writes
     * it and saveImages reads it.
     */
    private Bitmap qrBitmap;

    public WeChatPresenter(WeChatContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        String ticket = PreferencesHelper.getInstance().getWeQrticket();
        if (!TextUtils.isEmpty(ticket)) {
            // A cached ticket skips the network request entirely.
            showQRCode(ticket);
            return;
        }
        // An answer with an error code gives no ticket; a malformed one throws in onNext and, like no
        // answer, ends in the error callback.
        ApiRetrofitWeChat.getInstance().getApiWeChatService()
                .getDeviceId(ConfigUtils.serviceURL("WECHAT_ACCESS_TOKEN", ""), ConfigUtils.serviceURL("WECHAT_PRODUCT_ID", ""))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    WeChatQrEntity answer = new Gson().fromJson(body.string(), WeChatQrEntity.class);
                    // Any nonzero errcode counts as no ticket, even if qrticket is filled in.
                    String qrticket = answer.getBase_resp().getErrcode() == 0 ? answer.getQrticket() : null;
                    // Only a non-empty ticket is cached, so a failed fetch is tried again on the
                    // next load.
                    if (!TextUtils.isEmpty(qrticket)) {
                        PreferencesHelper.getInstance().setWeQrticket(qrticket);
                    }
                    showQRCode(qrticket);
                }, e -> showQRCode(null));
    }

    private void showQRCode(String ticket) {
        // Cleared first so a failed encode cannot leave an older image for saveImages to store.
        qrBitmap = null;
        if (!TextUtils.isEmpty(ticket)) {
            try {
                // Encodes the ticket text as a 600 x 600 pixel QR matrix.
                BitMatrix bitMatrix = new MultiFormatWriter().encode(ticket, BarcodeFormat.QR_CODE, 600, 600);
                qrBitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                mView.showQRImage(qrBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, with false for an empty ticket or an encoding error, so the view
        // learns the outcome each time.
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
        // insertImage returns null when the insert fails, which becomes false here.
        return url != null;
    }
}
