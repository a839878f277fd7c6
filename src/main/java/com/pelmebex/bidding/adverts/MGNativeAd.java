/*
 * Requests a batch of native ads for one placement at a given count and size, and forwards their
 * events to an OnNativeExpressAdListener. When loadAd succeeds, each returned WMNativeAdData gets
 * an interaction listener. Ads of pattern type 4 also get a media listener, and every ad gets a
 * dislike callback that removes its view. Only after all of that is onLoad called once for the
 * whole batch. A load that comes back with a null or empty list reaches neither onLoad nor
 * onError.
 */
package com.pelmebex.bidding.adverts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.bidding.listener.OnNativeExpressAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MGNativeAd {
    public static final int AUTO_SIZE = 0;

    private final WMNativeAd mAdvert;
    private final Activity mActivity;

    /**
     * Read each time an event fires, not captured, so a listener set after loadAd still receives
     * later events. Events that fire while it is null are dropped.
     */
    private OnNativeExpressAdListener mListener;

    public MGNativeAd(Activity activity, String placementId, int adsCount, int width, int height) {
        mActivity = activity;
        Map<String, Object> extraOptions = new HashMap<>();
        // Width and height are passed through unchanged as extra request options under these two
        // keys.
        extraOptions.put("ad_key_width", width);
        extraOptions.put("ad_key_height", height);
        // adsCount is the number of ads asked for in a single request; the second request argument
        // is null.
        mAdvert = new WMNativeAd(activity, new WMNativeAdRequest(placementId, null, adsCount, extraOptions));
    }

    public void setOnNativeExpressAdListener(OnNativeExpressAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        // A new load listener is created on each loadAd call, so each load handles its own batch.
        mAdvert.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String adId) {
                // The ads are read from mAdvert after the callback fires, not from the callback's
                // arguments.
                List<WMNativeAdData> adList = mAdvert.getNativeADDataList();
                if (adList != null && adList.size() > 0) {
                    // The item is final because the dislike callback below uses it to find that
                    // ad's view.
                    for (final WMNativeAdData item : adList) {
                        item.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                            @Override
                            public void onADExposed(AdInfo adInfo) {
                                if (mListener != null) {
                                    mListener.onShow();
                                }
                            }

                            @Override
                            public void onADClicked(AdInfo adInfo) {
                                if (mListener != null) {
                                    mListener.onClick();
                                }
                            }

                            @Override
                            public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                                if (mListener != null) {
                                    // Only the view is forwarded; the two size values from the SDK
                                    // are dropped.
                                    mListener.onRenderSuccess(view);
                                }
                            }

                            @Override
                            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                                if (mListener != null) {
                                    // Any ad error is reported as a render failure, and the
                                    // WindMillError is discarded.
                                    mListener.onRenderFail();
                                }
                            }
                        });

                        // pattern type 4: video ad
                        if (item.getAdPatternType() == 4) {
                            // Only video completion is forwarded, as onPlayFinished; the other
                            // video events are ignored.
                            item.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                                @Override
                                public void onVideoLoad() {}

                                @Override
                                public void onVideoError(WindMillError windMillError) {}

                                @Override
                                public void onVideoStart() {}

                                @Override
                                public void onVideoPause() {}

                                @Override
                                public void onVideoResume() {}

                                @Override
                                public void onVideoCompleted() {
                                    if (mListener != null) {
                                        mListener.onPlayFinished();
                                    }
                                }
                            });
                        }

                        item.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // The view is looked up when the choice is made. onClose is sent
                                // before the view is removed, and a view with no ViewGroup parent
                                // still triggers onClose but is left alone.
                                View view = item.getExpressAdView();
                                if (mListener != null) {
                                    mListener.onClose();
                                }
                                if (view != null && view.getParent() instanceof ViewGroup) {
                                    ViewGroup parent = (ViewGroup)view.getParent();
                                    parent.removeView(view);
                                }
                            }

                            @Override
                            public void onCancel() {}

                            @Override
                            public void onShow() {}
                        });
                    }

                    // Called once per batch, after every item has its listeners, so no ad in the
                    // batch is without handlers when the app hears of the load.
                    if (mListener != null) {
                        mListener.onLoad();
                    }
                }
            }

            @Override
            public void onError(WindMillError windMillError, String s) {
                if (mListener != null) {
                    // Only the error message reaches the app; the SDK's string argument is
                    // dropped.
                    mListener.onError(windMillError.getMessage());
                }
            }
        });
    }

    public void destroy() {
        mAdvert.destroy();
    }
}
