// Stand-in for the WindMill ad SDK's reward video ad (com.windmill.sdk.reward.WMRewardAd), which no registry serves.
// It delivers no ad: loadAd answers through onVideoAdLoadError on the main looper, it is never ready, and show
// answers through onVideoAdPlayError. No reward is granted.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoAdLoadError(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (listener != null) {
            listener.onVideoAdPlayError(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
        }
    }

    public void destroy() {
        listener = null;
    }
}
