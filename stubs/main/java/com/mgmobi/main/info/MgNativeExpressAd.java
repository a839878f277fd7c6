// Stand-in for the MgMobi ad SDK's loaded template ad (MgNativeExpressAd), which no registry serves.
// The stand-in SDK never loads one.
package com.mgmobi.main.info;

import android.view.ViewGroup;

public interface MgNativeExpressAd {
    void show(ViewGroup container);
}
