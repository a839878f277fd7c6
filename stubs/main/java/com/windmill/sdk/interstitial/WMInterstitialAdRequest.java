// Stand-in for the WindMill ad SDK's interstitial request (com.windmill.sdk.interstitial.WMInterstitialAdRequest),
// which no registry serves.
package com.windmill.sdk.interstitial;

import java.util.Map;

public class WMInterstitialAdRequest {
    private final String placementId;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
