package com.dralatec.traceback;

import android.webkit.WebViewClient;

/**
 * A web view client that wraps the client the app set.
 */
public interface WebViewClientWrapper {
    WebViewClient getWrappedWebViewClient();
}
