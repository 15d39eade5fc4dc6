package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * The page events {@link WebViewTracker} reports for a WebView.
 */
interface WebViewEventListener {

    /** A page started (or finished) loading. */
    void notifyPageStarted(WebView webView);

    /** A URL with the tracker's prefix was loaded; {@code intercepted} is the rest of it. */
    void notifyUrlIntercepted(WebView webView, String prefix, String intercepted);

    /** Any other URL is about to load. */
    void notifyPageLoaded(WebView webView, String fullLoadedUrl, boolean isRealOpen);

    /** The page's JavaScript showed a prompt with this message. */
    void notifyJsPrompt(WebView webView, String message);
}
