/* Stand-in for the ad SDK's image loader (com.pelmebex.imageloader, not served): init only. */
package com.pelmebex.imageloader.core;

import android.content.Context;

/** the loader's settings: here only the application context */
public final class ImageLoaderConfiguration {
    final Context context;

    private ImageLoaderConfiguration(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoaderConfiguration createDefault(Context context) {
        return new ImageLoaderConfiguration(context);
    }
}
