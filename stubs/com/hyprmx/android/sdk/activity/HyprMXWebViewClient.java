// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class HyprMXWebViewClient {
    public interface HyprMXWebViewClientListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);
        void onWebViewClientPageFinished(WebView view, String url);
        void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl);
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }
}
