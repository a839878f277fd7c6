/* Stand-in for the ad SDK's image loader (com.pelmebex.imageloader, not served): init only. */
package com.pelmebex.imageloader.core;

/** the one loader; init keeps its configuration (the first one given) */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private ImageLoaderConfiguration configuration;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void init(ImageLoaderConfiguration configuration) {
        if (this.configuration == null) {
            this.configuration = configuration;
        }
    }
}
