package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ActivityAdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.CallbackSafeRunnable;
import com.dralatec.traceback.ConnectorEventExpander;
import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.IWindowViewAdListener;
import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.ViewAdListener;
import com.dralatec.traceback.ViewFilter;
import com.dralatec.traceback.WindowViewAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractConnectorAdapter
    extends ConnectorAdListener implements ActivityLifecycleListener {

    protected AbstractConnectorAdapter(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();

        // Registered local events
        this.localEvents = new HashMap<>();

        this.adHandlers = new AdListenerManager();

        //register for activity state changes
        ActivityTracker.getInstance().addListener(this);

        setupListeners();
        register();
    }

    @Override
    public DralatecConnector getConnector() {
        return connector;
    }

    @Override
    public Context getContext() {
        return getConnector().getContext();
    }

    @Override
    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    /**
     * Adds an event expander to the agent's ad event sender.
     *
     * @param expander the expander to be added.
     */
    @Override
    public void addEventExpander(ConnectorEventExpander expander) {
        getAgent().getAdEventSender().addExpander(expander);
    }

    /**
     * Sets up an activity ad handler that forwards its events to the
     * registered local events.
     *
     * @param config call config.
     */
    @Deprecated
    @Override
    public void setupActivityListener(JSONObject config) {
        String intgEventSuffix = config.optString(decryptString(0, 14, '\0').intern());
        IActivityAdListener forwarder = new ActivityEventForwarder(this, intgEventSuffix);
        setupActivityAdHandler(config, /* pinnedHandler */null, forwarder);
    }

    /**
     * Removes all the adapter's activity related listeners.
     *
     * @param config call config
     */
    @Deprecated
    @Override
    public void removeActivityListener(JSONObject config) {
        clearActivityAdHandlers();
    }

    /**
     * Sets up a window view ad handler that forwards its events to the
     * registered local events.
     *
     * @param config call config
     */
    @Deprecated
    @Override
    public void setupWindowViewListener(JSONObject config) {
        String intgEventSuffix = config.optString(decryptString(0, 14, '\0').intern());
        IWindowViewAdListener forwarder = new WindowViewEventForwarder(this, intgEventSuffix);
        setupWindowViewAdHandler(config, /* pinnedHandler */null, forwarder);
    }

    /**
     * Removes all the window view listeners.
     *
     * @param config call config
     */
    @Deprecated
    @Override
    public void removeWindowViewListener(JSONObject config) {
        clearWindowViewAdHandlers();
    }

    /**
     * Sets up a view ads handler that forwards its events to the
     * registered local events.
     *
     * @param config call config.
     *
     */
    @Deprecated
    @Override
    public void setupViewListeners(JSONObject config) {
        setupViewListeners(config, null);
    }

    /**
     * Sets up a view ads handler that forwards its events to the
     * registered local events.
     *
     * @param config call config.
     * @param filter a filter that should be applied to views.
     */
    @Deprecated
    @Override
    public void setupViewListeners(JSONObject config, ViewFilter filter) {
        String intgEventSuffix = config.optString(decryptString(0, 14, '\0').intern());
        IViewAdListener forwarder = new ViewEventForwarder(this, intgEventSuffix);
        setupViewAdsHandler(config, /* pinnedHandler */null, forwarder, filter);
    }

    /**
     * Remove all the callbacks added with setupViewListener.
     *
     * @param config call config
     */
    @Deprecated
    @Override
    public void removeViewListeners(JSONObject config) {
        clearViewAdsHandlers();
    }

    /*********************************************
     *** Frames Util for Connector Integrations ***
     *********************************************/

    /**
     * Setup listener for frame events.
     *
     * @param listener frame events listener
     */
    @Override
    public void setupFrameListener(FrameListener listener) {
        getAgent().setupFrameListener(listener);
    }

    /**
     * Remove frame events listener.
     *
     * @param listener frame events listener
     */
    @Override
    public void removeFrameListener(FrameListener listener) {
        getAgent().removeFrameListener(listener);
    }

    /**
     * Registers a handler for activity ad events.
     *
     * @param config Event configuration
     */
    @Override
    public void setupActivityAdHandler(JSONObject config, IActivityAdListener activityAdListener) {
        setupActivityAdHandler(config, activityAdListener, null);
    }


    @Override
    public void setupActivityAdHandler(JSONObject config, IActivityAdListener activityAdListener, IActivityAdListener pinnedAdListener) {
        adHandlers.registerActivityAd(
                config,
                new ActivityAdListenerAdapter(
                        this,
                        pinnedAdListener == null ? new ActivityAdListener() : pinnedAdListener,
                        activityAdListener == null ? new ActivityAdListener() : activityAdListener
                ),
                new ActivityLifecycleForwarder(this)
        );
    }

    /**
     * Clear all Activity delegates that were added to traceback with
     * {@link #setupActivityAdHandler(JSONObject, IActivityAdListener)}
     * or {@link #setupActivityAdHandler(JSONObject, IActivityAdListener, IActivityAdListener)}.
     */
    @Override
    public void clearActivityAdHandlers() {
        adHandlers.clearActivityAds();
    }

    /**
     * Registers a handler for window view ad events.
     *
     * @param config           Event configuration.
     * @param windowViewListener WebView events listener.
     */
    @Override
    public void setupWindowViewAdHandler(JSONObject config, IWindowViewAdListener windowViewListener) {
        setupWindowViewAdHandler(config, windowViewListener, null);
    }

    /**
     * Registers a handler for window view ad events.
     *
     * @param config               Event configuration.
     * @param windowViewListener   WebView events listener.
     * @param pinnedWindowListener Pinning/Unpinning events listener.
     */
    @Override
    public void setupWindowViewAdHandler(JSONObject config, IWindowViewAdListener windowViewListener, IWindowViewAdListener pinnedWindowListener) {
        adHandlers.registerWindowAd(
                config,
                new WindowViewAdListenerAdapter(
                        this,
                        pinnedWindowListener == null ? new WindowViewAdListener() : pinnedWindowListener,
                        windowViewListener == null ? new WindowViewAdListener() : windowViewListener
                )
        );
    }

    /**
     * Clear all WebView delegates that were added to traceback with
     * {@link #setupWindowViewAdHandler(JSONObject, IWindowViewAdListener)} or
     * {@link #setupWindowViewAdHandler(JSONObject, IWindowViewAdListener, IWindowViewAdListener)}.
     */
    @Override
    public void clearWindowViewAdHandlers() {
        adHandlers.clearWindowAds();
    }

    /**
     * Allows traceback to listen to {@link android.view.View} related events.
     *
     * @param config          Event configuration.
     * @param viewAdListener  View ad events listener.
     */
    @Override
    public void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener) {
        setupViewAdsHandler(config, viewAdListener, (IViewAdListener) null);
    }

    /**
     * Allows traceback to listen to {@link android.view.View} related events.
     *
     * @param config          Event configuration.
     * @param viewAdListener  View ad events listener.
     * @param pinnedAdListener Pinning/Unpinning events listener.
     */
    @Override
    public void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener, IViewAdListener pinnedAdListener) {
        adHandlers.registerViewAd(
                config,
                wrapViewAdListener(viewAdListener, pinnedAdListener)
        );
    }

    /**
     * Allows traceback to listen to {@link android.view.View} related events.
     *
     * @param config          Event configuration.
     * @param viewAdListener  View ad events listener.
     * @param filter          a filter that should be applied to views.
     */
    @Override
    public void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener, ViewFilter filter) {
        setupViewAdsHandler(config, viewAdListener, null, filter);
    }

    /**
     * Allows traceback to listen to {@link android.view.View} related events.
     *
     * @param config          Event configuration.
     * @param viewAdListener  View ad events listener.
     * @param pinnedAdListener Pinning/Unpinning events listener.
     * @param filter          a filter that should be applied to views.
     */
    @Override
    public void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener, IViewAdListener pinnedAdListener, ViewFilter filter) {
        adHandlers.registerViewAdWithFilter(
                config,
                wrapViewAdListener(viewAdListener, pinnedAdListener),
                filter
        );
    }

    /**
     * Clear all View listeners that were added to traceback via
     * {@link #setupViewAdsHandler(JSONObject, IViewAdListener, ViewFilter)} or
     * {@link #setupViewAdsHandler(JSONObject, IViewAdListener, IViewAdListener, ViewFilter)}
     */
    @Override
    public void clearViewAdsHandlers() {
        adHandlers.clearViewAds();
    }

    /**
     * Returns a copy of {@link #currentJson}
     *
     * @return a copy of {@link #currentJson}
     */
    @Override
    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    /**
     * Sets a copy of the given {@link org.json.JSONObject}
     *
     * @param json the json to copy
     */
    @Override
    public void setCurrentJson(JSONObject json) {
        currentJson = getAgent().copyJSONObject(json, true);
    }

    /**
     * Adjusts the broadcasted event for ad events
     *
     * @param name     event name
     * @param callData event data
     */
    @Override
    public void sendEvent(String name, JSONObject callData) {
        JSONObject eventData = getAgent().copyJSONObject(buildEventData(callData));

        // Each known event name is dispatched to its matching ad event sender call.
        if (name.equals(EventKeys.AD_CHECK)) {
            adEventSender.scheduleAdCheck(eventData);
            return;
        } else if (name.equals(EventKeys.AD_VIEWED)) {
            try {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    Advertising.AdType adType = Advertising.AdType.fromInt(eventData.optInt(EVENT_KEY_AD_TYPE, -1));
                    String integration = eventData.optString(EVENT_KEY_INTEGRATION);

                    // Custom data is only requested when ad fields are configured
                    List<String> fieldNames = getConnector().getAdFields();
                    JSONObject customData = null;
                    if (fieldNames != null && !fieldNames.isEmpty()) {
                        JSONObject fieldValues = new JSONObject();

                        for (String fieldName : fieldNames) {
                            Object value = eventData.opt(fieldName);
                            if (value != null) {
                                fieldValues.put(fieldName, value);
                            }
                        }

                        customData = getConnector().getAdsCustomData().getImpressionCustomData(
                                integration,
                                adType,
                                fieldValues);
                    }

                    // Add custom data
                    if (customData != null) {
                        eventData.putOpt(decryptString(14, 3, '\0').intern(), customData);
                    }
                }
            } catch (JSONException e) {
                LogUtils.LogWarning(decryptString(17, 34, '\0').intern(), e.getMessage());
            }

            adEventSender.onAdViewed(eventData);
            return;
        }

        if (name.equals(EventKeys.AD_LOADED)) {
            adEventSender.onAdLoaded(eventData);

        } else if (name.equals(EventKeys.AD_STARTED)) {
            adEventSender.onAdStarted(eventData);

        } else if (name.equals(EventKeys.AD_COMPLETED)) {
            adEventSender.onAdCompleted(eventData);

        } else if (name.equals(EventKeys.AD_TAPPED)) {
            adEventSender.onAdTapped(eventData);

        } else if (name.equals(EventKeys.AD_CLICKED)) {
            adEventSender.onAdClicked(eventData);

        } else if (name.equals(EventKeys.AD_DISMISSED)) {
            adEventSender.onAdDismissed(eventData);

        } else if (name.equals(EventKeys.AD_DISPLAYED)) {
            adEventSender.onAdDisplayed(eventData);

        } else if (name.equals(EventKeys.AD_REMOVED)) {
            adEventSender.onAdRemoved(eventData);

        } else if (name.equals(EventKeys.AD_CANCELLED)) {
            adEventSender.onAdCancelled(eventData);

        } else if (name.equals(EventKeys.AD_FILLED)) {
            adEventSender.onAdFilled(eventData);

        } else if (name.equals(EventKeys.AD_EXPIRED)) {
            adEventSender.postEvent(EventKeys.AD_EXPIRED, eventData);

        } else if (name.equals(EventKeys.AD_LOAD_FAILED)) {
            adEventSender.onAdLoadFailed(eventData);

        } else if (name.equals(EventKeys.AD_CLOSED)) {
            adEventSender.onAdClosed(eventData);

        } else if (name.equals(EventKeys.AD_IMPRESSION_COUNT)) {
            adEventSender.onAdImpressionCount(eventData);

        } else if (name.equals(EventKeys.AD_HIDDEN)) {
            adEventSender.onAdHidden(eventData);

        } else if (name.equals(EventKeys.VIEW_CLOSE)) {
            adEventSender.postEvent(EventKeys.VIEW_CLOSE, eventData);

        } else if (name.equals(EventKeys.AD_MODAL_OPENED)) {
            adEventSender.postEvent(EventKeys.AD_MODAL_OPENED, eventData);

        } else if (name.equals(EventKeys.AD_MODAL_CLOSED)) {
            adEventSender.postEvent(EventKeys.AD_MODAL_CLOSED, eventData);

        } else if (name.equals(EventKeys.AD_PREFETCHED)) {
            adEventSender.onAdPrefetched(eventData);

        } else if (name.equals(EventKeys.AD_REFRESHED)) {
            adEventSender.onAdRefreshed(eventData);

        } else if (name.equals(EventKeys.AD_VIDEO_COMPLETED)) {
            adEventSender.onAdVideoCompleted(eventData);

        } else if (name.equals(EventKeys.AD_SKIPPED)) {
            adEventSender.onAdSkipped(eventData);

        } else if (name.equals(EventKeys.AD_STALLED)) {
            adEventSender.onAdStalled(eventData);

        } else if (name.equals(EventKeys.AD_TIMED_OUT)) {
            adEventSender.onAdTimedOut(eventData);

        } else if (name.equals(EventKeys.AD_SWAPPED)) {
            adEventSender.onAdSwapped(eventData);

        } else if (name.equals(EventKeys.AD_PINNED)) {
            adEventSender.onAdPinned(eventData);

        } else if (name.equals(EventKeys.AD_UNPINNED)) {
            adEventSender.onAdUnpinned(eventData);

        } else if (name.equals(EventKeys.AD_RELOADED)) {
            adEventSender.onAdReloaded(eventData);

        }
    }

    @Override
    public JSONObject buildEventData(JSONObject data) {
        JSONObject callData = new JSONObject();
        try {
            callData.put(EVENT_KEY_INTEGRATION, getConnector().getConnectorName());
            callData.put(EVENT_KEY_IV, getConnector().getConnectorVersion());
            callData.put(EVENT_KEY_SIV, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(17, 34, '\0').intern(), decryptString(51, 27, '\u800c').intern() + e.getLocalizedMessage());
        }

        getAgent().copyJSONEntries(callData, data);

        return callData;
    }

    @Override
    public void registerForEvent(String eventName, LocalEvent localEvent) {
        registerForEventOnMainThread(eventName
                , new EventRegistration(this, localEvent));
    }

    @Override
    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent localEvent) {
        localEvents.put(eventName, localEvent);
    }

    @Override
    public synchronized void unregisterFromAllEvents() {
        localEvents.clear();
        ActivityTracker.getInstance().removeListener(this);
    }

    /**
     * Posts the given callback to the connector thread.
     *
     * @param runnable The callback handled.
     */
    @Override
    public void onCallbackReceived(final CallbackSafeRunnable runnable) {
        onCallbackReceived(runnable, false);
    }

    /**
     * Posts the given callback to the connector thread.
     *
     * @param runnable The callback handled.
     * @param safe true to post it through the main thread first.
     */
    @Override
    public void onCallbackReceived(final CallbackSafeRunnable runnable, boolean safe) {
        try {
            if (safe) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        postOnConnectorThread(runnable);
                    }
                });
            } else {
                postOnConnectorThread(runnable);
            }
        } catch (Throwable ignored) {
            // failures while posting the callback are ignored
        }
    }

    /**
     * Run the given runnable on the main thread.
     *
     * @param runnable The runnable to be run.
     */
    @Override
    public void runOnMainThread(SafeRunnable runnable) {
        ThreadHelper.runOnMainThread(runnable);
    }

    /**
     * Post the given runnable to the main thread.
     *
     * @param runnable The runnable to be posted.
     */
    @Override
    public void postOnMainThread(SafeRunnable runnable) {
        ThreadHelper.postToMainThread(runnable);
    }

    /**
     * Post the given runnable to the main thread with the given delay.
     *
     * @param runnable The runnable to be posted.
     * @param millis   The delay (in milliseconds) until the Runnable
     *                 will be executed.
     */
    @Override
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long millis) {
        ThreadHelper.postToMainDelayed(runnable, millis);
    }

    /**
     * Post the given runnable in the main thread with the given delay.
     *
     * @param runnable The runnable to be posted.
     * @param millis   Delay in millis.
     */
    @Override
    public void postDelayedOnMainThread(SafeRunnable runnable, long millis) {
        ThreadHelper.postToMainDelayed(runnable, millis);
    }

    /**
     * Run the given runnable on the connector thread only if called from another thread.
     * If already on the connector thread we will run synchronously.
     *
     * @param runnable The runnable to be run.
     */
    @Override
    public void runOnConnectorThread(SafeRunnable runnable) {
        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            runnable.run();
        } else {
            postOnConnectorThread(runnable);
        }
    }

    /**
     * Post the given runnable to the connector thread.
     *
     * @param runnable The runnable to be posted.
     */
    @Override
    public void postOnConnectorThread(SafeRunnable runnable) {
        getAgent().getConnectorHandler().post(runnable);
    }

    /**
     * Post the given runnable in the connector thread with the given delay.
     *
     * @param runnable The runnable to be posted.
     * @param millis   Delay in millis.
     */
    @Override
    public void postDelayedOnConnectorThread(SafeRunnable runnable, long millis) {
        getAgent().getConnectorHandler().postDelayed(runnable, millis);
    }

    /******************************
     * Util for JavaScript bridge
     ******************************/

    /**
     * Returns the connector's WebView JavaScript as string.
     * Use {@link #callUtilsJsFunction(JsCallback, String, Object...)} to call code
     * from the returned script.
     *
     * @return WebView JavaScript as string.
     */
    @Override
    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

    /**
     * Calls a JavaScript function with the given name and data through the connector.
     *
     * @param callback JsCallback for asynchronous JS execution
     * @param function The name of the JavaScript function
     * @param data     The data to be passed to the JavaScript function
     */
    @Override
    public void callUtilsJsFunction(JsCallback callback, String function, Object... data) {
        JsCallbackTask proxyHandler = new JsCallbackTask(this, callback);
        getConnector().callUtilsJsFunction(proxyHandler, function, data);
    }

    /********************************************
     * Util for parsing and working with configs
     ********************************************/

    @Override
    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    @Override
    public JSONObject getConfigRegexJson() {
        return getRemoteConfig().has(REMOTE_CONF_REGEX_KEY) ?
                getRemoteConfig().optJSONObject(REMOTE_CONF_REGEX_KEY) : new JSONObject();
    }

    @Override
    public JSONArray getConfigRegexArray(String key) {
        JSONArray jsonArray;
        if (getConfigRegexJson().has(key)) {
            jsonArray = getConfigRegexJson().optJSONArray(key);
        } else {
            jsonArray =  new JSONArray();
        }

        return jsonArray;
    }
    @Override
    public JSONObject getConfigQueryParamsJson() {
        return getRemoteConfig().has(REMOTE_CONF_QUERY_PARAMS_KEY) ?
                getRemoteConfig().optJSONObject(REMOTE_CONF_QUERY_PARAMS_KEY) : new JSONObject();
    }

    /**
     *  Return the array for the given key from the query-params section of the remote config.
     *
     * @param key the key to look for.
     * @return All query-param rules of the given key.
     */
    @Override
    public JSONArray getConfigQueryParamArray(String key) {
        JSONArray jsonArray;
        if (getConfigQueryParamsJson().has(key)) {
            jsonArray = getConfigQueryParamsJson().optJSONArray(key);
        } else {
            jsonArray =  new JSONArray();
        }

        return jsonArray;
    }

    @Override
    public JSONObject getConfigKeysJson() {
        return getRemoteConfig().has(REMOTE_CONF_KEY_KEYS) ?
                getRemoteConfig().optJSONObject(REMOTE_CONF_KEY_KEYS) : new JSONObject();
    }

    /**
     *  Return the array of String for the given key, that is part of the special 'keys' section.
     *
     * @param key the key to look for.
     * @return All keys listed under the given key.
     */
    @Override
    public JSONArray getConfigKeyArray(String key) {
        JSONArray jsonArray;
        if (!getConfigKeysJson().has(key)) {
            jsonArray =  new JSONArray();
        }
        else {
            jsonArray = getConfigKeysJson().optJSONArray(key);
        }

        return jsonArray;
    }

    @Override
    public String getFirstValueForArrayKey(JSONObject json, String key) {
        return json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
    }

    @Override
    public String getFirstMatchForRegexArrayKey(String regexSubject
            , String regexJsonKey) {
        return getAgent().getFirstRegexMatch(regexSubject, getConfigRegexArray(regexJsonKey));
    }

    @Override
    public boolean matchesOneFromRegexJson(String link, String regexSectionKey) {
        return getAgent().matchesOne(link, getConfigRegexJson().optJSONArray(regexSectionKey));
    }

    @Override
    public String getFirstQueryParamForArrayKey(String url, String key) {
        return getAgent().getFirstQueryParam(url, getConfigQueryParamArray(key));
    }

    /**************************************
     * Util for overriding underlying events
     **************************************/

    @Override
    public void replaceOnClickListener(final View view, final View.OnClickListener listener) {
        runOnMainThread(new OnClickReplacementTask(this, view, listener));
    }

    @Override
    public void replaceOnTouchListener(final View view, final View.OnTouchListener listener) {
        runOnMainThread(new TouchListenerTask(this, view, listener));
    }

    @Override
    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new MediaCompletionViewTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaCompletionListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new MediaCompletionTask(this, mediaPlayer, listener));
    }

    @Override
    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedViewTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaPreparedListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedTask(this, mediaPlayer, listener));
    }

    @Override
    public void replaceOnMediaInfoListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnInfoListener listener) {
        runOnMainThread(new MediaInfoTask(this, mediaPlayer, listener));
    }

    @Override
    public MediaPlayer getMediaPlayer(final VideoView videoView) {
        return getAgent().getMediaPlayer(videoView);
    }

    /**************************************
     * Util for accessing underlying variables
     *************************************/

    @Override
    public <T> T getObject(Class owner, FieldDefinition definition) {
        return (T) getObject(owner, definition, (Object) null);
    }

    @Override
    public <T> T getObject(Class owner, FieldDefinition definition, T def) {
        return getObject(owner, null, definition, def);
    }

    @Override
    public <T> T getObject(Class owner, Object theObject, FieldDefinition definition) {
        return getObject(owner, theObject, definition, null);
    }

    @Override
    public <T> T getObject(Class owner, Object theObject, FieldDefinition definition, T def) {
        T result = def;
        try {
            result = (T) getAgent().getObject(owner, theObject, definition, def);
        } catch (Exception e) {
            getAgent().sendErrorForIntegration(decryptString(17, 34, '\0').intern()
                    ,  decryptString(78, 14, '\0').intern() + definition.getTypeToFind() + decryptString(92, 11, '\u9ec7').intern() + owner + decryptString(103, 6, '\0').intern()
                    , getConnector().getConnectorDisplayName(), e);
        }
        return result;
    }

    /**************************************
     * LISTEN TO AD EVENTS
     **************************************/

    private IViewAdListener wrapViewAdListener(final IViewAdListener viewAdListener, final IViewAdListener pinnedAdListener) {
        final IViewAdListener realViewAdListener = viewAdListener != null ? viewAdListener : new ViewAdListener();
        final IViewAdListener realPinnedAdListener = pinnedAdListener != null ? pinnedAdListener : new ViewAdListener();

        // The pinned listener is called directly, the view listener on the connector thread.
        return new IViewAdListener() {

            @Override
            public void onViewAttached(final JSONObject config, final Object view, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onViewAttached(config, adView, activity);
                ViewAttachedTask<View, Activity> attachedTask = new ViewAttachedTask<View, Activity>();
                runOnConnectorThread(new ViewAttachedRunner(attachedTask, realViewAdListener, config, adView, activity));
            }

            @Override
            public void onWebChromeClientEvent(final JSONObject config, final Object view, final Object event, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onWebChromeClientEvent(config, adView, event, activity);
                WebChromeClientEventTask<View, String> clientEventTask = new WebChromeClientEventTask<View, String>();
                runOnConnectorThread(new WebChromeClientEventRunner(clientEventTask, realViewAdListener, config, adView, event, activity));
            }

            @Override
            public void onAdClicked(final JSONObject config, final Object view, final Object clickedView, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onAdClicked(config, adView, clickedView, activity);
                AdClickedTask<View, View> adClickedTask = new AdClickedTask<View, View>();
                runOnConnectorThread(new AdClickedRunner(adClickedTask, realViewAdListener, config, adView, clickedView, activity));
            }

            @Override
            public void onAdClickedFromJs(final JSONObject config, final Object view, final Object clickedView, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onAdClickedFromJs(config, adView, clickedView, activity);
                AdClickedFromJsTask<View, View> adClickedTaskFromJs = new AdClickedFromJsTask<View, View>();
                runOnConnectorThread(new AdClickedFromJsRunner(adClickedTaskFromJs, realViewAdListener, config, adView, clickedView, activity));
            }

            @Override
            public void onAdDisplayed(final JSONObject config, final Object view, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onAdDisplayed(config, adView, activity);
                AdDisplayedTask<View, Activity> displayedTask = new AdDisplayedTask<View, Activity>();
                runOnConnectorThread(new AdDisplayedRunner(displayedTask, realViewAdListener, config, adView, activity));
            }

            @Override
            public void onAdDisplayedExtra(final JSONObject config, final Object view, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onAdDisplayedExtra(config, adView, activity);
                AdDisplayedExtraTask<View, Activity> displayedExtraTask = new AdDisplayedExtraTask<View, Activity>();
                runOnConnectorThread(new AdDisplayedExtraRunner(displayedExtraTask, realViewAdListener, config, adView, activity));
            }

            @Override
            public void onAdClosed(final JSONObject config, final Object view, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onAdClosed(config, adView, activity);
                AdClosedTask<View, Activity> closedTask = new AdClosedTask<View, Activity>();
                runOnConnectorThread(new AdClosedRunner(closedTask, realViewAdListener, config, adView, activity));
            }

            @Override
            public void onCustomEvent(final JSONObject config, final Object view, final Object container) {
                View adView = (View) view;
                Activity activity = (Activity) container;
                realPinnedAdListener.onCustomEvent(config, adView, activity);
                CustomEventTask<View, Activity> customEventTask = new CustomEventTask<View, Activity>();
                runOnConnectorThread(new CustomEventRunner(customEventTask, realViewAdListener, config, adView, activity));
            }
        };
    }

    /**************************************
     * LISTEN TO APP LIFE CYCLE
     **************************************/

    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchLocalEvent(EVENT_APP_TO_BACKGROUND, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchLocalEvent(EVENT_APP_TO_FOREGROUND, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchLocalEvent(EVENT_ACTIVITY_CREATED, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLocalEvent(EVENT_ACTIVITY_STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLocalEvent(EVENT_ACTIVITY_RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLocalEvent(EVENT_ACTIVITY_PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLocalEvent(EVENT_ACTIVITY_STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchLocalEvent(EVENT_ACTIVITY_SAVE_INSTANCE_STATE, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLocalEvent(EVENT_ACTIVITY_DESTROYED, activity, null);
    }

    private static char[] encryptedChars = {};
    private static long decryptionKey = 3384983939932439182L;

    Map<String, LocalEvent> localEvents;

    private DralatecConnector connector;
    private AdEventTracker adEventSender;
    private JSONObject currentJson;
    private AdListenerManager adHandlers;

    private void dispatchLocalEvent(String name, Activity activity, Bundle bundle) {
        LocalEvent localEvent = localEvents.get(name);
        if (localEvent != null) {
            localEvent.onEvent(new JSONObject(), activity, bundle);
        }
    }

    final JSONObject createEventJson(Activity activity) {
        JSONObject callData = new JSONObject();
        try {
            callData.put(EVENT_KEY_INTEGRATION, getConnector().getConnectorName());
            callData.put(EVENT_KEY_IV, getConnector().getConnectorVersion());
            callData.put(EVENT_KEY_SIV, getConnector().getFullSdkVersion());
            callData.put(decryptString(110, 7, '\0').intern(), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(17, 34, '\0').intern(), decryptString(125, 30, '\0').intern());
        }

        return callData;
    }

    /**
     * Dispatches the local event registered under the given event name and suffix.
     */
    void dispatchIntegrationEvent(String eventName, String suffix, JSONObject config, View view, Object container) {
        LocalEvent localEvent = localEvents.get(eventName + decryptString(109, 1, '\0').intern() + suffix);
        if (localEvent != null) {
            localEvent.onEvent(config, view, container);
        }
    }

    /**
     * Dispatches the local event registered under the given event name and suffix, with extra data.
     */
    void dispatchIntegrationEvent(String eventName, String suffix, JSONObject config, View view, Object extra, Object container) {
        LocalEvent localEvent = localEvents.get(eventName + decryptString(109, 1, '\0').intern() + suffix);
        if (localEvent != null) {
            localEvent.onEvent(config, view, extra, container);
        }
    }

    // Decodes a string kept obfuscated in encryptedChars.
    static String decryptString(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encryptedChars[offset + index] ^ index * decryptionKey ^ mask);
        }
        return new String(chars);
    }









    final class WebChromeClientEventTask<K, T> {
        private WebChromeClientEventTask() {}
    }

    final class AdClickedTask<K, T> {
        private AdClickedTask() {}
    }

    final class AdClickedFromJsTask<K, T> {
        private AdClickedFromJsTask() {}
    }

    final class AdDisplayedTask<K, T> {
        private AdDisplayedTask() {}
    }

    final class AdDisplayedExtraTask<K, T> {
        private AdDisplayedExtraTask() {}
    }

    final class CustomEventTask<K, T> {
        private CustomEventTask() {}
    }

    final class ViewAttachedTask<K, T> {
        private ViewAttachedTask() {}
    }

    final class AdClosedTask<K, T> {
        private AdClosedTask() {}
    }
}
