// Stand-in for the WindMill ad SDK's shown-ad info (com.windmill.sdk.models.AdInfo), which no registry serves.
package com.windmill.sdk.models;

public class AdInfo {
    private final String eCPM;

    public AdInfo(String eCPM) {
        this.eCPM = eCPM;
    }

    public String geteCPM() {
        return eCPM;
    }
}
