/*
 * Keeps one tracker per WebView, created through getInstance. The tracker installs its own
 * WebViewClient and WebChromeClient through a WebViewHolder and turns their callbacks into
 * WebViewEventListener notifications. Navigations whose URL starts with the intercept prefix are
 * consumed and reported with the prefix stripped. Other navigations are reported as page loads,
 * flagged as real opens from per-client state, and may be handed to
 * WebViewClientHelper.openIntentUrl. Each notification goes to a copy of the current listener set.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.dralatec.traceback.WebViewClientWrapper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks page events of a WebView, detects URLs about to be opened and forwards
 * the events to the registered listeners.
 */
public final class WebViewTracker implements WebViewEventListener {

    /**
     * The map holds its keys weakly, so the map alone does not keep a WebView reachable.
     */
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<>();

    private WebViewHolder webViewHolder;
    private Set<WebViewEventListener> listeners = new HashSet<>();
    private boolean interceptEnabled;
    private String interceptPrefix;

    private WebViewTracker(
            WebView webView,
            String interceptPrefix,
            boolean interceptEnabled) {
        this.interceptPrefix = interceptPrefix;
        this.webViewHolder = new WebViewHolder(webView);
        this.interceptEnabled = interceptEnabled;

        // isOpenPage, isClosedPage and originalUrl belong to this client instance and are shared
        // by its callbacks. originalUrl is captured once, then compared with the view's current
        // original URL.
        this.webViewHolder.setWebViewClient(new WebViewClient() {
            private boolean isLoading = false;
            private boolean isOpenPage = false;
            private boolean isClosedPage = false;
            private String originalUrl = null;

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                notifyPageStarted(view);
                isOpenPage = true;
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                notifyPageStarted(view);
                // Clearing isOpenPage means both flags are true again only after a later
                // onPageStarted; that is the first condition for a real open below.
                isOpenPage = false;
                isLoading = false;
                isClosedPage = true;
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean urlHandled = false;

                // interceptPrefix must be non-null, or startsWith throws NullPointerException.
                // With prefix "app:" and URL "app:buy", listeners receive "buy" and true is
                // returned, so the WebView does not load the URL.
                if (url.startsWith(interceptPrefix)) {
                    originalUrl = view.getOriginalUrl();
                    String intercepted = url.substring(interceptPrefix.length());
                    notifyUrlIntercepted(view, interceptPrefix, intercepted);
                    urlHandled = true;
                }

                if (!urlHandled) {
                    if (originalUrl == null) {
                        originalUrl = view.getOriginalUrl();
                    }
                    // True when a page started after one had finished, or when the view's original
                    // URL differs from the recorded one. For example, recorded "a" and current "b"
                    // gives true; a null current URL leaves only the flags.
                    boolean isRealOpen =
                            (isOpenPage && isClosedPage) || (view.getOriginalUrl() != null
                                    && originalUrl != null
                                    && !view.getOriginalUrl().equals(originalUrl));
                    notifyPageLoaded(view, url, isRealOpen);
                    // Resetting the flags stops a second override without a new onPageStarted from
                    // counting as a real open through the first condition.
                    isClosedPage = true;
                    isOpenPage = false;

                    boolean wasWrappedWebClientCalled = false;
                    WebViewClientWrapper webViewClientWrapper = webViewHolder.getWebViewClient();
                    // If the wrapped client is a subclass of WebViewClient, openIntentUrl is
                    // skipped. Otherwise, with interception enabled, openIntentUrl's result is
                    // returned; false lets the WebView load the URL.
                    if (webViewClientWrapper.getWrappedWebViewClient() != null) {
                        wasWrappedWebClientCalled = !webViewClientWrapper
                                .getWrappedWebViewClient()
                                .getClass()
                                .equals(WebViewClient.class);
                    }

                    if (!wasWrappedWebClientCalled && interceptEnabled) {
                        urlHandled = WebViewClientHelper.openIntentUrl(view, url);
                    }
                }
                return urlHandled;
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public final boolean shouldOverrideUrlLoading(
                    WebView view, WebResourceRequest request) {
                // Reached only on API 24 and above. The request URL is converted to a string and
                // runs through the same logic.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        this.webViewHolder.setWebChromeClient(new WebChromeClient() {
            private boolean isOpenPage = false;

            @Override
            public final boolean onJsPrompt(
                    WebView view, String url, String message,
                    String defaultValue, JsPromptResult result) {
                notifyJsPrompt(view, message);
                // Returning false leaves the prompt to the WebView's default handling.
                return false;
            }

            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                // Nothing in this client resets isOpenPage, so this fires at most once, the first
                // time progress reaches 100.
                if (newProgress == 100 && !isOpenPage) {
                    isOpenPage = true;
                    notifyPageStarted(view);
                }
            }
        });
    }

    /**
     * @param webView Target web view.
     * @param interceptPrefix The prefix for intercepted URLs.
     * @param interceptEnabled Whether interception is enabled.
     * @return The WebViewTracker instance for this WebView.
     */
    public static WebViewTracker getInstance(
            WebView webView, String interceptPrefix, boolean interceptEnabled) {
        // Only the first call for a given WebView uses interceptPrefix and interceptEnabled. Later
        // calls return the existing tracker and ignore their arguments.
        WebViewTracker tracker = instances.get(webView);
        if (tracker == null) {
            tracker = new WebViewTracker(webView, interceptPrefix, interceptEnabled);
            instances.put(webView, tracker);
        }
        return tracker;
    }

    /**
     * @param listener Listener to add.
     */
    public final void addListener(WebViewEventListener listener) {
        listeners.add(listener);
    }

    /**
     * @param listener Listener to remove.
     */
    public final void removeListener(WebViewEventListener listener) {
        listeners.remove(listener);
    }

    public final boolean isLoading() {
        return webViewHolder.isWebClientSet();
    }

    /**
     * @return The WebView used by this tracker.
     */
    public final WebView getWebView() {
        return webViewHolder.getWebView();
    }

    /**
     * @return The wrapped WebView client.
     */
    public final WebViewClientWrapper getWebViewClientWrapper() {
        return webViewHolder.getWebViewClient();
    }

    @Override
    public final void notifyPageStarted(WebView webView) {
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException. HashSet order is unspecified, and a null entry is
        // skipped.
        HashSet<WebViewEventListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersSnapshot) {
            if (listener != null) {
                listener.notifyPageStarted(webView);
            }
        }
    }

    @Override
    public final void notifyUrlIntercepted(WebView webView, String prefix, String intercepted) {
        HashSet<WebViewEventListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersSnapshot) {
            if (listener != null) {
                listener.notifyUrlIntercepted(webView, prefix, intercepted);
            }
        }
    }

    @Override
    public final void notifyPageLoaded(
            WebView webView, String fullLoadedUrl, boolean isRealOpen) {
        HashSet<WebViewEventListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersSnapshot) {
            if (listener != null) {
                listener.notifyPageLoaded(webView, fullLoadedUrl, isRealOpen);
            }
        }
    }

    @Override
    public final void notifyJsPrompt(WebView webView, String message) {
        HashSet<WebViewEventListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersSnapshot) {
            if (listener != null) {
                listener.notifyJsPrompt(webView, message);
            }
        }
    }
}
