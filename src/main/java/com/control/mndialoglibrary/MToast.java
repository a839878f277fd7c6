/*
 * Shows a short toast, centred on screen, whose view is this module's own layout with the message
 * set in it.
 */
package com.control.mndialoglibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toast in the dialog module's own look (layout mn_toast_layout).
 */
public class MToast {

    /**
     * Only static methods, so no instances.
     */
    private MToast() {
    }

    public static void makeTextShort(Context context, CharSequence message) {
        View view = LayoutInflater.from(context).inflate(R.layout.mn_toast_layout, null);
        ((TextView) view.findViewById(R.id.tvShowToast)).setText(message);
        // The Toast is made with the application context, while its view is inflated with the
        // context passed in.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
