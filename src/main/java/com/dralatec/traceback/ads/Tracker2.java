/*
 * Holds one process-wide tracker that starts from a cached JSON configuration in persistent
 * storage and then refreshes it by posting device information to a remote endpoint. init builds
 * the store, a main-thread handler and three settings views over one RemoteConfig, then applies
 * the cached JSON. upload sends the request. A 2xx reply is cached, stamped with wall and
 * monotonic times, applied through updateFromJson, and followed by running queued listeners and
 * scheduling the next upload. Other replies retry after a shorter delay, except a 403, which stops
 * the cycle. Tuning getters read the base config's JSON and fall back to built-in defaults.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tracker whose remote configuration is fetched and cached by a shared instance.
 */
public abstract class Tracker2 extends BaseConfig {

    /**
     * Returns the shared Tracker implementation, creating it on first use.
     */
    public static synchronized Tracker2 getInstance() {
        // The method is static synchronized, so concurrent first calls still create only one
        // TrackerImpl.
        if (instance == null) {
            instance = new TrackerImpl();
        }
        return instance;
    }

    /**
     * Must run before the other members are used. Until it does, handler is null, so addTask
     * silently drops tasks, and upload dereferences an unset urlBuilder.
     */
    public abstract void init(
            Context context,
            RemoteFetcher client,
            UrlBuilder2 urlBuilder,
            boolean debug);

    /**
     * Starts one fetch cycle. Each finished cycle schedules the next one itself, so a single call
     * keeps uploads repeating until a 403 reply ends it.
     */
    public abstract void upload(Context context, SessionState state);

    /**
     * Despite the name, the implementation sets this flag to true just before running queued
     * listeners, and upload sets it back to false.
     */
    public abstract boolean isPaused();

    public abstract boolean isDebug();
    public abstract boolean isRemoteEnabled();
    public abstract double getRate();
    public abstract boolean isAnalyticsEnabled();
    public abstract ConfigSettings getSessions();
    public abstract SettingsReader getMetrics();
    public abstract SessionInfo getConfig();
    public abstract int getRefreshInterval();
    /**
     * The implementation returns a new empty list on each call, so a caller changing it has no
     * effect on the tracker.
     */
    public abstract List<String> getPendingKeys();

    /**
     * The implementation forwards the fetcher to the base class's remote config, not to the three
     * views built in init.
     */
    public abstract void registerListener(ValueFetcher fetcher);

    public abstract void addTask(SessionListener task);

    /**
     * Written and read only inside the class-locked getInstance.
     */
    private static Tracker2 instance;

    /**
     * A private constructor means only classes nested in Tracker2 can extend it.
     */
    private Tracker2() {}

    /** Default implementation for {@link Tracker2}. */
    static final class TrackerImpl extends Tracker2 {

        public TrackerImpl() {
            super();
        }

        /**
         * Seed for decodeString's per-character mask, multiplied by each character's index.
         */
        private static long decodeSeed = -3071543996907524026L;
        // Call counters; their parity keeps the throwing branches from being taken.
        static int opIndex = 1;
        /**
         * Table read by decodeString. Every pos plus count used in this class stays within its 132
         * slots; the largest is 129 + 3 = 132.
         */
        private static char[] decodeChars = new char[132];
        static int opCounter = 0;
        /**
         * 24 hours is 86,400,000 ms, well inside int range, so the cast loses nothing; this is the
         * getRefreshInterval fallback.
         */
        private final int refreshIntervalMs = (int) TimeUnit.HOURS.toMillis(24L);
        /**
         * 5 seconds is 5,000 ms, the wait before retrying after a failed non-403 upload.
         */
        private final int retryDelayMs = (int) TimeUnit.SECONDS.toMillis(5L);
        private final boolean enabledByDefault = true;
        /**
         * 12 hours is 43,200,000 ms, the wait between successful upload cycles.
         */
        private final int uploadIntervalMs = (int) TimeUnit.HOURS.toMillis(12L);
        private final boolean defaultPaused = false;
        /**
         * Fallback returned by getRate when the JSON lacks the value.
         */
        private final double defaultRate = 5.0;
        private boolean debug;

        /**
         * Listeners from addTask. They are kept after each flush, so every later flush calls them
         * again.
         */
        private List<SessionListener> pendingTasks;
        /**
         * Listeners that run once on the next flush; the list is cleared afterwards.
         */
        private List<SessionListener> readyTasks;
        private ConfigSettings sessions;
        private SettingsReader metrics;
        private SessionInfo config;
        private RemoteFetcher client;
        private UrlBuilder2 urlBuilder;
        /**
         * Cache for the last server response. It is read by loadJson and written by onResponse.
         */
        PersistentStore prefs;
        /**
         * Bound to the main looper. It stays null until init, and addTask, flushTasks and
         * scheduleRetry check it before use.
         */
        Handler handler;
        private boolean paused;

