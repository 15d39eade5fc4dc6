package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event pipeline. Each event is built by an {@link EventDispatcher2}, kept in memory and in a
 * {@link RecordStore}, and sent in batches to the back end through a {@link RemoteFetcher}. A batch
 * leaves the queue (and the store) once the back end answers 2xx; otherwise it stays queued and goes
 * out on a later sync. Also installs the {@link CrashHandler} as the default uncaught-exception handler,
 * keeping the previous one to hand crashes on to, and reports activity resumes and pauses
 * ({@link ActivityLifecycleReporter}).
 */
public final class EventTracker {

    /** Receives a JSON result, e.g. a list the SDK read, to send on as an event. */
    public interface ResultCallback {
        void onResult(JSONObject result);
    }

    private static final String TAG = "EventTracker";
    private static final String STORE_ID = "traceback_events";
    private static final String RECORD_PREFIX = "event_";
    private static final String SOURCE_TAG = "events";
    private static final String VALUES_KEY = "values";
    private static final int BATCH_SIZE = 50;
    private static final long SEND_DELAY_MILLIS = 10000L;
    private static final long RETRY_DELAY_MILLIS = 30000L;
    private static final int RESTORE_MAX = 1000;

    private final Context context;
    private final UrlBuilder2 urlBuilder;
    private final boolean foreground;
    private final RemoteFetcher fetcher;
    private final RecordStore storage;
    private final EventDispatcher2 generator;
    private final EventDispatcher dispatcher;
    private final TimeSync timeSync;
    private final Handler handler;
    private final CrashHandler crashHandler;
    private final Thread.UncaughtExceptionHandler previousHandler;
    private final ActivityLifecycleReporter activityReporter;

    private final List<EventRecord> pending = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();
    private final List<PersistentStore.DoneCallback> pendingItems = new ArrayList<>();
    private List<EventRecord> inFlight;
    private boolean stopped;

    public EventTracker(Context context, SessionState session, UrlBuilder2 urlBuilder, boolean foreground) {
        this.context = context.getApplicationContext();
        this.urlBuilder = urlBuilder;
        this.foreground = foreground;
        this.handler = new Handler(Looper.getMainLooper());
        this.fetcher = new RemoteFetcher(this.context);
        this.storage = new RecordStore(TAG, RECORD_PREFIX,
                new PersistentStore(this.context, STORE_ID, urlBuilder.getSecret()));
        int sourceId = Process.myPid();
        this.generator = new EventDispatcher2(this.context, session, sourceId, SOURCE_TAG);
        this.timeSync = new TimeSync(this.context, sourceId);
        this.dispatcher = new EventDispatcher(this);
        Reporter2.setListener(this.dispatcher);

        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.crashHandler = new CrashHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(this.crashHandler);

        this.activityReporter = new ActivityLifecycleReporter(this);
        ActivityTracker.getInstance().addListener(this.activityReporter);

        restoreState();
    }

    public final EventDispatcher getEventDispatcher() {
        return dispatcher;
    }

    // region Sending

    public final void sendEvent(String name, JSONObject payload) {
        sendEventWithExtras(name, payload, null);
    }

