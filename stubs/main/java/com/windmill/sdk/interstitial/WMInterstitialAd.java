// Stand-in for the WindMill ad SDK's interstitial ad (com.windmill.sdk.interstitial.WMInterstitialAd), which no
// registry serves. It delivers no ad: loadAd answers through onInterstitialAdLoadError on the main looper, it is
// never ready, and show answers through onInterstitialAdPlayError.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdLoadError(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (listener != null) {
            listener.onInterstitialAdPlayError(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
        }
    }

    public void destroy() {
        listener = null;
    }
}
