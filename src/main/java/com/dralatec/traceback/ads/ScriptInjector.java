package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adds the bridge script at a URL to the page of a WebView, as a script element.
 */
final class ScriptInjector {
    private final String scriptUrl;

    ScriptInjector(String scriptUrl) {
        this.scriptUrl = scriptUrl;
    }

    final void inject(WebView view) {
        if (view == null || TextUtils.isEmpty(scriptUrl)) {
            return;
        }
        view.evaluateJavascript("(function(){var s=document.createElement('script');s.src="
                + JSONObject.quote(scriptUrl)
                + ";(document.head||document.documentElement).appendChild(s);})();", null);
    }
}
