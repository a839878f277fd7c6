// Stand-in for the WindMill ad SDK's splash follow-up ad (com.windmill.sdk.splash.IWMSplashEyeAd), which no registry
// serves. The stand-in SDK never hands one out.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
