// Stand-in for the WindMill ad SDK's splash ad (com.windmill.sdk.splash.WMSplashAd), which no registry serves.
// It delivers no ad: loadAdOnly answers through onSplashAdFailToLoad on the main looper, and showAd leaves the
// container as it is.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSplashAdFailToLoad(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
                }
            }
        });
    }

    public void showAd(ViewGroup container) {
    }
}