        @Override
        public final void init(
                final Context context,
                RemoteFetcher client,
                UrlBuilder2 urlBuilder,
                boolean debug) {
            // Opens persistent storage under two names built by decodeString. Interning makes
            // repeated calls share one String instance.
            prefs = new PersistentStore(
                    context,
                    decodeString(0, 28, '\0').intern(),
                    decodeString(28, 20, '\000').
                            intern());
            this.client = client;
            this.paused = defaultPaused;
            this.debug = debug;
            this.urlBuilder = urlBuilder;
            // Using the main looper makes every listener callback from flushTasks and addTask run
            // on the UI thread.
            this.handler = new Handler(Looper.getMainLooper());

            // One RemoteConfig is shared by all three views and passed to registerConfig, so they
            // all read the same underlying data.
            final RemoteConfig config = new RemoteConfig();
            sessions = new ConfigSettings(config);
            metrics = new SettingsReader(config);
            this.config = new SessionInfo(config);
            // Applying the cached JSON before any network call gives the getters last-known values
            // at once. An empty object is used when nothing is stored or parsing fails.
            updateFromJson(loadJson());
            registerConfig(config);
            readyTasks = new ArrayList<>();
            pendingTasks = new ArrayList<>();
            int i = opIndex + 91;
            opCounter = i % 128;
        }

