/*
 * Tracks the app's activities and turns their lifecycle events into foreground and background
 * signals. getInstance lazily builds one shared tracker. On API 14 and up it is a
 * CallbacksTracker, which registers for Application lifecycle callbacks, sends each event to a
 * snapshot of the registered listeners, and keeps a weak map of started activities; the size of
 * that map decides when the app enters or leaves the foreground. Below API 14 it is a
 * LegacyTracker, which only answers hasActivities by asking ActivityManager about foreground
 * processes. A ForegroundMonitor watcher is started on pause and stopped on resume or stop, and
 * notifyForeground and notifyBackground forward to an optional delegate.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Abstract base for both trackers, holding the listener set and the delegate. Its constructor is
 * private, so only the nested subclasses can extend it.
 */
abstract public class ActivityTracker implements AppStateCallbacks {

    /**
     * This value and the two below are XORed into every character decodeText produces, so changing
     * any of them changes every string it returns.
     */
    private static int hashSeed = 870103562;
    private static long mixValue = 0L;
    private static char maskValue = '\0';

    /**
     * Set from isChangingConfigurations in onActivityStopped and reset only by the next stop.
     * While it is true, neither the background check on stop nor the foreground check on the
     * following start dispatches, so a configuration change that stops and restarts an activity
     * does not look like leaving and returning.
     */
    boolean configChanging = false;
    /**
     * Created by CallbacksTracker.initialize or lazily on the first pause. It is started on every
     * pause and stopped on every resume and stop.
     */
    protected ForegroundMonitor watcher;

    /**
     * Not synchronized. A null delegate turns forwarding off, because both notify methods check
     * for it.
     */
    public final void setDelegate(AppStateCallbacks delegate) {
        this.delegate = delegate;
    }

    /**
     * Backed by a HashSet, so adding the same listener twice keeps one entry and it is called once
     * per event.
     */
    public final synchronized void addListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes the specified listener from the list of listeners.
     * 
     * @param listener
     *            the listener to remove.
     */
    public final synchronized void removeListener(ActivityLifecycleListener listener) {
        // Removing a listener that is not registered does nothing.
        listeners.remove(listener);
    }

    protected final synchronized List<ActivityLifecycleListener> getListeners() {
        // The copy is taken under the lock, so dispatch loops iterate without holding it. A
        // listener may add or remove listeners during a callback without a
        // ConcurrentModificationException, and the change applies from the next event.
        return new ArrayList<>(listeners);
    }

    private AppStateCallbacks delegate;
    /**
     * Guarded by this instance's monitor through the synchronized add, remove and get methods.
     */
    private Set<ActivityLifecycleListener> listeners = new HashSet<ActivityLifecycleListener>();
    private ListenerSet listenerSet = new ListenerSet();

    /**
     * Read and written only inside the class-locked getInstance.
     */
    private static ActivityTracker instance;

    private ActivityTracker() {

    }

    /**
     * The SDK level is checked only on the first call, so the chosen subclass stays for the life
     * of the process. Either subclass still needs initialize before it is useful.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            ActivityTracker tracker;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                tracker = new CallbacksTracker();
            } else {
                tracker = new LegacyTracker();
                // Logged once, when the legacy tracker is first built.
                LogUtils.LogDebug(decodeText("", '\0', -1998575078, "", "\0\0\0\0").intern(),
                        decodeText("", '\u25c5', -450178798, "", "\0\0\0\0").intern());
            }
            instance = tracker;
        }
        return instance;
    }

    public abstract void initialize(Application application, Activity activity);
    public abstract Activity getCurrentActivity();
    public abstract boolean hasActivities();

    /**
     * Forwards only when a delegate is set and does nothing otherwise. It is final, so subclasses
     * cannot change the forwarding.
     */
    @Override
    public final void notifyForeground() {
        if (delegate != null) {
            delegate.notifyForeground();
        }
    }

    @Override
    public final void notifyBackground() {
        if (delegate != null) {
            delegate.notifyBackground();
        }
    }

