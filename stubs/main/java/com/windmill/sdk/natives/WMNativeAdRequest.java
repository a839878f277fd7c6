// Stand-in for the WindMill ad SDK's native ad request (com.windmill.sdk.natives.WMNativeAdRequest), which no
// registry serves.
package com.windmill.sdk.natives;

import java.util.Map;

public class WMNativeAdRequest {
    private final String placementId;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
