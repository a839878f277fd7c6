/*
 * Presenter that registers itself on the view in its constructor; onLoadData only writes an
 * error-level log line and onVisibleChange does nothing.
 */
package com.ixrinex.running.function.stencil;

import android.util.Log;

public class StencilPresenter implements StencilContract.Presenter {

    private static final String TAG = "StencilPresenter";
    private StencilContract.View stencilView;

    public StencilPresenter(StencilContract.View view) {
        stencilView = view;
        stencilView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
    }

    @Override
    public void onVisibleChange() {
    }
}
