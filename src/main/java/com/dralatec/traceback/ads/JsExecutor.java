package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.JsContext;

import org.json.JSONObject;

/**
 * Runs JavaScript in a WebView for {@link NativeJsContext}: tasks run on the main thread, and a
 * function call's result comes back to its {@link JsCallback} as the script's JSON value.
 */
public final class JsExecutor implements JsContext {
    private final WebView webView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JsExecutor(WebView webView) {
        this.webView = webView;
    }

    public final void execute(Runnable task) {
        handler.post(task);
    }

    @Override
    public final void callFunction(JsCallback callback, String functionName, Object... args) {
        StringBuilder script = new StringBuilder(functionName).append('(');
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    script.append(',');
                }
                Object value = JSONObject.wrap(args[i]);
                script.append(value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value));
            }
        }
        evaluate(script.append(')').toString(), callback);
    }

    /**
     * Evaluates the script and hands its result to the callback.
     */
    final void evaluate(final String script, final JsCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (callback != null) {
                            callback.onResult(value);
                        }
                    }
                });
            }
        });
    }
}