        @Override
        public final ConfigSettings getSessions() {
            int i = opCounter + 121;
            opIndex = i % 128;
            ConfigSettings result = this.sessions;
            int i2 = opCounter + 81;
            opIndex = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        @Override
        public final SettingsReader getMetrics() {
            int i = opCounter + 63;
            opIndex = i % 128;
            SettingsReader result = this.metrics;
            int i2 = opCounter + 5;
            opIndex = i2 % 128;
            return result;
        }

        @Override
        public final SessionInfo getConfig() {
            int i = opCounter + 25;
            opIndex = i % 128;
            SessionInfo result = this.config;
            int i3 = opCounter + 31;
            opIndex = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }

        @Override
        public final boolean isDebug() {
            boolean debugVal;
            boolean z = true;
            int i = opCounter + 113;
            opIndex = i % 128;
            debugVal = debug;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            int i2 = opIndex + 97;
            opCounter = i2 % 128;
            if (i2 % 2 == 0) {
                z = false;
            }
            if (z) {
                try {
                    int i3 = 73 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return debugVal;
        }

        /**
         * Takes the object lock, so init's cached load and a network reply cannot interleave. The
         * base config is updated first, then each view gets the same JSON object.
         */
        @Override
        public final synchronized void updateFromJson(JSONObject json) {
            int i = opIndex + 115;
            opCounter = i % 128;
            int i2 = i % 2;
            super.updateFromJson(json);
            this.sessions.updateFromJson(json);
            this.metrics.updateFromJson(json);
            this.config.updateFromJson(json);
            int i3 = opCounter + 81;
            opIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 66 / 0;
            }
        }

        /**
         * Synchronized together with isPaused, so a write from the main-thread runnable in
         * flushTasks is seen by upload on another thread, and the reverse.
         */
        public final synchronized void setPaused(boolean paused) {
            int i = opIndex + 1;
            opCounter = i % 128;
            this.paused = paused;
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
        }

        @Override
        public final synchronized boolean isPaused() {
            int i = opCounter + 7;
            opIndex = i % 128;
            if (i % 2 == 0) {
                int i2 = 60 / 0;
                return this.paused;
            }
            return this.paused;
        }

        @Override
        public final void registerListener(ValueFetcher fetcher) {
            int i = opIndex + 77;
            opCounter = i % 128;
            getRemoteConfig().registerListener(fetcher);
            int i2 = opCounter + 29;
            opIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Reads the cached response string. A missing or unparseable value yields an empty
         * JSONObject, so a corrupt cache never makes init fail.
         */
        private JSONObject loadJson() {
            JSONObject map;
            int i = opIndex + 119;
            opCounter = i % 128;
            String json = this.prefs.getValue(decodeString(48, 13, '\000').intern());
            if (json != null) {
                try {
                    return new JSONObject(json);
                } catch (JSONException ignored) {
                }
            }
            map = new JSONObject();
            int i2 = opIndex + 15;
            opCounter = i2 % 128;
            return map;
        }

        @Override
        public final void upload(Context context, SessionState state) {
            // Clearing the flag makes tasks added during the fetch wait for flushTasks instead of
            // running immediately from addTask.
            setPaused(false);
            // Starts as an empty object, so if building the device info throws JSONException, the
            // error is logged and an empty body is still posted.
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo = new DeviceInfoBuilder(context, state).buildDeviceInfo(
                        new JSONObject(), client.getConnectivityReceiver().getConnected(), true, false);
            } catch (JSONException ex) {
                LogUtils.LogError(decodeString(61, 19, '\000').intern(),
                        decodeString(80,
                                25,
                                (char) 16409).
                                        intern(),
                        ex);
            }

            // The request URL is urlBuilder's address plus one extra path segment.
            UrlBuilder2 builder = urlBuilder.appendPath(decodeString(105,
                    6,
                    (char) 9908).
                    intern());
            client.fetch(builder.toString(), deviceInfo,
                    new ResponseHandler() {
                        private static int seqA = 0;
                        private static int seqB = 1;
                        private static int xorKey = 184;

                        @Override
                        public final void onResponse(HttpResponse response) {
                            int i = seqA + 9;
                            seqB = i % 128;
                            int i2 = i % 2;
                            try {
                                int status = response.getStatus().getCode();
                                final String reason = response.getStatus().getReason();
                                // Only 200 through 299 count as success. For example, 204 passes
                                // both checks, while 199 and 304 go to onFailure with the status
                                // reason.
                                if (status < 200) {
                                    onFailure(response, reason);
                                    return;
                                }
                                int i3 = seqA + 39;
                                seqB = i3 % 128;
                                int i4 = i3 % 2;
                                if (status > 299) {
                                    onFailure(response, reason);
                                    return;
                                }
                                JSONObject deviceJson = response.getJson();
                                LogUtils.LogDebug(unscrambleString(new String(new char[19]), 19, 8, 273, false).intern(),
                                        unscrambleString(new String(new char[29]), 29, 7, 283, true).intern(),
                                        deviceJson);
                                // The cache gets a copy with one key removed, taken before the
                                // timestamps below are added. Stored data is therefore the server
                                // payload only, and the live object carries the local times.
                                JSONObject cache = JsonHelper.copyObject(deviceJson);
                                cache.remove(unscrambleString(new String(new char[3]), 3, 1, 299, false).intern());
                                prefs.putWithTimestampAsync(unscrambleString(new String(new char[13]), 13, 2, 283, true).
                                        intern(), cache.toString());
                                // Records the local wall-clock and monotonic times of the reply
                                // alongside the server data.
                                deviceJson.put(unscrambleString(new String(new char[2]), 2, 1, 299, false).intern(),
                                        Clock.wallTime());
                                deviceJson.put(unscrambleString(new String(new char[2]), 2, 1, 300, true).intern(),
                                        Clock.monotonicTime());
                                try {
                                    // When this key is present, half the request duration is added
                                    // to its long value, a one-way latency estimate. For example,
                                    // a value of 1,000,000 with a duration of 300 becomes
                                    // 1,000,150, in whatever unit getDuration reports. optLong
                                    // gives 0 for a non-numeric value.
                                    if (deviceJson.has(
                                            decodeString(129, 3, '\000').intern())) {
                                        deviceJson.put(decodeString(129, 3, '\000').intern(),
                                                deviceJson.optLong(
                                                        decodeString(129,
                                                                3,
                                                                '\000').
                                                                intern()) +
                                                        (response.getDuration() / 2));
                                    }
                                } catch (JSONException ignored) {
                                }
                                // Applied after the timestamps so the base config and views see
                                // them.
                                updateFromJson(deviceJson);
                                int i7 = seqA + 45;
                                seqB = i7 % 128;
                                // Listeners run only after the new config is applied, then the
                                // next cycle is queued at the upload interval (43,200,000 ms by
                                // default).
                                flushTasks();
                                scheduleRetry(getUploadInterval());
                            } catch (final Exception e) {
                                // Any exception while handling a 2xx reply is reported, but
                                // listeners are still flushed and the next upload still scheduled.
                                // A bad payload therefore neither stops the cycle nor leaves
                                // listeners waiting.
                                Reporter2.logError(
                                        unscrambleString(new String(new char[19]), 19, 8, 273, false).intern(),
                                        unscrambleString(new String(new char[32]), 32, 6, 281, false).intern(),
                                        e,
                                        false);
                                flushTasks();
                                scheduleRetry(getUploadInterval());
                            }
                        }

                        @Override
                        public final void onFailure(HttpResponse response, String reason) {
                            // A null response is logged as code -1. Only 403 suppresses
                            // rescheduling; -1 and every other code retry after getRetryDelay
                            // (5,000 ms by default).
                            int code;
                            int i = seqA + 29;
                            seqB = i % 128;
                            if (response != null) {
                                int i2 = seqA + 49;
                                seqB = i2 % 128;
                                code = response.getStatus().getCode();
                                if (i2 % 2 == 0) {
                                    int i3 = 36 / 0;
                                }
                            } else {
                                code = -1;
                            }
                            LogUtils.LogError(unscrambleString(new String(new char[19]), 19, 8, 273, false).intern(),
                                    unscrambleString(new String(new char[34]), 34, 4, 278, false).intern() + code);
                            boolean disable = code == HttpURLConnection.HTTP_FORBIDDEN;
                            if (!disable) {
                                scheduleRetry(getRetryDelay());
                            }
                            int i4 = seqA + 35;
                            seqB = i4 % 128;
                            if (i4 % 2 == 0) {
                                int i5 = 47 / 0;
                            }
                        }

                        // Locks the tracker to read handler, which here only shows that init ran.
                        // The delayed work goes to ThreadHelper's background queue and calls
                        // upload again with the context and state from the first call.
                        private void scheduleRetry(final int delayMs) {
                            synchronized (TrackerImpl.this) {
                                if (handler != null) {
                                    ThreadHelper.postToBackgroundDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            upload(context, state);
                                        }
                                    }, delayMs);
                                }
                            }
                        }

                        // Rebuilds a string in three steps. Each char is shifted by valSeed minus
                        // xorKey, the result is rotated left by rotation places, and it is
                        // reversed when buf is true. For example, with length 5 and rotation 2,
                        // positions abcde become cdeab, and then baedc if buf is set.
                        private static String unscrambleString(String input,
                                                               int length,
                                                               int rotation,
                                                               int valSeed,
                                                               boolean buf) {
                            char[] chars;
                            if (input == null) {
                                chars = null;
                            } else {
                                int i2 = seqA + 33;
                                seqB = i2 % 128;
                                chars = input.toCharArray();
                            }
                            char[] unscramble0 = new char[length];
                            int valIndex = 0;
                            while (valIndex < length) {
                                // The char casts wrap the arithmetic modulo 65,536, so neither the
                                // addition nor the subtraction can go out of range.
                                unscramble0[valIndex] = (char) (chars[valIndex] + valSeed);
                                unscramble0[valIndex] = (char) (unscramble0[valIndex] - xorKey);
                                valIndex++;
                            }

                            // rotation must not exceed length, or arraycopy throws. Zero skips the
                            // step.
                            if (rotation > 0) {
                                int i4 = seqA + 51;
                                seqB = i4 % 128;
                                char[] copy = new char[length];
                                System.arraycopy(unscramble0, 0, copy, 0, length);
                                // The first rotation characters of the snapshot move to the end,
                                // and the rest move to the front.
                                System.arraycopy(copy, 0, unscramble0, length - rotation,
                                                 rotation);
                                System.arraycopy(copy,
                                                 rotation,
                                                 unscramble0,
                                                 0,
                                                 length - rotation);
                            }
                            if (buf) {
                                int i5 = seqA + 55;
                                seqB = i5 % 128;
                                char[] reversed = new char[length];
                                for (int i6 = 0; i6 < length; i6++) {
                                    reversed[i6] = unscramble0[(length - i6) - 1];
                                }
                                unscramble0 = reversed;
                            }
                            return new String(unscramble0);

                        }

                    }
            );
            int i = opIndex + 47;
            opCounter = i % 128;
        }

