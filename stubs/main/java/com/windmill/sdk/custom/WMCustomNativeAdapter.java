// Stand-in for the WindMill ad SDK's custom network native adapter (com.windmill.sdk.custom.WMCustomNativeAdapter),
// which no registry serves. The stand-in SDK loads no ad, so there is no ad info, and it keeps no show or click
// statistics, so the reports are dropped.
package com.windmill.sdk.custom;

import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

public abstract class WMCustomNativeAdapter {
    public AdInfo getAdInFo() {
        return null;
    }

    public void callNativeAdShow(WMNativeAdData adData) {
    }

    public void callNativeAdClick(WMNativeAdData adData) {
    }
}
