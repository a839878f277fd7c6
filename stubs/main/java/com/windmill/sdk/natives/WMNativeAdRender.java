// Stand-in for the WindMill ad SDK's native ad renderer (com.windmill.sdk.natives.WMNativeAdRender), which no
// registry serves. The app's screens implement it to lay out a native ad.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, WMNativeAdData adData);
}
