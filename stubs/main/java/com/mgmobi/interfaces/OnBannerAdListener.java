// Stand-in for the MgMobi ad SDK's banner callbacks (com.mgmobi.interfaces.OnBannerAdListener), which no registry
// serves.
package com.mgmobi.interfaces;

import android.view.View;

public interface OnBannerAdListener {
    void onReceived(View adView);

    void onShow();

    void onClick();

    void onLeftApplication();

    void onClose();

    void onError(String msg);
}
