package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Observes application and activity lifecycle events and forwards them to
 * the owning bridge, once directly and once on the connector thread.
 */
final class SessionActivityLifecycleForwarder extends ActivityLifecycleCallbacks {

    /**
     * Owning bridge that receives the events.
     */
    private Session owner;

    /**
     * List checked to decide whether an activity's events are forwarded.
     */
    private List trackedActivities;

    /**
     * Build a forwarder for the supplied bridge.
     */
    SessionActivityLifecycleForwarder(Session owner, List trackedActivities) {
        this.owner = owner;
        this.trackedActivities = trackedActivities;
    }

    /**
     * Called when the host app moves to the background.
     */
    @Override
    public final void onAppSentToBackground(Activity activity) {
        String event = decodeString(0, 21, '\0').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when the host app returns to the foreground.
     */
    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String event = decodeString(21, 25, '\0').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity is created.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle instanceState) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(46, 17, '\uc096').intern();

        List args = Arrays.asList(activity, instanceState);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity is started.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(63, 17, '\0').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity is resumed.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(80, 17, '\ucff0').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity is paused.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(97, 16, '\ua70f').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity is no longer visible.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(113, 17, '\0').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity saves its instance state.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(130, 27, '\uf13a').intern();

        List args = Arrays.asList(activity, outState);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Called when a tracked activity is destroyed.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (!Session.isTargetActivity(activity, trackedActivities)) {
            return;
        }

        String event = decodeString(157, 19, '\0').intern();

        List args = Collections.singletonList(activity);
        dispatchEvent(event, true, args);
        owner.runOnConnectorThread(new ActivityEventTask(this, event, args));
    }

    /**
     * Forwards the prefixed lifecycle event to the owning bridge.
     */
    final void dispatchEvent(String event, boolean priority, List<Object> args) {
        owner.showAd(
                decodeString(176, 18, '\ueaf0').intern() + event, priority,
                false, args);
    }

    private static long xorSeed = -7465882326380355990L;
    private static char[] keyChars = new char[]{};

    /**
     * Decodes an obfuscated string from the key table.
     */
    private static String decodeString(int offset, int length, char seed) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (keyChars[offset + i] ^ i * xorSeed ^ seed);
        }

        return new String(chars);
    }

}
