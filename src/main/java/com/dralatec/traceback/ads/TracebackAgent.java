package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.VideoView;

import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.OnValueReceivedListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The agent the connectors work through: the connector thread, the ad event sender, the remote
 * connector scripts, error reports, and the JSON, reflection and host-state helpers of the
 * connectors and their scripts.
 */
final class TracebackAgent implements IAgent {
    private final HandlerThread connectorThread;
    private final Handler connectorHandler;
    private final ValueFetcher valueFetcher;
    private final AdEventTracker adEventSender;

    TracebackAgent(Context context, ValueFetcher valueFetcher, EventTracker eventTracker) {
        this.valueFetcher = valueFetcher;
        connectorThread = new HandlerThread(TracebackAgent.class.getSimpleName());
        connectorThread.start();
        connectorHandler = new Handler(connectorThread.getLooper());
        adEventSender = new AdEventTracker(context, connectorHandler, eventTracker);
    }

    @Override
    public final AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    @Override
    public final Handler getConnectorHandler() {
        return connectorHandler;
    }

    /**
     * Ends the connector thread once the tasks already posted to it have run.
     */
    @Override
    public final void shutdown() {
        connectorThread.quitSafely();
    }

    /**
     * Requests an ad network's connector script; returns the script cached from an earlier
     * session, if any, and delivers the fetched one to the listener.
     */
    @Override
    public final String loadAdNetwork(SplitString descriptor, OnValueReceivedListener listener) {
        return valueFetcher.fetchByRequest(descriptor, listener);
    }

    @Override
    public final void setupFrameListener(FrameListener listener) {
        FrameMonitor.getInstance().addListener(listener);
    }

    @Override
    public final void removeFrameListener(FrameListener listener) {
        FrameMonitor.getInstance().removeListener(listener);
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject json) {
        return JsonHelper.copyObject(json);
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject json, boolean stripServiceKeys) {
        return JsonHelper.copyObjectStripped(json, stripServiceKeys);
    }

    /**
     * Copies every entry of the source into the target.
     */
    @Override
    public final void copyJSONEntries(JSONObject target, JSONObject source) {
        JsonHelper.mergeInto(target, source, false);
    }

    @Override
    public final String getFirstKey(JSONObject json, JSONArray keys) {
        return JsonHelper.findFirstKey(json, keys);
    }

    /**
     * Returns the first group (or the whole match) of the first pattern that matches the subject.
     */
    @Override
    public final String getFirstRegexMatch(String subject, JSONArray patterns) {
        if (subject == null || patterns == null) {
            return null;
        }
        for (int i = 0; i < patterns.length(); i++) {
            String pattern = patterns.optString(i, null);
            if (pattern == null) {
                continue;
            }
            Matcher matcher = Pattern.compile(pattern).matcher(subject);
            if (matcher.find()) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    @Override
    public final boolean matchesOne(String subject, JSONArray patterns) {
        return JsonHelper.matchesAny(subject, patterns);
    }

    /**
     * Returns the value of the first of the named query parameters that the URL carries.
     */
    @Override
    public final String getFirstQueryParam(String url, JSONArray names) {
        if (url == null || names == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return null;
        }
        for (int i = 0; i < names.length(); i++) {
            String value = uri.getQueryParameter(names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        return ViewReflection.getVideoViewPlayer(videoView);
    }

    /**
     * Reads the field of the owner class (and, as the definition allows, its superclasses) that
     * the definition describes, from the given object (null for a static field).
     */
    @Override
    public final <T> Object getObject(Class owner, Object instance, FieldDefinition definition, T defaultValue)
            throws Exception {
        Field field = findField(owner, definition);
        if (field == null) {
            return defaultValue;
        }
        Object value = field.get(Modifier.isStatic(field.getModifiers()) ? null : instance);
        return value != null ? value : defaultValue;
    }

    @Override
    public final void sendErrorForIntegration(String tag, String message, String displayName, Throwable throwable) {
        Reporter2.logWithTrace(tag, message, displayName, throwable);
    }

    @Override
    public final void sendErrorForIntegration(String tag, String message, String errorTag, Throwable throwable,
                                              JSONObject payload) {
        Reporter2.logJson(tag, message, errorTag, throwable, payload);
    }

    /**
     * Returns the value of the static String field of that name in the class or its superclasses.
     */
    @Override
    public final String getFirstString(Class owner, String fieldName) {
        for (Class type = owner; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                if (field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return (String) field.get(null);
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final Field getFirstFieldOfType(Class owner, Class type) {
        return getFirstFieldOfType(owner, type, 0, 0);
    }

    /**
     * Returns the first field declared by the owner class that has the given type, carries every
     * one of the required modifiers and none of the excluded ones.
     */
    @Override
    public final Field getFirstFieldOfType(Class owner, Class type, int requiredModifiers, int excludedModifiers) {
        for (Field field : owner.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() == type && (modifiers & requiredModifiers) == requiredModifiers
                    && (modifiers & excludedModifiers) == 0) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    @Override
    public final long currentTimeInMilis() {
        return System.currentTimeMillis();
    }

    @Override
    public final JSONObject getLastTouch() {
        Frame touch = OverlayTracker.getInstance().getLastTouch();
        return JsonHelper.buildRecord(touch.getWidth(), touch.getHeight(), touch.getStartTime(), touch.getEndTime());
    }

    @Override
    public final Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    // The n-th field (after the definition's skip count) of the type to find, searched in the owner
    // and then its superclasses.
    private static Field findField(Class owner, FieldDefinition definition) {
        int skip = definition.getSkipFields();
        List<Class> ignored = definition.getTypesToIgnore();
        for (Class type = owner; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Class fieldType = field.getType();
                boolean matches = definition.shouldSearchForExactType()
                        ? fieldType == definition.getTypeToFind()
                        : definition.getTypeToFind().isAssignableFrom(fieldType);
                if (!matches || (ignored != null && ignored.contains(fieldType))) {
                    continue;
                }
                if (skip-- > 0) {
                    continue;
                }
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }
}
