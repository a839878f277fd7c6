/*
 * Wraps a WMRewardAd for one placement and turns its callbacks into OnRewardVideoListener calls.
 * The reward amount comes from the ad's eCPM. The SDK listener is attached in the constructor and
 * reads mListener at event time, so events that fire before setOnRewardVideoListener is called are
 * dropped. Callers drive the ad with loadAd, check isReady, call showAd, and finally destroy.
 */
package com.pelmebex.bidding.adverts;

import android.app.Activity;

import com.pelmebex.bidding.listener.OnRewardVideoListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.HashMap;

public class MGRewardAd {
    private final Activity mActivity;
    private final WMRewardAd mAdvert;
    private OnRewardVideoListener mListener;

    public MGRewardAd(Activity activity, String placementId) {
        mActivity = activity;
        // The request gets an empty options map, while the second argument is null.
        mAdvert = new WMRewardAd(activity, new WMRewardAdRequest(placementId, null, new HashMap<String, Object>()));
        mAdvert.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String s) {
                if (mListener != null) {
                    mListener.onLoad();
                }
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onPlayFinished();
                }
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onShow();
                }
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClose();
                }
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                try {
                    // The eCPM string must parse as a whole number. For example, "250" gives
                    // onReward(250). "12.5", a null string, or a null adInfo all throw and lead to
                    // onReward(100). An exception thrown by onReward itself is caught by the same
                    // block, which then calls onReward(100) a second time.
                    int rev = Integer.parseInt(adInfo.geteCPM());
                    if (mListener != null) {
                        mListener.onReward(rev);
                    }
                } catch (Exception e) {
                    // eCPM not an integer: fall back to a fixed reward
                    if (mListener != null) {
                        mListener.onReward(100);
                    }
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String s) {
                if (mListener != null) {
                    // Load and play errors both reach the listener as onError with only the
                    // message, so the listener cannot tell them apart.
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String s) {
                if (mListener != null) {
                    mListener.onError(windMillError.getMessage());
                }
            }
        });
    }

    public void setOnRewardVideoListener(OnRewardVideoListener listener) {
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
