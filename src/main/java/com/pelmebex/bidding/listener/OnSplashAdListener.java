/*
 * Five callbacks; only onError carries detail, as a message string.
 */
package com.pelmebex.bidding.listener;

/**
 * Splash events from ManGoMobi.splashAd.
 */
public interface OnSplashAdListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String msg);
}
