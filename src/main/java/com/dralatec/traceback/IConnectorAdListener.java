/*
 * Declares the toolkit a connector's ad listener works with. Ad detection is set up with
 * setupActivityAdHandler, setupWindowViewAdHandler and setupViewAdsHandler and undone with the
 * matching clear methods, while the older setup and remove listener methods are deprecated. Around
 * these sit local events, main and connector thread scheduling, the connector's web view script
 * and remote config sections, listener replacement on views and media players, and reflective
 * field lookups.
 */
package com.dralatec.traceback;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a connector's ad listener offers the connector: ad handlers for activities, views and
 * window views, local events, threads, the connector's web view script and remote config,
 * listener replacement and reflection.
 */
public interface IConnectorAdListener {
    /**
     * DralatecConnector.shutdown calls destroy and then unregisterFromAllEvents on each listener
     * added through addAdListener.
     */
    DralatecConnector getConnector();

    Context getContext();

    IAgent getAgent();

    void addEventExpander(ConnectorEventExpander expander);

    @Deprecated
    void setupActivityListener(JSONObject config);

    @Deprecated
    void removeActivityListener(JSONObject config);

    @Deprecated
    void setupWindowViewListener(JSONObject config);

    @Deprecated
    void removeWindowViewListener(JSONObject config);

    @Deprecated
    void setupViewListeners(JSONObject config);

    @Deprecated
    void setupViewListeners(JSONObject config, ViewFilter filter);

    @Deprecated
    void removeViewListeners(JSONObject config);

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    void setupActivityAdHandler(JSONObject config, IActivityAdListener activityAdListener);

    /**
     * The extra argument is a second, pinned listener of the same type; the view handler overloads
     * also accept a ViewFilter.
     */
    void setupActivityAdHandler(JSONObject config, IActivityAdListener activityAdListener,
                                IActivityAdListener pinnedAdListener);

    /**
     * Each clear method matches one setup family: activity, window view or view handlers.
     */
    void clearActivityAdHandlers();

    void setupWindowViewAdHandler(JSONObject config, IWindowViewAdListener windowViewListener);

    void setupWindowViewAdHandler(JSONObject config, IWindowViewAdListener windowViewListener,
                                  IWindowViewAdListener pinnedWindowListener);

    void clearWindowViewAdHandlers();

    void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener);

    void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener, IViewAdListener pinnedAdListener);

    void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener, ViewFilter filter);

    void setupViewAdsHandler(JSONObject config, IViewAdListener viewAdListener, IViewAdListener pinnedAdListener,
                             ViewFilter filter);

    void clearViewAdsHandlers();

    JSONObject getCurrentJson();

    void setCurrentJson(JSONObject json);

    void sendEvent(String name, JSONObject callData);

    /**
     * Registration comes in two forms, one of them named for the main thread; sendEvent takes the
     * event name and a JSONObject of call data.
     */
    void registerForEvent(String eventName, LocalEvent localEvent);

    void registerForEventOnMainThread(String eventName, LocalEvent localEvent);

    void onCallbackReceived(CallbackSafeRunnable runnable);

    void onCallbackReceived(CallbackSafeRunnable runnable, boolean safe);

    /**
     * Main and connector thread helpers come in run, post and delayed post forms, with the delay
     * given in milliseconds.
     */
    void runOnMainThread(SafeRunnable runnable);

    void postOnMainThread(SafeRunnable runnable);

    /**
     * Deprecated; postDelayedOnMainThread takes the same parameters.
     */
    @Deprecated
    void postDeplayedOnMainThread(SafeRunnable runnable, long millis);

    void postDelayedOnMainThread(SafeRunnable runnable, long millis);

    void runOnConnectorThread(SafeRunnable runnable);

    void postOnConnectorThread(SafeRunnable runnable);

    void postDelayedOnConnectorThread(SafeRunnable runnable, long millis);

    /**
     * DralatecConnector's method of this name returns null until its fetched script has been
     * stored.
     */
    String getWebViewJs();

    /**
     * In DralatecConnector, the callback's onError receives the function name when no web view was
     * given to loadWebViewJs or the script has not loaded yet.
     */
    void callUtilsJsFunction(JsCallback callback, String function, Object... data);

    JSONObject getRemoteConfig();

    /**
     * Each remote config section has an object getter and an array getter by key: regex, query
     * params and keys.
     */
    JSONObject getConfigRegexJson();

    JSONArray getConfigRegexArray(String key);

    JSONObject getConfigQueryParamsJson();

    JSONArray getConfigQueryParamArray(String key);

    JSONObject getConfigKeysJson();

    JSONArray getConfigKeyArray(String key);

    /**
     * These take a section key where the IAgent helpers with similar names take a JSONArray.
     */
    String getFirstValueForArrayKey(JSONObject json, String key);

    String getFirstMatchForRegexArrayKey(String regexSubject, String regexJsonKey);

    boolean matchesOneFromRegexJson(String link, String regexSectionKey);

    String getFirstQueryParamForArrayKey(String url, String key);

    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    /**
     * MediaPlayer forms stand beside the deprecated View forms for completion and prepared
     * listeners, while info listeners have only a MediaPlayer form.
     */
    void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener);

    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener listener);

    MediaPlayer getMediaPlayer(VideoView videoView);

    <T> T getObject(Class owner, FieldDefinition definition);

    <T> T getObject(Class owner, FieldDefinition definition, T def);

    <T> T getObject(Class owner, Object theObject, FieldDefinition definition);

    <T> T getObject(Class owner, Object theObject, FieldDefinition definition, T def);
}
