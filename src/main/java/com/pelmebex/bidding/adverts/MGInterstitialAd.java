/*
 * Wraps a WMInterstitialAd for one placement and turns its SDK callbacks into
 * OnInterstitialAdListener calls. The SDK listener is attached in the constructor and reads
 * mListener each time an event fires, so the app listener can be set or swapped at any time.
 * Events that fire while it is null are dropped. Callers drive the ad with loadAd, can check
 * isReady, then call showAd, and finally destroy.
 */
package com.pelmebex.bidding.adverts;

import android.app.Activity;

import com.pelmebex.bidding.listener.OnInterstitialAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

public class MGInterstitialAd {
    /**
     * Kept only so showAd can pass it to the SDK.
     */
    private final Activity mActivity;
    private final WMInterstitialAd mAdvert;
    private OnInterstitialAdListener mListener;

    public MGInterstitialAd(Activity activity, String placementId) {
        mActivity = activity;
        // The request carries only the placement id; its other two arguments are null.
        mAdvert = new WMInterstitialAd(activity, new WMInterstitialAdRequest(placementId, null, null));
        mAdvert.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                if (mListener != null) {
                    mListener.onLoad();
                }
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onShow();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onPlayFinished();
                }
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClose();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                if (mListener != null) {
                    // Load errors and play errors both come out as onError with only the error
                    // message. The string argument from the SDK is dropped, so the listener cannot
                    // tell the two kinds apart.
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                if (mListener != null) {
                    mListener.onError(windMillError.getMessage());
                }
            }
        });
    }

    public void setOnInterstitialAdListener(OnInterstitialAdListener listener) {
        mListener = listener;
    }

    public boolean isReady() {
        return mAdvert.isReady();
    }

    public void loadAd() {
        mAdvert.loadAd();
    }

    public void showAd() {
        // Shown on the activity given at construction, with null show options.
        mAdvert.show(mActivity, null);
    }

    public void destroy() {
        mAdvert.destroy();
    }
}
