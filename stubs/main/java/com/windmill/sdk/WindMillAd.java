// Stand-in for the WindMill ad SDK's entry point (com.windmill.sdk.WindMillAd), which no registry serves.
// It keeps the settings and the app id it is given and delivers no ad.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static final WindMillAd sharedAds = new WindMillAd();

    private int userAge;
    private boolean adult;
    private boolean debugEnable;
    private boolean personalizedAdvertisingOn;
    private WindMillConsentStatus consentStatus;
    private WindMillUserAgeStatus ageRestrictedStatus;
    private String appId;
    private WMAdConfig config;

    public static WindMillAd sharedAds() {
        return sharedAds;
    }

    /**
     * This returns a fixed text, whereas the SDK reports its own version number.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public void setPersonalizedAdvertisingOn(boolean personalizedAdvertisingOn) {
        this.personalizedAdvertisingOn = personalizedAdvertisingOn;
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus ageRestrictedStatus) {
        this.ageRestrictedStatus = ageRestrictedStatus;
    }

    /**
     * This only stores the id and the options and ignores the context; the SDK itself is never
     * started.
     */
    public void startWithAppId(Context context, String appId, WMAdConfig config) {
        this.appId = appId;
        this.config = config;
    }

    public boolean isInit() {
        return appId != null;
    }
}
