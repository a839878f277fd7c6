// Stand-in for the WindMill ad SDK's privacy switches (com.windmill.sdk.WMCustomController), which no registry
// serves. The app overrides it; by default each use is allowed.
package com.windmill.sdk;

public abstract class WMCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
