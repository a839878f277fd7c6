/*
 * Holds two dialog settings in an object that cannot change once built: whether a touch outside
 * closes the dialog, and the listener told when it closes. Only the Builder can create it, and a
 * Builder left untouched gives false and no listener.
 */
package com.control.mndialoglibrary.config;

import com.control.mndialoglibrary.listeners.OnDialogDismissListener;

/**
 * Settings of a dialog of this module: whether a touch outside closes it and who hears of its
 * closing.
 */
public class MDialogConfig {

    public final boolean canceledOnTouchOutside;
    public final OnDialogDismissListener onDialogDismissListener;

    /**
     * Private, so every instance comes from a Builder.
     */
    private MDialogConfig(Builder builder) {
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
        onDialogDismissListener = builder.onDialogDismissListener;
    }

    public static class Builder {
        /**
         * False unless set, so a touch outside leaves the dialog open by default.
         */
        private boolean canceledOnTouchOutside;
        private OnDialogDismissListener onDialogDismissListener;

        public Builder isCanceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setOnDialogDismissListener(OnDialogDismissListener listener) {
            onDialogDismissListener = listener;
            return this;
        }

        public MDialogConfig build() {
            return new MDialogConfig(this);
        }
    }
}
