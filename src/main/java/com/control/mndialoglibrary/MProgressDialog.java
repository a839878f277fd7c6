/*
 * Shows a spinner with an optional message in a new Dialog on each call. The only state is the
 * current dialog: showProgress closes and drops the one before, and dismissProgress clears it, so
 * at most one is held. The config decides whether a touch outside closes it and passes the dismiss
 * event on.
 */
package com.control.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.control.mndialoglibrary.config.MDialogConfig;

/**
 * Modal spinner with a message (layout mn_progress_dialog_layout). One dialog at a time: a new
 * showProgress closes the one before.
 */
public class MProgressDialog {

    private Dialog mDialog;

    public void showProgress(Context context, String msg) {
        // The default config leaves touch-outside closing off and has no dismiss listener.
        showProgress(context, msg, new MDialogConfig.Builder().build());
    }

    public void showProgress(Context context, String msg, final MDialogConfig config) {
        dismissProgress();
        View view = LayoutInflater.from(context).inflate(R.layout.mn_progress_dialog_layout, null);
        TextView tvShow = view.findViewById(R.id.tv_show);
        tvShow.setText(msg);
        // A null or empty message hides the text view, leaving only the spinner.
        tvShow.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        mDialog = new Dialog(context, R.style.MNCustomDialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        if (config.onDialogDismissListener != null) {
            // Bridges the platform's dismiss callback to the module's listener, which is called
            // for every way the dialog closes.
            mDialog.setOnDismissListener(dialog -> config.onDialogDismissListener.onDismiss());
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismissProgress() {
        if (isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when nothing was showing, so isShowing reports false until the next
        // showProgress.
        mDialog = null;
    }
}
