package com.pelmebex.bidding.listener;

import android.view.View;

/**
 * Template native ad events from ManGoMobi.nativeExpressAd and MGNativeAd. The ad view arrives only
 * through onRenderSuccess.
 */
public interface OnNativeExpressAdListener {
    void onLoad();

    void onShow();

    void onClick();

    void onRenderSuccess(View view);

    void onRenderFail();

    void onPlayFinished();

    void onClose();

    void onError(String msg);
}
