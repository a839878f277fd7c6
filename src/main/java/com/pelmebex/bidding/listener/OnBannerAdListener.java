package com.pelmebex.bidding.listener;

import android.view.View;

/**
 * Banner events from ManGoMobi.bannerAd. onViewCreated hands over the banner view before it loads, so
 * the caller can place it; the other view arguments are that same banner.
 */
public interface OnBannerAdListener {
    void onViewCreated(View bannerView);

    void onLoad();

    void onShow(View bannerView);

    void onClick(View bannerView);

    void onClose(View bannerView);

    void onError(String msg);
}
