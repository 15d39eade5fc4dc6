package com.dralatec.traceback;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dralatec.traceback.ads.HttpClient;
import com.dralatec.traceback.ads.HttpResponse;
import com.dralatec.traceback.ads.JsExecutor;
import com.dralatec.traceback.ads.NativeJsContext;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the connectors: holds the context, the agent, the host's impression custom data, the
 * connector's ad listeners and its web view script.
 */
public abstract class DralatecConnector implements IConnector {

    private final Context context;
    private final IAgent agent;
    private final List<ConnectorAdListener> adListeners = new ArrayList<>();
    private DralatecAdsCustomData adsCustomData;
    private final JSONObject remoteConfig = new JSONObject();
    private String webViewJs;
    private JsContext jsContext;

    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context;
        this.agent = agent;
    }

    @Override
    public abstract void initialize();

    /**
     * @return the exact build of the ad network's SDK.
     */
    public abstract String getFullSdkVersion();

    /**
     * @return the names of the ad fields handed to the host's impression custom data.
     */
    public abstract List<String> getAdFields();

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    /**
     * Adds an ad listener; it lives until the connector shuts down.
     */
    public synchronized void addAdListener(ConnectorAdListener listener) {
        if (listener != null) {
            adListeners.add(listener);
        }
    }

    /**
     * @return the connector's remote config (its regex, query-param and key sections).
     */
    public JSONObject getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Fetches the connector's web view script on the connector thread. With a web view given, the
     * script's functions are then called in that web view through {@link #callUtilsJsFunction}.
     *
     * @param webView    the web view the script's functions run in, or null.
     * @param scriptName the script's name.
     * @param scriptUrl  where the script is fetched from.
     */
    protected void loadWebViewJs(final WebView webView, final String scriptName, final String scriptUrl) {
        if (TextUtils.isEmpty(scriptUrl)) {
            return;
        }
        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                HttpResponse response = HttpClient.fetch(scriptUrl);
                int code = response.getStatus().getCode();
                if (code < 200 || code >= 300) {
                    LogUtils.LogError(scriptName, scriptUrl + " " + code);
                    return;
                }
                String script = response.getBody();
                synchronized (DralatecConnector.this) {
                    webViewJs = script;
                    if (webView != null) {
                        jsContext = new NativeJsContext(new JsExecutor(webView), script);
                    }
                }
            }
        });
    }

    /**
     * @return the script the connector injects into ad web views, null until it is fetched.
     */
    public synchronized String getWebViewJs() {
        return webViewJs;
    }

    /**
     * Calls a function of the connector's web view script; the callback gets the result, or the
     * function's name as the error while the script has no web view to run in.
     */
    public void callUtilsJsFunction(JsCallback callback, String function, Object... data) {
        JsContext context;
        synchronized (this) {
            context = jsContext;
        }
        if (context != null) {
            context.callFunction(callback, function, data);
        } else if (callback != null) {
            callback.onError(function);
        }
    }

    /**
     * Removes the connector's ad listeners.
     */
    @Override
    public synchronized void shutdown() {
        for (ConnectorAdListener listener : adListeners) {
            listener.destroy();
            listener.unregisterFromAllEvents();
        }
        adListeners.clear();
    }
}
