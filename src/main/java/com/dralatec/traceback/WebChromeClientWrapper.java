package com.dralatec.traceback;

import android.webkit.WebChromeClient;

/**
 * A web chrome client that wraps the client the app set.
 */
public interface WebChromeClientWrapper {
    WebChromeClient getWrappedWebChromeClient();
}
