// Stand-in for the WindMill ad SDK's native ad container (com.windmill.sdk.natives.WMNativeAdContainer), which no
// registry serves: a plain frame.
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
