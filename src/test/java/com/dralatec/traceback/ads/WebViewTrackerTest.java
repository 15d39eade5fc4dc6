package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A web view's client calls reach the {@link WebViewEventListener} of its
 * {@link WebViewTracker} and then the app's own client.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void clientCallsReachListenerThenAppClient() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                calls.add("app started " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add("app loading " + url);
                return false;
            }
        });

        WebViewTracker tracker = WebViewTracker.getInstance(webView, "bridge://", false);
        tracker.addListener(new WebViewEventListener() {
            @Override
            public void notifyPageStarted(WebView view) {
                calls.add("page started");
            }

            @Override
            public void notifyUrlIntercepted(WebView view, String prefix, String intercepted) {
                calls.add("intercepted " + intercepted);
            }

            @Override
            public void notifyPageLoaded(WebView view, String url, boolean isRealOpen) {
                calls.add("loaded " + url);
            }

            @Override
            public void notifyJsPrompt(WebView view, String message) {
                calls.add("prompt " + message);
            }
        });

        WebViewClient client = webView.getWebViewClient();
        client.onPageStarted(webView, "https://ad.test/", null);
        boolean commandHandled = client.shouldOverrideUrlLoading(webView, "bridge://click?%7B%7D");
        boolean pageHandled = client.shouldOverrideUrlLoading(webView, "https://ad.test/next");
        webView.getWebChromeClient().onJsPrompt(webView, "https://ad.test/", "hello", "", null);

        assertEquals(List.of(
                "page started", "app started https://ad.test/",
                "intercepted click?%7B%7D", "app loading bridge://click?%7B%7D",
                "loaded https://ad.test/next", "app loading https://ad.test/next",
                "prompt hello"), calls);
        assertTrue(commandHandled);
        assertEquals(false, pageHandled);
        assertEquals(WebViewClient.class, tracker.getWebViewClientWrapper().getWrappedWebViewClient().getClass().getSuperclass());
    }
}
