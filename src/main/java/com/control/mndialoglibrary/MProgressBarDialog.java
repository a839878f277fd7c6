/*
 * Wraps a Dialog round an inflated layout with a horizontal ProgressBar and a text view. The
 * constructor applies the Builder's colours once, fixes the bar's maximum at 100, gives the
 * layout's background view a rounded fill and makes the dialog impossible to cancel. showProgress
 * can then be called again and again: each call updates the bar and the message and shows the
 * dialog only the first time. Subclasses pass another layout through the protected constructor,
 * which must have the same view ids.
 */
package com.control.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Modal horizontal progress bar (0..100) with a message, coloured by its {@link Builder}
 * (layout mn_progress_bar_dialog_layout).
 */
public class MProgressBarDialog {

    /**
     * Protected so subclasses can reach the views of their own layout.
     */
    protected final Dialog mDialog;
    protected final View mView;
    private final ProgressBar mProgressBar;
    private final TextView mTvShow;

    public MProgressBarDialog(Context context, Builder builder) {
        this(context, builder, R.layout.mn_progress_bar_dialog_layout);
    }

    protected MProgressBarDialog(Context context, Builder builder, int layoutResId) {
        mView = LayoutInflater.from(context).inflate(layoutResId, null);
        mProgressBar = mView.findViewById(R.id.horizontalProgressBar);
        mTvShow = mView.findViewById(R.id.tvShow);
        mProgressBar.setMax(100);
        // The bar's progress takes the Builder's colour through a tint list.
        mProgressBar.setProgressTintList(ColorStateList.valueOf(builder.progressColor));
        mTvShow.setTextColor(builder.textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundViewColor);
        // A corner radius of 8 dp, turned into pixels with the screen density.
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        mView.findViewById(R.id.dialog_view_bg).setBackground(background);
        mDialog = new Dialog(context, R.style.MNCustomDialog);
        mDialog.setContentView(mView);
        // Not cancelable, so the back key does not close it; only dismiss() does.
        mDialog.setCancelable(false);
    }

    /** shows the dialog if needed, with the bar at progress (0..100) and the message */
    public void showProgress(int progress, String message) {
        mProgressBar.setProgress(progress);
        mTvShow.setText(message);
        // Shows only when hidden, so repeated calls just refresh the bar and text.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        /**
         * Package-private fields read directly by the dialog's constructor; each starts from the
         * module's colour resource.
         */
        int progressColor;
        int backgroundViewColor;
        int textColor;

        public Builder(Context context) {
            progressColor = ContextCompat.getColor(context, R.color.mn_colorDialogProgressBarProgressColor);
            backgroundViewColor = ContextCompat.getColor(context, R.color.mn_colorDialogViewBg);
            textColor = ContextCompat.getColor(context, R.color.mn_colorDialogTextColor);
        }

        public Builder setProgressColor(int color) {
            progressColor = color;
            return this;
        }

        public Builder setBackgroundViewColor(int color) {
            backgroundViewColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }
    }
}
