// Stand-in for the MgMobi ad SDK's template ad callbacks (com.mgmobi.interfaces.OnNativeExpressAdListener), which no
// registry serves.
package com.mgmobi.interfaces;

import android.view.View;

import com.mgmobi.main.info.MgNativeExpressAd;

public interface OnNativeExpressAdListener {
    void onLoad(MgNativeExpressAd ad);

    void onShow();

    void onClick();

    void onPlayFinished();

    void onLeftApplication();

    void onRenderFail();

    void onRenderSuccess(View view);

    void onClose();

    void onError(String msg);
}
