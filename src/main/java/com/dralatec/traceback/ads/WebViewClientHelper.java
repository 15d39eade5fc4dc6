package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * What a WebView with the plain WebViewClient can't do itself: open a URL of another scheme than
 * http(s) (an intent:, market:, tel: ... link) in the app that handles it.
 */
final class WebViewClientHelper {

    private WebViewClientHelper() {
    }

    /**
     * @return whether the URL was handed to another app; http(s) URLs stay in the WebView.
     */
    static boolean openIntentUrl(WebView view, String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return false;
        }
        try {
            Intent intent = scheme.equalsIgnoreCase("intent")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
