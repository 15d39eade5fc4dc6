package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.dralatec.traceback.WebChromeClientWrapper;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards every callback to the primary client first (failures are logged and swallowed),
 * then to the secondary client, or to the default implementation when there is none.
 */
public final class DelegatingWebChromeClient extends WebChromeClient implements WebChromeClientWrapper, Invocable2
{


    
    
    public DelegatingWebChromeClient(WebChromeClient secondaryClient, WebChromeClient primaryClient) {
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    @Override
    public final WebChromeClient getWrappedWebChromeClient() {
        return secondaryClient;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        {
            try {
                primaryClient.onProgressChanged(view, progress);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(31, 38, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onProgressChanged(view, progress);
        } else {
            super.onProgressChanged(view, progress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        {
            try {
                primaryClient.onReceivedTitle(view, title);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(69, 36, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        {
            try {
                primaryClient.onReceivedIcon(view, icon);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(105, 35, '\uf6d2').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        {
            try {
                primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(140, 43, '\u6730').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        {
            try {
                primaryClient.onShowCustomView(view, callback);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(183, 37, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        {
            try {
                primaryClient.onShowCustomView(view, requestedOrientation, callback);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(183, 37, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public final void onHideCustomView() {
        {
            try {
                primaryClient.onHideCustomView();
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(220, 37, '\u4412').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        {
            try {
                primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(257, 35, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final void onRequestFocus(WebView view) {
        {
            try {
                primaryClient.onRequestFocus(view);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(292, 35, '\u274e').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public final void onCloseWindow(WebView window) {
        {
            try {
                primaryClient.onCloseWindow(window);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(327, 34, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        {
            try {
                primaryClient.onJsAlert(view, url, message, result);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(361, 30, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onJsAlert(view, url, message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        {
            try {
                primaryClient.onJsConfirm(view, url, message, result);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(391, 32, '\ua9d1').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        {
            try {
                primaryClient.onJsPrompt(view, url, message, defaultValue, result);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(423, 31, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        {
            try {
                primaryClient.onJsBeforeUnload(view, url, message, result);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(454, 37, '\u3e79').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                              long estimatedDatabaseSize, long totalQuota,
                                              WebStorage.QuotaUpdater quotaUpdater)
    {
        {
            try {
                primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(491, 44, '\ue9f8').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                               WebStorage.QuotaUpdater quotaUpdater)
    {
        {
            try {
                primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(535, 45, '\u9391').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        {
            try {
                primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(580, 55, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        {
            try {
                primaryClient.onGeolocationPermissionsHidePrompt();

            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(635, 55, '\u6159').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        {
            try {
                primaryClient.onPermissionRequest(request);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(690, 40, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        {
            try {
                primaryClient.onPermissionRequestCanceled(request);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(730, 48, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        {
            try {
                primaryClient.onJsTimeout();
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(778, 32, '\u40f4').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onJsTimeout();
        } else {
            return super.onJsTimeout();
        }
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        {
            try {
                primaryClient.onConsoleMessage(message, lineNumber, sourceID);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(810, 37, '\ub786').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        {
            try {
                primaryClient.onConsoleMessage(consoleMessage);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(810, 37, '\ub786').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onConsoleMessage(consoleMessage);
        } else {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        {
            try {
                primaryClient.getDefaultVideoPoster();
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(847, 42, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        {
            try {
                primaryClient.getVideoLoadingProgressView();
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(889, 48, '\u3f96').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.getVideoLoadingProgressView();
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        {
            try {
                primaryClient.getVisitedHistory(callback);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(937, 38, '\u0000').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            secondaryClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        {
            try {
                primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } catch (Throwable e) {
                Reporter2.logError(decodeString(0, 31, '\u0000').intern(), decodeString(975, 38, '\ua417').intern(), e, false);
            }
        }
        if (secondaryClient != null) {
            return secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public final Object callMethod(String name, List<Object> args, CallContext context, AppConfig config) {
        if (name.equals(decodeString(1013, 25, '\u0000').intern())) {
            return getWrappedWebChromeClient();
        }
        if (name.equals(decodeString(1038, 20, '\ucf4e').intern())) {
            return primaryClient;
        }
        return null;
    }

    private WebChromeClient secondaryClient;
    private WebChromeClient primaryClient;
    private static char[] stringTable;
    private static long stringKey = 928927042027074794L;

    static {
        try {
            int m = 1058;
            char[] data = new char[m];
            byte[] initBytes = new byte[2 * m];
            ByteBuffer.wrap(initBytes).asCharBuffer().get(data, 0, m);
            stringTable = data;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Decodes a slice of the obfuscated string table.
    private static String decodeString(int offset, int size, char key) {
        char[] data = new char[size];
        int index = 0;
        while (index < size) {
            data[index] = (char) (stringTable[offset + index] ^ (index * stringKey) ^ key);
            index = index + 1;
        }
        return (new String(data));
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