        /**
         * Only posts the work; listeners run later on the main thread, and nothing happens if init
         * has not set handler.
         */
        final synchronized void flushTasks() {
            int i = opIndex + 31;
            opCounter = i % 128;
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
            if (this.handler != null) {
                this.handler.post(
                        new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                // Setting the flag first means any addTask runnable handled after
                                // this one runs its listener immediately.
                                setPaused(true);
                                // readyTasks run once and are cleared. pendingTasks run on every
                                // flush, so each added listener gets onReady after every completed
                                // cycle.
                                for (SessionListener action : readyTasks) {
                                    action.onReady();
                                }
                                readyTasks.clear();
                                for (SessionListener action : pendingTasks) {
                                    action.onReady();
                                }
                            }
                        }
                );
            }
            int i3 = opIndex + 73;
            opCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 41 / 0;
            }
        }

        /**
         * The list is changed only inside a main-thread runnable, matching flushTasks, so both
         * lists are touched on one thread. A task added before init is dropped because handler is
         * null.
         */
        @Override
        public final void addTask(final SessionListener task) {
            int i = opCounter + 27;
            opIndex = i % 128;
            if (this.handler != null) {
                this.handler.post(
                        new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                pendingTasks.add(task);
                                // If a flush has already happened since the last upload began, the
                                // listener runs now. It also stays in the list for later flushes.
                                if (isPaused()) {
                                    task.onReady();
                                }
                            }
                        }
                );
                int i2 = opCounter + 81;
                opIndex = i2 % 128;
            }
            int i3 = opIndex + 103;
            opCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw new NullPointerException();
            }
        }

        /**
         * Reads a boolean from the base config's JSON. It is false when the key is absent or holds
         * neither a boolean nor a "true"/"false" string.
         */
        @Override
        public final boolean isRemoteEnabled() {
            boolean remoteEnabled;
            int i = opCounter + 39;
            opIndex = i % 128;
            if (i % 2 == 0) {
                remoteEnabled = getJson().optBoolean(decodeString(82, 4, '\000').intern(), false);
            } else {
                remoteEnabled = getJson().optBoolean(decodeString(111, 3, '\000').intern(), false);
            }
            int i3 = opCounter + 49;
            opIndex = i3 % 128;
            return remoteEnabled;
        }

        /**
         * optDouble also accepts numeric strings. It falls back to defaultRate (5.0) when the
         * value is absent or not a number.
         */
        @Override
        public final double getRate() {
            double rate;
            int i = opIndex + 125;
            opCounter = i % 128;
            if (i % 2 != 0) {
                rate = getJson().optDouble(decodeString(107, 5, '\000').intern(), defaultRate);
            } else {
                rate = getJson().optDouble(decodeString(114, 3, '\000').intern(), defaultRate);
            }
            int i2 = opIndex + 75;
            opCounter = i2 % 128;
            return rate;
        }

        /**
         * Unlike isRemoteEnabled, this defaults to true when the value is missing or invalid.
         */
        @Override
        public final boolean isAnalyticsEnabled() {
            boolean enabled;
            int i = opCounter + 109;
            opIndex = i % 128;
            enabled = getJson().optBoolean(decodeString(117, 3, '\000').intern(), true);
            int i3 = opIndex + 23;
            opCounter = i3 % 128;
            return enabled;
        }

        /**
         * Milliseconds, defaulting to 86,400,000. optInt truncates fractional numbers, so
         * 3600000.9 reads as 3600000.
         */
        @Override
        public final int getRefreshInterval() {
            int value;
            int i = opCounter + 67;
            opIndex = i % 128;
            value = getJson().optInt(decodeString(120, 3, (char) 27654).intern(), refreshIntervalMs);
            int i3 = opCounter + 49;
            opIndex = i3 % 128;
            return value;
        }

        /**
         * Used only by onFailure to space retries. The default is 5,000 ms.
         */
        public final int getRetryDelay() {
            int value;
            int i = opIndex + 115;
            opCounter = i % 128;
            value = getJson().optInt(decodeString(123, 3, '\000').intern(), retryDelayMs);
            int i2 = opCounter + 37;
            opIndex = i2 % 128;
            return value;
        }

        /**
         * Used after each handled 2xx reply to space cycles. The default is 43,200,000 ms.
         */
        public final int getUploadInterval() {
            int value;
            int i = opIndex + 41;
            opCounter = i % 128;
            value = getJson().optInt(decodeString(126, 3, (char) 37162).intern(), uploadIntervalMs);
            int i2 = opCounter + 1;
            opIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw new NullPointerException();
            }
            return value;
        }

        @Override
        public final List<String> getPendingKeys() {
            List<String> keys = new ArrayList<>();
            int i = opCounter + 103;
            opIndex = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            return keys;
        }

        // Decodes a string stored in decodeChars at the given position.
        static String decodeString(int pos, int count, char xorKey) {
            // Builds count characters from decodeChars starting at pos. Callers intern the result,
            // so repeated lookups share one instance.
            char[] result;
            int i = opCounter + 3;
            opIndex = i % 128;
            if (i % 2 == 0) {
                result = new char[count];
            } else {
                result = new char[count];
            }
            for (int index = 0; index < count; index++) {
                int i3 = opIndex + 83;
                opCounter = i3 % 128;
                int i4 = i3 % 2;
                // index * decodeSeed is computed as a long, XORed with the promoted char and key,
                // and the cast keeps the low 16 bits. At index 0 the product is zero, so the first
                // char is just the table value XOR xorKey.
                result[index] = (char) (decodeChars[pos + index] ^ (index * decodeSeed) ^ xorKey);
                int i5 = opIndex + 71;
                opCounter = i5 % 128;
            }
            return new String(result);
        }

    }

}
