/*
 * Adds a close button to the progress bar dialog, hidden unless the Builder asks for it. A tap on
 * it dismisses the dialog and then calls the listener, if one was added.
 */
package com.control.mndialoglibrary;

import android.content.Context;
import android.view.View;

/**
 * {@link MProgressBarDialog} with a close button (layout mn_progress_bar_dialog_layout1): a tap
 * on it closes the dialog and tells the close listener.
 */
public class MProgressBarDialog1 extends MProgressBarDialog {

    private OnCloseListener mCloseListener;

    public MProgressBarDialog1(Context context, Builder builder) {
        super(context, builder, R.layout.mn_progress_bar_dialog_layout1);
        View close = mView.findViewById(R.id.iv_close);
        // closeVisible starts false, so the button is gone unless setCloseVisible(true) was
        // called.
        close.setVisibility(builder.closeVisible ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> {
            // The dialog is closed before the listener runs, so the listener sees it already
            // dismissed.
            dismiss();
            if (mCloseListener != null) {
                mCloseListener.close();
            }
        });
    }

    public void addClickCloseListener(OnCloseListener listener) {
        // Holds one listener; a later call replaces the one before.
        mCloseListener = listener;
    }

    public interface OnCloseListener {
        void close();
    }

    public static class Builder extends MProgressBarDialog.Builder {
        boolean closeVisible;

        public Builder(Context context) {
            super(context);
        }

        public Builder setCloseVisible(boolean visible) {
            closeVisible = visible;
            return this;
        }
    }
}
