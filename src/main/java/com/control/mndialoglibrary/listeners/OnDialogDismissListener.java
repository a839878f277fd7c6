/*
 * Callback without arguments, run when a dialog of this module closes.
 */
package com.control.mndialoglibrary.listeners;

public interface OnDialogDismissListener {
    void onDismiss();
}
