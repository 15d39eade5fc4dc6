package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.SplitString;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * The agent that connectors and bridges work through: the connector thread, the ad event sender,
 * the remote connector scripts, error reports, and JSON, reflection and host-state helpers.
 */
public interface IAgent {
    AdEventTracker getAdEventSender();

    Handler getConnectorHandler();

    void shutdown();

    /**
     * Requests an ad network's connector script; the listener receives it.
     *
     * @return the script stored from an earlier session, or null.
     */
    String loadAdNetwork(SplitString descriptor, OnValueReceivedListener listener);

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean stripServiceKeys);

    /**
     * Copies every entry of the source into the target.
     */
    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String subject, JSONArray patterns);

    boolean matchesOne(String subject, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    MediaPlayer getMediaPlayer(VideoView videoView);

    <T> Object getObject(Class owner, Object theObject, FieldDefinition definition, T def) throws Exception;

    void sendErrorForIntegration(String tag, String message, String displayName, Throwable throwable);

    void sendErrorForIntegration(String tag, String message, String errorTag, Throwable throwable, JSONObject payload);

    String getFirstString(Class owner, String fieldName);

    Field getFirstFieldOfType(Class owner, Class type);

    Field getFirstFieldOfType(Class owner, Class type, int requiredModifiers, int excludedModifiers);

    long currentTimeInMilis();

    JSONObject getLastTouch();

    Activity getCurrentActivity();
}