    // Decodes an obfuscated string with a key and state that are advanced per character.
    private static String decodeText(String data, char keyMask, int keyShift, String key, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // The key and state are worked on as copies, so the parameters are left unchanged. The key
        // needs at least four characters and the state at least three for the indexing below.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        // Mixing keyMask into the first key character and keyShift into the third state character
        // before the loop lets one key and state pair give different output for different masks
        // and shifts.
        keyCopy[0] ^= keyMask;
        stateCopy[2] += (char) keyShift;

        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // scramble advances the key and state once per index before each character is
            // produced, so the output depends on position as well as input.
            ArrayScrambler.scramble(keyCopy, stateCopy, i);
            // The key slot rotates with the index: i = 0 uses slot 3, i = 1 uses slot 0, i = 4
            // uses slot 3 again. The output has the same length as data.
            result[i] = (char) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ mixValue ^ hashSeed ^ maskValue);
        }
        return new String(result);
    }

    /**
     * Receives Application lifecycle callbacks directly. Activities are held only weakly, so
     * tracking never keeps a finished activity alive.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class CallbacksTracker extends ActivityTracker implements
            Application.ActivityLifecycleCallbacks {

        /**
         * Character table and key read by decryptString. Each string is a slice named by its
         * offset and length.
         */
        private static char[] encodedChars = new char[460];
        private static long charKey = -6287866125921390234L;

        private CallbacksTracker() {
        }

        /**
         * May hold null, or a cleared reference once the activity has been collected.
         */
        private WeakReference<Activity> currentActivity;
        /**
         * Non-null after the first initialize and used as its once-only guard.
         */
        private WeakReference<Application> application;
        /**
         * Despite the name, entries are added on start (and for the activity passed to initialize)
         * and removed on stop. Its size is the started-activity count that drives foreground and
         * background dispatch, and entries for collected activities disappear on their own.
         */
        private Map<Activity, Boolean> resumedActivities = new WeakHashMap<Activity, Boolean>();

        /**
         * Creates the activity watcher, stores the given activity, if any, and registers for
         * lifecycle callbacks. Only the first call has an effect.
         *
         * @param application the application to register with.
         * @param curr        the current activity, may be null.
         */
        public final void initialize(Application application, Activity curr) {
            synchronized(this) {
                // Because the application reference doubles as the done flag, later calls are
                // ignored even with a different application.
                if (this.application == null) {
                    this.application = new WeakReference(application);
                    Context context = application.getApplicationContext();
                    // The watcher type is chosen by API level: Android M and up, or older.
                    this.watcher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M?new ModernActivityWatcher(context, this):new LegacyActivityWatcher(context, this);
                    if(curr != null) {
                        this.currentActivity = new WeakReference(curr);
                        DeviceInfo2.updateScreenMetrics(curr);
                        synchronized(this) {
                            // Counting the passed activity as started lets its later stop bring
                            // the count to zero and dispatch background.
                            this.resumedActivities.put(curr, Boolean.valueOf(true));
                        }
                    }

                    // Registering last means callbacks only arrive once the watcher and map are
                    // ready.
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        /**
         * Returns the stored activity reference.
         *
         * @return The stored activity, or null if none was stored.
         */
        public final Activity getCurrentActivity() {
            return currentActivity != null ? currentActivity.get() : null;
        }

        public final synchronized boolean hasActivities() {
            // Reads the map under the same lock its writers use.
            return resumedActivities.size() > 0;
        }

        /**
         * Stores the resumed activity as a weak reference, updates the screen metrics and
         * notifies all listeners, then stops the activity watcher.
         *
         * @param curr the current activity
         */
        @Override
        public final void onActivityResumed(Activity curr) {
            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), new StringBuilder().append(decryptString(37, 18, '\0').intern()).append(curr).toString());
            try {
                // Unlike create and start, resume always replaces the stored activity, so after a
                // resume it holds the most recently resumed one.
                currentActivity = new WeakReference(curr);
                DeviceInfo2.updateScreenMetrics(curr);
                Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();

                while(listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivityResumed(curr);
                }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(), decryptString(55, 26, '\u19b1').intern(), ex, false);
            }

            // The watcher is still null if neither initialize nor a pause has run yet.
            if(this.watcher != null) {
                this.watcher.stop();
            }

        }

        /**
         * Dispatches the pause to all attached listeners and starts the activity watcher,
         * creating it first if needed.
         *
         * @param curr the current activity.
         */
        @Override
        public final void onActivityPaused(Activity curr) {
            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), (new StringBuilder())
                    .append(decryptString(81, 17, '\0').intern())
                    .append(curr).toString());

            try {
                // Listeners hear about the pause before the watcher starts.
                Iterator<ActivityLifecycleListener> listenerIter = this.getListeners().iterator();

                while(listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivityPaused(curr);
                }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(),
                        decryptString(98, 25, '\0').intern(), ex, false);
            }

            // Built here when initialize has not created one, using the paused activity's
            // application context and the same API-level choice.
            if(this.watcher == null) {
                Context context = curr.getApplicationContext();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.watcher = new ModernActivityWatcher(context, this);
                } else {
                    this.watcher = new LegacyActivityWatcher(context, this);
                }
            }

            this.watcher.start();
        }

        /**
         * Stores the first created activity and notifies all listeners.
         *
         * @param curr the current activity.
         */
        @Override
        public final void onActivityCreated(Activity curr, Bundle savedInstanceState) {

            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), new StringBuilder().append(decryptString(123, 18, '\0').intern()).append(curr).toString());
            try {

                // Locks on the class object rather than this, because notifyAll below wakes
                // threads waiting on ActivityTracker.class. The check and the write happen under
                // that lock.
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) { // only save the first activity launched
                        this.currentActivity = new WeakReference<Activity>(curr);
                        DeviceInfo2.updateScreenMetrics(curr);

                        ActivityTracker.class.notifyAll(); // notify in case anyone's waiting
                    }
                }

                // Listeners get every create, not only the first one.
                Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();
                while (listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivityCreated(curr, savedInstanceState);
                }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(), decryptString(141, 26, '\u8027').intern(), ex, false);
            }
        }


        /**
         * Sets the current activity reference and dispatches an app foregrounded event to all
         * attached listeners when the first activity starts.
         *
         * @param curr the current activity.
         */
        @Override
        public final void onActivityStarted(Activity curr) {
            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), new StringBuilder().append(decryptString(167, 18, '\0').intern()).append(curr).toString());
            try {
                if (currentActivity == null) { // only save the first activity launched
                    this.currentActivity = new WeakReference(curr);
                    // Metrics are refreshed only when this start sets the current activity.
                    DeviceInfo2.updateScreenMetrics(curr);
                }

                synchronized (this) {
                    // A second start of an activity already in the map keeps a single entry.
                    resumedActivities.put(curr, Boolean.valueOf(true));
                }

                Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();
                while (listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivityStarted(curr);
                }

                // One activity class, matched by its local class name, never triggers a foreground
                // dispatch.
                if (!curr.getLocalClassName().equals(decryptString(185, 43, '\0').intern()))
                    synchronized (this) {
                        // Foreground is dispatched only when this start brings the count to one,
                        // for example going from 0 to 1 after every activity had stopped, and not
                        // right after a configuration-change stop. The dispatch runs while holding
                        // this lock.
                        if(resumedActivities.size() == 1 && !configChanging) {
                            dispatchReturnedToForeground(curr);
                            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), decryptString(228, 17, '\0').intern());
                        } else
                            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), decryptString(245, 16, '\u614e').intern());

                    }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(),
                        decryptString(261, 26, '\0').intern(), ex, false);
            }
        }

        /**
         * Dispatches an app backgrounded event to all attached listeners when the last activity
         * stops, then stops the activity watcher.
         *
         * @param curr the current activity.
         */
        @Override
        public final void onActivityStopped(Activity curr) {
            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), new StringBuilder().append(decryptString(287, 18, '\u57bb').intern()).append(curr).toString());

            try {
                Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();
                while (listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivityStopped(curr);
                }

                // Recorded before the map changes, so both this stop and the next start know
                // whether the activity stopped for a configuration change.
                configChanging = curr.isChangingConfigurations();

                // A value of -1 means no dispatch: either the activity was not counted or it is
                // the excluded class.
                int size = -1;
                synchronized(this) {
                    // Only activities counted on start are removed, so a stop without a matching
                    // start leaves the count unchanged.
                    if (resumedActivities.containsKey(curr)) {
                        resumedActivities.remove(curr);
                        if(!curr.getLocalClassName().equals(decryptString(185, 43, '\0').intern())){
                            size = resumedActivities.size();
                        }
                    }
                }

                if (size >= 0) {
                    // For example, with two started activities, the first stop leaves size 1 and
                    // no event. The second stop, without a configuration change, leaves size 0 and
                    // dispatches background.
                    if (size == 0 && !configChanging) {
                        dispatchSentToBackground(curr);
                        LogUtils.LogDebug(decryptString(0, 37, '\0').intern(),
                                decryptString(305, 17, '\u959a').intern()
                        );
                    } else
                        LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), decryptString(245, 16, '\u614e').intern());
                }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(), decryptString(322, 26, '\u8538').intern(), ex, false);
            }

            // Stopped here as well as on resume, so a stop that follows a pause ends the watcher
            // started there.
            if (this.watcher != null) {
                this.watcher.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity curr, Bundle outState) {
            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), new StringBuilder().append(decryptString(348, 28, '\u4c0f').intern()).append(curr).toString());
            try {
                // Save-state events are only forwarded and change no tracking state.
                Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();
                while (listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivitySaveInstanceState(curr, outState);
                }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(),
                        decryptString(376, 36, '\u8db0'
                        ).intern(), ex, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity curr) {
            LogUtils.LogDebug(decryptString(0, 37, '\0').intern(), new StringBuilder().append(decryptString(412, 20, '\0').intern()).append(curr).toString());
            try {
                // Destroy does not touch the map; entries leave on stop or when the activity is
                // collected.
                Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();

                while (listenerIter.hasNext()) {
                    ActivityLifecycleListener listener = listenerIter.next();
                    listener.onActivityDestroyed(curr);
                }
            } catch (Exception ex) {
                Reporter2.logError(decryptString(0, 37, '\0').intern(), decryptString(432, 28, '\0').intern(), ex, false);
            }
        }

        /**
         * Called inside onActivityStopped's try block, so a listener exception here is reported
         * there.
         */
        private void dispatchSentToBackground(Activity curr) {
            Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();
            while (listenerIter.hasNext()) {
                ActivityLifecycleListener listener = listenerIter.next();
                listener.onAppSentToBackground(curr);
            }
        }

        /**
         * Called while onActivityStarted holds this tracker's lock, so listeners run under it and
         * other threads calling hasActivities wait until they return.
         */
        private void dispatchReturnedToForeground(Activity curr) {
            Iterator<ActivityLifecycleListener> listenerIter = getListeners().iterator();
            while (listenerIter.hasNext()) {
                ActivityLifecycleListener listener = listenerIter.next();
                listener.onAppReturnedToForeground(curr);
            }
        }

        // Decodes a slice of the encoded character table.
        private static String decryptString(int offset, int length, char keyChar) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Each character is table[offset + i] XOR (i × charKey) XOR keyChar, cut to 16
                // bits. The slice must lie inside the 460-entry table.
                result[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ keyChar);
            }
            return new String(result);
        }

    }

    /**
     * Path for API levels below 14, which has no lifecycle callbacks. It tracks no activity and
     * answers hasActivities by asking the system.
     */
    static final class LegacyTracker extends ActivityTracker {


        /**
         * Set by initialize. hasActivities dereferences it, so initialize must run first.
         */
        private Context appContext;

    /**
     * Inputs of decodeTable. When encodedBytes is non-null it is read and encodedShorts is
     * ignored.
     */
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;
    private static int
        keySeed = 2107739044,
        keyStep = 14,
        keyOffset = -676554090;

        private LegacyTracker() {
            super();
        }

        public final synchronized void initialize(Application application, Activity activity) {


            // Prefers the application's context and falls back to the activity's. With both null,
            // any earlier context is kept.
            if (application != null)
                appContext = application.getApplicationContext();
            else if (activity != null)
                appContext = activity.getApplicationContext();
        }

        /**
         * No activity is tracked by this implementation.
         *
         * @return null always.
         */
        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        public final boolean hasActivities() {
            // The cast assumes the decoded service name selects the activity manager service.
            ActivityManager am = (ActivityManager) appContext.getSystemService(decodeTable(676554090, (short) 124, (byte) 0, -15, -2107738947).intern());
            // getRunningAppProcesses can return null, which counts as no activities.
            List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
            if (apps != null) {
                String packageName = appContext.getPackageName();
                for (ActivityManager.RunningAppProcessInfo app : apps) {
                    // Returns true at the first process with this package's name and foreground
                    // importance. Other levels, such as visible, do not count.
                    if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && app.processName.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }


        // Decodes a string from the encoded tables; the length is read from the table when the given one is a marker.
        private static String decodeTable(int offset, short keyShort, byte keyByte, int length, int keyInt) {
            StringBuilder sb = new StringBuilder();

            // A sum of -1 is the marker that the length is stored in the table; with keyStep 14,
            // the call above passes -15 to reach it.
            int decodedLength = length + keyStep;
            boolean lengthFromTable = decodedLength == -1;

            if (lengthFromTable) {
                if (encodedBytes != null) {
                    // The byte cast keeps the stored length plus keyStep within byte range.
                    decodedLength = (byte) (encodedBytes[keyOffset + offset] + keyStep);
                } else {
                    decodedLength = (short) (encodedShorts[keyOffset + offset] + keyStep);
                }
            }

            // A non-positive length yields an empty string.
            if(decodedLength > 0) {
                // Reads backwards from the end of the slice. With the marker, the start moves up
                // one, so the loop ends just above the entry holding the length; without it, the
                // loop ends at the slice's first entry.
                int startPos = keyOffset + (offset + decodedLength - 2);
                if (lengthFromTable)
                    startPos++;

                // The first character comes from keySeed + keyInt alone. Each later character adds
                // a decoded delta to the one before it, wrapping at 16 bits, so one wrong entry
                // shifts every character after it.
                char prev = (char) (keySeed + keyInt);
                sb.append(prev);

                for (int i = 1; i < decodedLength; i++) {
                    if (encodedBytes != null) {
                        prev += (byte) (encodedBytes[startPos] + keyShort) ^ keyByte;
                    } else {
                        prev += (short) (encodedShorts[startPos] + keyShort) ^ keyByte;
                    }
                    sb.append(prev);
                    startPos--;
                }
            }

            return sb.toString();
        }
    }
}
