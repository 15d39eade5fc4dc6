package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Session extends AbstractConnectorAdapter {
    private ActivityLifecycleCallbacks activityListener = null;
    private AdConfig2 config;
    private CallContext callbackHandler;
    private AbstractBridge classLoader;
    private DataStore dataSource;
    AppConfig storage;
    private ResumeDetector resumeDetector;
    protected Session(DralatecConnector connector, DataStore dataSource, AbstractBridge classLoader, AdConfig2 config, AppConfig parent) {
        super(connector);
        this.config = config;
        this.storage = new AppConfig(new HashMap<>(), parent, true);
        this.storage.setDefaults(this.config.getDefaults());
        this.storage.put(decodeString(0, 12, '\u2e91').intern(), classLoader);
        this.dataSource = dataSource;
        this.classLoader = classLoader;
        this.callbackHandler = new ForwardingCallback(this);
        this.showAd(decodeString(12, 27, '\u0000').intern(), false, false, new ArrayList<>());
    }
    public final AdConfig2 getConfig() {
        return this.config;
    }

    public final AbstractBridge getClassLoader() {
        return this.classLoader;
    }

    public final DataStore getDataSource() {
        return this.dataSource;
    }

    public final CallContext getCallbackHandler() {
        return this.callbackHandler;
    }

    public final String getLogTag() {
        String displayName = getConnector().getConnectorDisplayName();
        String separator = decodeString(39, 1, '\u40fb').intern();
        String result = displayName + separator + this.config.getVersion();
        return result;
    }

    public final Action findHandler(String actionId) {
        Action action;
        if (actionId == null) {
            action = null;
        } else {
            action = this.config.findAction(actionId);
        }
        return action;
    }

    @Override
    public final void setupListeners() {
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                JSONObject options = null;
                for (Iterator<ParamSpec> it = getConfig().getParamSpecs().iterator(); it.hasNext(); ) {
                    ParamSpec spec = it.next();
                    String name = spec.getName();
                    byte kind = -1;
                    switch (name.hashCode()) {
                        case -1825565413:
                            if (name.equals(decodeString(106, 17, '\u0000').intern())) {
                                kind = 3;
                                break;
                            }
                            break;
                        case -1655966961:
                            if (name.equals(decodeString(88, 8, '\u0000').intern())) {
                                kind = 0;
                                break;
                            }
                            break;
                        case -787751952:
                            if (name.equals(decodeString(100, 6, '\u4152').intern())) {
                                kind = 2;
                                break;
                            }
                            break;
                        case 3619493:
                            if (name.equals(decodeString(96, 4, '\u0000').intern())) {
                                kind = 1;
                                break;
                            }
                            break;
                        case 1144592183:
                            if (name.equals(decodeString(123, 8, '\u27a9').intern())) {
                                kind = 4;
                                break;
                            }
                            break;
                    }
                    switch (kind) {
                        case 0:
                            options = prepareParams(spec.getOptions());
                            if (options != null) {
                                setupActivityAdHandler(options, new WebAdListener(Session.this, false), new WebAdListener(Session.this, true));
                                break;
                            } else {
                                break;
                            }
                        case 1:
                            options = prepareParams(spec.getOptions());
                            if (options != null) {
                                String type = spec.getType();
                                ViewAdListener2 shown = new ViewAdListener2(Session.this, true);
                                ViewAdListener2 failed = new ViewAdListener2(Session.this, false);
                                if (TextUtils.isEmpty(type)) {
                                    setupViewAdsHandler(options, failed, shown);
                                    break;
                                }
                                Action action = config.findAction(type);
                                if (action != null) {
                                    setupViewAdsHandler(options, failed, shown, new ViewKeepFilter(Session.this, action));
                                    break;
                                } else {
                                    LogHelper.logError(getLogTag(), decodeString(131, 22, '\u7c94').intern() + type + decodeString(153, 10, '\uc916').intern(), null);
                                    break;
                                }
                            } else {
                                break;
                            }
                        case 2:
                            options = prepareParams(spec.getOptions());
                            if (options != null) {
                                setupWindowViewAdHandler(options, new AdEventForwarder(Session.this, false), new AdEventForwarder(Session.this, true));
                                break;
                            } else {
                                break;
                            }
                        case 3:
                            if (activityListener == null) {
                                List<String> targets = resolveClassNames(spec.getKeys());
                                activityListener = new SessionActivityLifecycleForwarder(Session.this, targets);
                                ActivityTracker.getInstance().addListener(activityListener);
                                break;
                            } else {
                                break;
                            }
                        case 4:
                            List<String> targets = resolveClassNames(spec.getKeys());
                            ActivityEvents listener = new ActivityEventReporter(Session.this, targets);
                            resumeDetector = new ResumeDetector(listener);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public final JSONObject buildEventData(JSONObject result) {
        JSONObject params = super.buildEventData(result);
        try {
            params.put(ConnectorAdListener.EVENT_KEY_RV, params.remove(ConnectorAdListener.EVENT_KEY_IV));
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(40, 23, '\u68a7').intern(), decodeString(63, 25, '\ub3ea').intern(), e);
        }
        return params;
    }

    @Override
    public final void destroy() {
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if (this.activityListener != null) {
            ActivityTracker.getInstance().removeListener(this.activityListener);
            this.activityListener = null;
        }
        if (this.resumeDetector != null) {
            this.resumeDetector.stop();
            this.resumeDetector = null;
        }
    }

    // Returns null if any class-name value in the params cannot be resolved.
    private JSONObject prepareParams(JSONObject params) {
        String jsContent = params.optString(decodeString(163, 8, '\u0000').intern());
        params.remove(decodeString(163, 8, '\u0000').intern());
        if (params.optBoolean(decodeString(171, 8, '\u340c').intern())) {
            if (!TextUtils.isEmpty(getWebViewJs())) {
                params.remove(decodeString(171, 8, '\u340c').intern());
                try {
                    params.put(decodeString(179, 10, '\u0000').intern(), jsContent + getWebViewJs());
                } catch (JSONException e) {
                }
            }
        }
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            if (!processParam(params, it.next())) {
                params = null;
                break;
            }
        }
        return params;
    }

    // Replaces a suffixed class-name value with the resolved class name; false if it cannot be resolved.
    private boolean processParam(JSONObject params, String key) {
        String value = params.optString(key);
        if (!value.endsWith(decodeString(231, 6, '\u8bfc').intern())) {
            return true;
        }
        String resolved = resolveClassName(value);
        if (resolved == null) {
            String logTag = getLogTag();
            StringBuilder stringBuilder = new StringBuilder();
            String prefix = decodeString(189, 6, '\u193a').intern();
            LogHelper.logInfo(logTag, stringBuilder.append(prefix).append(value).append(decodeString(195, 36, '\u7aeb').intern()).toString());
            return false;
        }
        try {
            params.put(key, resolved);
            return true;
        } catch (JSONException e) {
            return true;
        }
    }

    private List<String> resolveClassNames(List<String> targets) {
        List<String> output = new ArrayList<>();
        Iterator<String> it = targets.iterator();
        while (it.hasNext()) {
            String name = it.next();
            if (name.endsWith(decodeString(231, 6, '\u8bfc').intern())) {
                String resolved = resolveClassName(name);
                if (resolved != null) {
                    output.add(resolved);
                }
            } else {
                output.add(name);
            }
        }
        return output;
    }

    private String resolveClassName(String targetClass) {
        String name = null;
        Class<?> cls = this.classLoader.findClass(Clock.stripSuffix(targetClass, decodeString(231, 6, '\u8bfc').intern()));
        if (cls != null) {
            name = cls.getName();
        }
        return name;
    }

    final void showAd(String adId, boolean expectedEnabled, boolean expectedVerbose, List<Object> args) {
        try {
            ConfigFlags flags = this.config.findFlags(adId);
            if (flags == null) {
                return;
            }

            Action handler = this.config.findAction(flags.getSource());
            if (handler == null) {
                LogHelper.logError(getLogTag(), decodeString(131, 22, '\u7c94').intern() + flags.getSource() + decodeString(153, 10, '\uc916').intern(), null);
                return;
            } else if (expectedEnabled != flags.getEnabled()) {
                return;
            } else if (expectedVerbose != flags.getVerbose()) {
                return;
            }
            if (DralatecTracebackImpl.getInstance().isTestMode()) {
                LogHelper.logInfo(getLogTag(), adId);
            }
            handler.execute(this.storage, this, args);
        } catch (Throwable t) {
            LogHelper.logError(getLogTag(), decodeString(237, 21, '\u0000').intern() + adId, t);
        }
    }

    // True if no targets are given or the activity's class is one of them.
    static boolean isTargetActivity(Activity activity, List<String> targets) {
        if (!targets.isEmpty() && !targets.contains(activity.getClass().getName())) {
            return false;
        }
        return true;
    }

    @Override
    public final void register() {
    }

    private static long decodeKey = 6921567099864008733L;

    private static char[] decodeTable = new char[258];
    private static String decodeString(int offset, int length, char key) {
        char[] newbuf = new char[length];
        int i = 0;
        while (true) {
            if (!(i < length)) {
                break;
            }
            newbuf[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
            i++;
        }
        return new String(newbuf);
    }
}
