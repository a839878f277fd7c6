/*
 * Separates ad events (render, exposure, click, error) from video playback events; only
 * onADRenderSuccess hands over a view to place.
 */
package com.pelmebex.bidding.listener;

import android.view.View;

/**
 * Draw-video feed ad events from ManGoMobi.nativeDrawVideo.
 */
public interface OnDrawVideoListener {
    void onADRenderSuccess(View view);

    void onADExposed();

    void onADClicked();

    void onADError();

    void onVideoLoad();

    void onVideoError(String msg);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();
}
