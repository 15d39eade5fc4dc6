package com.dralatec.traceback.ads;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.traceback.WebViewClientWrapper;

/**
 * Holds a WebView for {@link WebViewTracker} and puts the tracker's clients on it in front of the
 * app's own: the app's WebViewClient and WebChromeClient are kept and still called after the tracker's.
 */
final class WebViewHolder {
    private final WebView webView;
    private DelegatingWebViewClient webViewClient;
    private DelegatingWebChromeClient webChromeClient;

    WebViewHolder(WebView webView) {
        this.webView = webView;
    }

    final void setWebViewClient(WebViewClient client) {
        WebViewClient current = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            current = webView.getWebViewClient();
        }
        if (current instanceof DelegatingWebViewClient) {
            current = ((DelegatingWebViewClient) current).getWrappedWebViewClient();
        }
        webViewClient = new DelegatingWebViewClient(current, client);
        webView.setWebViewClient(webViewClient);
    }

    final void setWebChromeClient(WebChromeClient client) {
        WebChromeClient current = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            current = webView.getWebChromeClient();
        }
        if (current instanceof DelegatingWebChromeClient) {
            current = ((DelegatingWebChromeClient) current).getWrappedWebChromeClient();
        }
        webChromeClient = new DelegatingWebChromeClient(current, client);
        webView.setWebChromeClient(webChromeClient);
    }

    final WebViewClientWrapper getWebViewClient() {
        return webViewClient;
    }

    /**
     * @return whether the tracker's client is still the WebView's client.
     */
    final boolean isWebClientSet() {
        if (webViewClient == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return webView.getWebViewClient() == webViewClient;
        }
        return true;
    }

    final WebView getWebView() {
        return webView;
    }
}
