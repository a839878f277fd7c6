/*
 * onRequestStart builds the band, adds it to the activity's content frame and keeps it in
 * mDescriptionView; onRequestEnd removes that same view and clears the field. Only the latest band
 * is tracked, so starts and ends are expected to alternate, one band at a time.
 */
package com.ixrinex.running.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Tells the user why the permissions are asked for: a band with the description across the top of
 * the activity's content while the system's permission dialog is up.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private final String mDescription;
    private TextView mDescriptionView;

    public PermissionInterceptor(String description) {
        mDescription = description;
    }

    @Override
    public void onRequestStart(Activity activity, List<String> permissions) {
        TextView view = new TextView(activity);
        view.setText(mDescription);
        view.setTextColor(Color.WHITE);
        // An ARGB colour: dark grey at alpha 0xCC, roughly 80% opaque, so the screen behind stays
        // faintly visible.
        view.setBackgroundColor(0xCC333333);
        int padding = UIUtils.dip2px(16);
        view.setPadding(padding, padding, padding, padding);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view is a FrameLayout, so FrameLayout params with Gravity.TOP lay the band
        // full width along the top, over the activity's own layout.
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mDescriptionView = view;
    }

    @Override
    public void onRequestEnd(Activity activity, List<String> permissions) {
        // A call without a prior start, or a second end, does nothing.
        if (mDescriptionView != null) {
            ((ViewGroup) mDescriptionView.getParent()).removeView(mDescriptionView);
            // Cleared so a later end can't remove a view that is already gone.
            mDescriptionView = null;
        }
    }
}
