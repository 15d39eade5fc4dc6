/*
 * Queues event-building work on one dedicated background thread and assembles the JSON body each
 * event carries. dispatchEvent and dispatchArray post an EventRunnable or ArrayEventRunnable to a
 * handler bound to a HandlerThread started in the constructor, so jobs run one at a time in
 * posting order. Those runnables call back into buildDeviceInfo, which layers clock readings,
 * source identity, the retry count and optionally the last touch record onto the base builder's
 * output. batchIndex and retryCount are package-visible counters the runnables change.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.AnyThread;

import com.dralatec.traceback.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher2 extends DeviceInfoBuilder {

    private static char[] encodedChars = new char[137];
    private static long decodeKey = -8341155855854555828L;

    private int sourceId;
    private String sourceTag;
    /**
     * Next sequence number stamped onto each single event; it starts at 1 and is read then
     * incremented by EventRunnable.
     */
    int batchIndex;
    /**
     * Count of events whose name matches one decoded constant, bumped by EventRunnable; starts at
     * 0.
     */
    int retryCount;
    private Handler handler;

    public interface EventListener {
        void onEventGenerated(JSONObject model);
    }

    EventDispatcher2(Context context, SessionState sessionState,
                     int sourceId, String sourceTag) {
        super(context, sessionState);

        this.sourceId = sourceId;
        this.retryCount = 0;
        this.batchIndex = 1;
        this.sourceTag = sourceTag;

        // The thread must be started before getLooper so the handler binds to a running looper.
        HandlerThread thread = new HandlerThread(decodeString(23, 0, '\0').intern());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public synchronized void dispatchEvent(String name, JSONObject properties,
                                           JSONObject metaData, boolean deviceInfo, EventListener listener) {
        handler.post(new EventRunnable(this, name, properties, metaData, deviceInfo, listener));
    }

    public void dispatchArray(JSONArray events, boolean deviceInfo, EventListener listener) {
        handler.post(new ArrayEventRunnable(this, deviceInfo, events, listener));
    }

    @Override
    @AnyThread
    public JSONObject buildDeviceInfo(JSONObject bundle, boolean includeDevice,
                                      boolean needsId, boolean isAd) throws JSONException {
        long deviceTime, upTime;
        // Both clocks are read together under the lock so the pair reflects the same moment.
        synchronized (this) {
            deviceTime = Clock.nowMillis();
            upTime = Clock.uptimeMillis();
        }

        bundle = super.buildDeviceInfo(bundle, includeDevice, needsId, isAd);
        try {
            long timestamp = bundle.optLong(EventKeys.TIMESTAMP);
            bundle.remove(EventKeys.TIMESTAMP);
            // optLong yields 0 when the key is absent, which keeps the current readings. Otherwise
            // both current readings are stored under their own keys and the reported pair is
            // shifted back to the stored moment, e.g. deviceTime 10000, upTime 4000, timestamp
            // 9000 gives ts = 4000 - 1000 = 3000.
            if (timestamp != 0) {
                long ts = upTime - (deviceTime - timestamp);
                bundle.put(decodeString(3, 23, '\u73ec').intern(), deviceTime);
                bundle.put(decodeString(3, 26, '\u5e5a').intern(), upTime);
                deviceTime = timestamp;
                upTime = ts;
            }

            bundle.put(decodeString(3, 29, '\0').intern(), deviceTime);
            bundle.put(decodeString(2, 32, '\0').intern(), upTime);

            bundle.put(decodeString(4, 34, '\0').intern(), sourceTag);
            bundle.put(decodeString(3, 38, '\u5e30').intern(), sourceId);

            // While retryCount is still 0 it is reported as 1; after that its actual value is
            // used.
            int rCount = retryCount == 0 ? 1 : retryCount;
            bundle.put(decodeString(3, 41, '\u3106').intern(), rCount);

            // Only EventRunnable passes true here, so array bodies never carry the touch record.
            if (needsId) {
                attachDeviceInfo(bundle);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(30, 44, '\uba8f').intern(), decodeString(24, 74, '\u9b90').intern(), e);
        }
        return bundle;
    }

    /**
     * Reads the most recent touch frame from the overlay tracker and stores its width, height,
     * start and end times as one record; if that put fails, the error is logged and the bundle
     * goes on without it.
     */
    private synchronized void attachDeviceInfo(JSONObject obj) {
        Frame lastTouch = OverlayTracker.getInstance().getLastTouch();
        JSONObject touchRec = JsonHelper.buildRecord(lastTouch.getWidth(), lastTouch.getHeight(), lastTouch.getStartTime(), lastTouch.getEndTime());
        try {
            obj.put(decodeString(9, 98, '\u973e').intern(), touchRec);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(30, 44, '\uba8f').intern(), decodeString(30, 107, '\u7d43').intern(), e);
        }
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table entry at offset + i XORed with i times the key and
            // with the per-call key char; length and offset pick a slice of the table.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
