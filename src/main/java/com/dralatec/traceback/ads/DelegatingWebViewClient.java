/*
 * Wraps two WebViewClients behind one. Each callback first calls the primary client inside a catch
 * that logs any throwable through Reporter2 and goes on. It then calls the secondary client, or
 * the inherited WebViewClient behaviour when the secondary is null. Throwables from the secondary
 * are not caught and reach the WebView's caller. For the URL-override methods, the returned
 * boolean combines both clients. For every other method that returns a value, the result comes
 * only from the secondary client or the default, and the primary's return value is dropped.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.traceback.WebViewClientWrapper;

/**
 * The WebViewClient twin of {@link DelegatingWebChromeClient}: forwards every callback to the
 * primary client first (failures are logged and swallowed), then to the secondary client, or to
 * the default implementation when there is none. A URL load counts as handled when either
 * client handles it.
 */
public final class DelegatingWebViewClient extends WebViewClient implements WebViewClientWrapper {
    /**
     * May be null; when it is, each callback falls back to the inherited WebViewClient method.
     */
    private final WebViewClient secondaryClient;
    /**
     * Not checked for null: a null primary makes every call throw, and that throwable is caught
     * and logged on each callback.
     */
    private final WebViewClient primaryClient;

    /**
     * The secondary client comes first in the argument list, which is the reverse of the order in
     * which the clients are called.
     */
    public DelegatingWebViewClient(WebViewClient secondaryClient, WebViewClient primaryClient) {
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    @Override
    public final WebViewClient getWrappedWebViewClient() {
        return secondaryClient;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The primary's failure is contained so that the secondary client, which would otherwise
        // miss this page event, still gets it.
        try {
            primaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            primaryClient.onPageFinished(view, url);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            primaryClient.onLoadResource(view, url);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            primaryClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A primary that throws counts as not handling the URL, so the result then depends on the
        // secondary alone.
        boolean handled = false;
        try {
            handled = primaryClient.shouldOverrideUrlLoading(view, url);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            // The non-short-circuit OR means the secondary is consulted even after the primary
            // returned true. For example, primary true and secondary false gives true, and both
            // false gives false, so the WebView loads the URL itself.
            handled |= secondaryClient.shouldOverrideUrlLoading(view, url);
        }
        return handled;
    }

    /**
     * Combines the two clients the same way as the String overload, for requests delivered as a
     * WebResourceRequest.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = false;
        try {
            handled = primaryClient.shouldOverrideUrlLoading(view, request);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            handled |= secondaryClient.shouldOverrideUrlLoading(view, request);
        }
        return handled;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            primaryClient.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            primaryClient.onReceivedError(view, request, error);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            primaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            primaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            primaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            primaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            primaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            primaryClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            primaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            primaryClient.onRenderProcessGone(view, detail);
        } catch (Throwable e) {
            Reporter2.logError(DelegatingWebViewClient.class.getSimpleName(), e.toString(), e, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.onRenderProcessGone(view, detail);
        }
        return super.onRenderProcessGone(view, detail);
    }
}
