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
    private ResumeDetector taskRunner;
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
        String format = getConnector().getConnectorDisplayName();
        String tag = decodeString(39, 1, '\u40fb').intern();
        String result = format + tag + this.config.getVersion();
        return result;
    }

    public final Action findHandler(String actionId) {
        Action obj;
        if (actionId == null) {
            obj = null;
        } else {
            obj = this.config.findAction(actionId);
        }
        return obj;
    }

    @Override
    public final void setupListeners() {
        final Session session = this;
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                JSONObject obj = null;
                for (Iterator<ParamSpec> it = session.getConfig().getParamSpecs().iterator(); it.hasNext(); ) {
                    ParamSpec spec = it.next();
                    String name = spec.getName();
                    byte b = -1;
                    switch (name.hashCode()) {
                        case -1825565413:
                            if (name.equals(decodeString(106, 17, '\u0000').intern())) {
                                b = 3;
                                break;
                            }
                            break;
                        case -1655966961:
                            if (name.equals(decodeString(88, 8, '\u0000').intern())) {
                                b = 0;
                                break;
                            }
                            break;
                        case -787751952:
                            if (name.equals(decodeString(100, 6, '\u4152').intern())) {
                                b = 2;
                                break;
                            }
                            break;
                        case 3619493:
                            if (name.equals(decodeString(96, 4, '\u0000').intern())) {
                                b = 1;
                                break;
                            }
                            break;
                        case 1144592183:
                            if (name.equals(decodeString(123, 8, '\u27a9').intern())) {
                                b = 4;
                                break;
                            }
                            break;
                    }
                    switch (b) {
                        case 0:
                            obj = session.prepareParams(spec.getOptions());
                            if (obj != null) {
                                session.setupActivityAdHandler(obj, new WebAdListener(session, false), new WebAdListener(session, true));
                                break;
                            } else {
                                break;
                            }
                        case 1:
                            obj = session.prepareParams(spec.getOptions());
                            if (obj != null) {
                                String type = spec.getType();
                                ViewAdListener2 shown = new ViewAdListener2(session, true);
                                ViewAdListener2 failed = new ViewAdListener2(session, false);
                                if (TextUtils.isEmpty(type)) {
                                    session.setupViewAdsHandler(obj, failed, shown);
                                    break;
                                }
                                Action action = session.config.findAction(type);
                                if (action != null) {
                                    session.setupViewAdsHandler(obj, failed, shown, new ViewKeepFilter(session, action));
                                    break;
                                } else {
                                    LogHelper.logError(session.getLogTag(), decodeString(131, 22, '\u7c94').intern() + type + decodeString(153, 10, '\uc916').intern(), null);
                                    break;
                                }
                            } else {
                                break;
                            }
                        case 2:
                            obj = session.prepareParams(spec.getOptions());
                            if (obj != null) {
                                session.setupWindowViewAdHandler(obj, new AdEventForwarder(session, false), new AdEventForwarder(session, true));
                                break;
                            } else {
                                break;
                            }
                        case 3:
                            if (session.activityListener == null) {
                                List<String> targets = session.resolveClassNames(spec.getKeys());
                                session.activityListener = new SessionActivityLifecycleForwarder(session, targets);
                                ActivityTracker.getInstance().addListener(session.activityListener);
                                break;
                            } else {
                                break;
                            }
                        case 4:
                            List<String> targets = session.resolveClassNames(spec.getKeys());
                            ActivityEvents listener = new ActivityEventReporter(session, targets);
                            session.taskRunner = new ResumeDetector(listener);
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
        if (this.taskRunner != null) {
            this.taskRunner.stop();
            this.taskRunner = null;
        }
    }

    // Returns null if any class-name value in the params cannot be resolved.
    private JSONObject prepareParams(JSONObject result) {
        String jsContent = result.optString(decodeString(163, 8, '\u0000').intern());
        result.remove(decodeString(163, 8, '\u0000').intern());
        if (result.optBoolean(decodeString(171, 8, '\u340c').intern())) {
            if (!TextUtils.isEmpty(getWebViewJs())) {
                result.remove(decodeString(171, 8, '\u340c').intern());
                try {
                    result.put(decodeString(179, 10, '\u0000').intern(), jsContent + getWebViewJs());
                } catch (JSONException e) {
                }
            }
        }
        Iterator<String> it = result.keys();
        while (it.hasNext()) {
            if (!processParam(result, it.next())) {
                result = null;
                break;
            }
        }
        return result;
    }

    // Replaces a suffixed class-name value with the resolved class name; false if it cannot be resolved.
    private boolean processParam(JSONObject result, String key) {
        String value = result.optString(key);
        if (!value.endsWith(decodeString(231, 6, '\u8bfc').intern())) {
            return true;
        }
        String resolved = resolveClassName(value);
        if (resolved == null) {
            String logTag = getLogTag();
            StringBuilder stringBuilder = new StringBuilder();
            String decodeString = decodeString(189, 6, '\u193a').intern();
            LogHelper.logInfo(logTag, stringBuilder.append(decodeString).append(value).append(decodeString(195, 36, '\u7aeb').intern()).toString());
            return false;
        }
        try {
            result.put(key, resolved);
            return true;
        } catch (JSONException e) {
            return true;
        }
    }

    private List<String> resolveClassNames(List<String> targets) {
        List<String> output = new ArrayList<>();
        Iterator<String> it = targets.iterator();
        while (it.hasNext()) {
            String obj = it.next();
            if (obj.endsWith(decodeString(231, 6, '\u8bfc').intern())) {
                String resolved = resolveClassName(obj);
                if (resolved != null) {
                    output.add(resolved);
                }
            } else {
                output.add(obj);
            }
        }
        return output;
    }

    private String resolveClassName(String targetClass) {
        String str = null;
        Class<?> cls = this.classLoader.findClass(Clock.stripSuffix(targetClass, decodeString(231, 6, '\u8bfc').intern()));
        if (cls != null) {
            str = cls.getName();
        }
        return str;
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
