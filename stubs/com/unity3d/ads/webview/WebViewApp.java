// Stand-in for the Unity Ads SDK (com.unity3d.ads.webview): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads.webview;

import com.unity3d.ads.configuration.Configuration;
import com.unity3d.ads.webview.bridge.Invocation;
import com.unity3d.ads.webview.bridge.NativeCallback;
import java.lang.reflect.Method;

/**
 * Stores a static current app and per-instance state, returning each unchanged; bridge calls only
 * return false.
 */
public class WebViewApp {
    public NativeCallback callback;
    private Configuration configuration;
    private static WebViewApp currentApp;
    private boolean webAppInitialized;
    private boolean webAppLoaded;
    private WebView webView;

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp currentApp) {
        WebViewApp.currentApp = currentApp;
    }

    public void addCallback(NativeCallback callback) {
        this.callback = callback;
    }

    /**
     * The id is ignored: one callback slot is returned, whereas the SDK looks callbacks up by id.
     */
    public NativeCallback getCallback(String id) {
        return callback;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean invokeCallback(Invocation invocation) {
        return false;
    }

    public boolean invokeMethod(String className, String methodName, Method method, Object... params) {
        return false;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void removeCallback(NativeCallback callback) {
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return false;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setWebAppInitialized(boolean initialized) {
        this.webAppInitialized = initialized;
    }

    public void setWebAppLoaded(boolean loaded) {
        this.webAppLoaded = loaded;
    }

    public void setWebView(WebView view) {
        this.webView = view;
    }
}
