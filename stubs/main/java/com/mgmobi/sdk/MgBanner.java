// Stand-in for the MgMobi ad SDK's banner (com.mgmobi.sdk.MgBanner), which no registry serves.
// It delivers no ad: the request made on construction answers through the listener's onError on the main looper.
package com.mgmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mgmobi.interfaces.OnBannerAdListener;

public class MgBanner {
    public MgBanner(Context context, String slotId, int width, int height, final OnBannerAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError("no ad");
                }
            }
        });
    }
}
