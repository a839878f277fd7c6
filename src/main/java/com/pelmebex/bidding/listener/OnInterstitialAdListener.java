package com.pelmebex.bidding.listener;

/**
 * Interstitial events from ManGoMobi.interstitialAd and MGInterstitialAd.
 */
public interface OnInterstitialAdListener {
    void onLoad();

    void onShow();

    void onPlayFinished();

    void onClick();

    void onClose();

    void onError(String msg);
}
