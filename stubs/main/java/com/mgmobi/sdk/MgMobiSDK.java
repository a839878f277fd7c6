// Stand-in for the MgMobi ad SDK's entry point (com.mgmobi.sdk.MgMobiSDK), which no registry serves.
// It keeps the app id it is started with and delivers no ad: onTemplate answers through the listener's onError on
// the main looper and the container is left as it is.
package com.mgmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mgmobi.interfaces.OnNativeExpressAdListener;

public class MgMobiSDK {
    private static final MgMobiSDK instance = new MgMobiSDK();

    private String appId;

    public static MgMobiSDK getInstance() {
        return instance;
    }

    /** The five switches are options of the real SDK's start; the stand-in has nothing they act on. */
    public void init(Context context, String appId, boolean option1, boolean option2, boolean option3, boolean option4, boolean option5) {
        this.appId = appId;
    }

    public void onTemplate(Context context, String slotId, ViewGroup container, int width, int height, final OnNativeExpressAdListener listener) {
        final String msg = appId == null ? "no ad: SDK not started" : "no ad";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }
}
