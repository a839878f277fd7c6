// Stand-in for the MgMobi ad SDK's loaded feed ad (com.mgmobi.main.info.MgMobiFeedAd), which no registry serves.
// The stand-in SDK never loads one.
package com.mgmobi.main.info;

import android.content.Context;
import android.view.View;

public interface MgMobiFeedAd {
    void setMgInteractionListener(MgAdInteractionListener listener);

    void render();

    View getFeedView(Context context);

    String getTitle();

    String getDesc();

    String getIconImageUrl();

    String getCallTextAction();

    String imageUrl();

    void uploadShow();

    void doClick();
}