    public final void sendEvent(String name, JSONArray values) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(VALUES_KEY, values);
        } catch (JSONException e) {
            LogUtils.LogError(TAG, "cannot wrap values", e);
        }
        sendEvent(name, payload);
    }

    public final void sendEventWithExtras(String name, JSONObject payload, JSONObject extras) {
        if (isStopped()) {
            return;
        }
        generator.dispatchEvent(name, payload != null ? payload : new JSONObject(), extras, true,
                new EventDispatcher2.EventListener() {
                    @Override
                    public void onEventGenerated(JSONObject event) {
                        queue(event);
                    }
                });
    }

    /** Adds a built event to the queue and schedules the next sync. Runs on the main thread. */
    private void queue(JSONObject event) {
        EventRecord record = new EventRecord(new JsonEnvelope(event));
        List<EventListener> notify;
        synchronized (this) {
            if (stopped) {
                return;
            }
            pending.add(record);
            notify = new ArrayList<>(listeners);
        }
        if (!notify.isEmpty()) {
            ThreadHelper.postToMainThread(new NotifyListenersTask(this, notify, event));
        }
        storage.saveRecord(record.getRecord(), null);
        storage.countRecords(new TickCallback(this, false));
    }

    /** Sends one built event at once (not queued), then runs after. */
    static void sendThen(final EventTracker tracker, JSONObject event, final Runnable after) {
        tracker.fetcher.fetch(tracker.urlBuilder.getEndpoint(SOURCE_TAG), event, new ResponseHandler() {
            @Override
            public void onResponse(HttpResponse response) {
                ThreadHelper.runOnMainThread(after);
            }

            @Override
            public void onFailure(HttpResponse response, String message) {
                LogUtils.LogError(TAG, "event not sent: " + message);
                ThreadHelper.runOnMainThread(after);
            }
        });
    }

    /** Sends the next batch of queued events unless one is on its way. */
    static void syncPending(EventTracker tracker) {
        tracker.sendNextBatch();
    }

    private void sendNextBatch() {
        List<EventRecord> batch;
        JSONArray array = new JSONArray();
        synchronized (this) {
            if (stopped || inFlight != null || pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending.subList(0, Math.min(BATCH_SIZE, pending.size())));
            inFlight = batch;
        }
        for (EventRecord record : batch) {
            array.put(record.getJson());
        }
        LogUtils.LogDebug(TAG, "sending " + batch.size() + " events");
        generator.dispatchArray(array, true, new EventSendListener(this, array, batch, new BatchHandler(batch)));
    }

    /** Told by {@link SendResponseHandler} how a batch went. */
    private final class BatchHandler implements ResponseHandler {
        private final List<EventRecord> batch;

        BatchHandler(List<EventRecord> batch) {
            this.batch = batch;
        }

        @Override
        public void onResponse(HttpResponse response) {
            boolean more;
            synchronized (EventTracker.this) {
                pending.removeAll(batch);
                inFlight = null;
                more = !pending.isEmpty();
            }
            if (more) {
                schedule(0);
            }
        }

        @Override
        public void onFailure(HttpResponse response, String message) {
            synchronized (EventTracker.this) {
                inFlight = null;
            }
            LogUtils.LogDebug(TAG, "batch kept for later: " + message);
            schedule(RETRY_DELAY_MILLIS);
        }
    }

    private void schedule(long delayMillis) {
        if (isStopped()) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                sendNextBatch();
            }
        }, delayMillis);
    }

    // endregion

    // region State

    /** Writes the queued events to the store. */
    public final void persistState() {
        List<EventRecord> records;
        synchronized (this) {
            records = new ArrayList<>(pending);
        }
        for (EventRecord record : records) {
            storage.saveRecord(record.getRecord(), null);
        }
    }

    static void persistState(EventTracker tracker) {
        tracker.persistState();
    }

    /** Reads the events stored by earlier runs back into the queue. */
    public final void restoreState() {
        storage.fetchRecords(RESTORE_MAX, new RecordStore.RecordsCallback() {
            @Override
            public void onRecords(List<JsonEnvelope> records) {
                int added = 0;
                synchronized (EventTracker.this) {
                    for (JsonEnvelope envelope : records) {
                        EventRecord record = new EventRecord(envelope);
                        if (!pending.contains(record)) {
                            pending.add(record);
                            added++;
                        }
                    }
                }
                if (added > 0) {
                    storage.countRecords(new TickCallback(EventTracker.this, false));
                }
            }
        });
    }

    static void restoreState(EventTracker tracker) {
        tracker.restoreState();
    }

    /** The app goes to the background or dies: keep what is queued. */
    public final void onBackground() {
        persistState();
    }

    /**
     * Stops sending. The events sent just before (the shutdown event) are built on the generator's thread and
     * queued on the main thread, so the stop takes the same path behind them and sends what is queued once more.
     */
    public final void shutdown() {
        generator.dispatchArray(new JSONArray(), true, new EventDispatcher2.EventListener() {
            @Override
            public void onEventGenerated(JSONObject ignored) {
                stopAfterLastSend();
            }
        });
    }

    private void stopAfterLastSend() {
        final List<EventRecord> batch;
        synchronized (this) {
            if (stopped) {
                return;
            }
            stopped = true;
            List<EventRecord> rest = new ArrayList<>(pending);
            if (inFlight != null) {
                rest.removeAll(inFlight);
            }
            batch = new ArrayList<>(rest.subList(0, Math.min(BATCH_SIZE, rest.size())));
        }
        handler.removeCallbacksAndMessages(null);
        ActivityTracker.getInstance().removeListener(activityReporter);
        persistState();
        if (Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        if (batch.isEmpty()) {
            fetcher.close();
            return;
        }
        JSONArray array = new JSONArray();
        for (EventRecord record : batch) {
            array.put(record.getJson());
        }
        generator.dispatchArray(array, true, new EventSendListener(this, array, batch, new ResponseHandler() {
            @Override
            public void onResponse(HttpResponse response) {
                synchronized (EventTracker.this) {
                    pending.removeAll(batch);
                }
                fetcher.close();
            }

            @Override
            public void onFailure(HttpResponse response, String message) {
                fetcher.close();
            }
        }));
    }

    private synchronized boolean isStopped() {
        return stopped;
    }

    /** Number of events queued and not yet accepted by the back end. */
    public final synchronized int getPendingCount() {
        return pending.size();
    }

    // endregion

    // region Listeners and tasks

    public final synchronized void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Adds a task to run when the back end refuses the SDK (HTTP 403). */
    public final synchronized void enqueue(PersistentStore.DoneCallback task) {
        pendingItems.add(task);
    }

    // endregion

    // region Accessors for the satellite classes

    static Thread.UncaughtExceptionHandler getPreviousHandler(EventTracker tracker) {
        if (tracker.previousHandler != null) {
            return tracker.previousHandler;
        }
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                ex.printStackTrace();
            }
        };
    }

    static TimeSync getTimeSync(EventTracker tracker) {
        return tracker.timeSync;
    }

    static RemoteFetcher getFetcher(EventTracker tracker) {
        return tracker.fetcher;
    }

    static UrlBuilder2 getUrlBuilder(EventTracker tracker) {
        return tracker.urlBuilder;
    }

    static String getSourceTag(EventTracker tracker) {
        return SOURCE_TAG;
    }

    static RecordStore getStorage(EventTracker tracker) {
        return tracker.storage;
    }

    static List<PersistentStore.DoneCallback> getPendingItems(EventTracker tracker) {
        synchronized (tracker) {
            return new ArrayList<>(tracker.pendingItems);
        }
    }

    static Handler getHandler(EventTracker tracker) {
        return tracker.handler;
    }

    /** Whether to send now rather than after the delay: a full batch is waiting. */
    static boolean shouldPost(EventTracker tracker, int storedCount) {
        return Math.max(storedCount, tracker.getPendingCount()) >= BATCH_SIZE;
    }

    static long getDelay(EventTracker tracker) {
        return SEND_DELAY_MILLIS;
    }

    /** The payload of an error report. */
    static JSONObject buildPayload(String tag, String event, String stateName, String screen, JSONObject customData) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("tag", tag);
            payload.put("message", event);
            payload.put("state", stateName);
            payload.put("detail", screen);
            if (customData != null) {
                for (Iterator<String> keys = customData.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    payload.put(key, customData.get(key));
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, "cannot build payload", e);
        }
        return payload;
    }

    // endregion
}
