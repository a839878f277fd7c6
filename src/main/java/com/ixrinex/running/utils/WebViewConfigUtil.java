package com.ixrinex.running.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings for the app's WebViews: remote pages (privacy policy) and bundled pages (problems).
 */
public class WebViewConfigUtil {

    /** For a page from the web: scripts on and network loads allowed. */
    public static void enableNetworkAccess(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkLoads(false);
        webView.setNetworkAvailable(true);
    }

    /** For a bundled asset page: scripts on, no network loads, and the page told it is offline. */
    public static void disableNetworkDetection(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkLoads(true);
        webView.setNetworkAvailable(false);
    }
}
