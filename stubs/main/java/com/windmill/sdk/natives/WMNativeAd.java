// Stand-in for the WindMill ad SDK's native ad loader (com.windmill.sdk.natives.WMNativeAd), which no registry
// serves. It delivers no ad: loadAd answers through the listener's onError on the main looper and the list of
// loaded ads stays empty.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> nativeADDataList = new ArrayList<>();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
                }
            }
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return nativeADDataList;
    }

    public void destroy() {
        nativeADDataList.clear();
    }

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }
}
