// Stand-in for the WindMill ad SDK's banner view (com.windmill.sdk.banner.WMBannerView), which no registry serves.
// It delivers no ad: loadAd answers through the listener's onAdLoadError on the main looper and the view stays empty.
package com.windmill.sdk.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener adListener;
    private boolean autoAnimation;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAdListener(WMBannerAdListener adListener) {
        this.adListener = adListener;
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    public void loadAd(final WMBannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoadError(new WindMillError(WindMillError.NO_AD, "no ad"), request.getPlacementId());
                }
            }
        });
    }
}
