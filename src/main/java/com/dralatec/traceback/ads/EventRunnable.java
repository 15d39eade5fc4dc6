/*
 * Builds one named event on the dispatcher's background handler and delivers it to the listener on
 * the main thread. It bumps the dispatcher's retry counter for one particular event name and
 * stamps the event with the next batch index. It then fills name, ID, category and label from the
 * properties and metadata before buildDeviceInfo adds clocks, source data and the touch record.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventRunnable extends SafeRunnable {
    @Override
    public final void safeRun() throws Exception {
        if (eventName.equals(decode(new String(new char[4])).intern())) {
            dispatcher.retryCount++;
        }

        // Read-then-increment gives events increasing indexes from 1; this relies on all runnables
        // running one at a time on the dispatcher's handler thread.
        int index = dispatcher.batchIndex;
        dispatcher.batchIndex++;

        JSONObject data = JsonHelper.copyObject(eventData);
        data.put(decode(new String(new char[4])).intern(), eventName);
        data.put(decode(new String(new char[4])).intern(), index);

        String title = decode(new String(new char[4])).intern();
        // Without metadata the title stays at the decoded default. A missing category or label
        // becomes a null put, which org.json treats as removing the key.
        if (extraData != null) {
            title = extraData.optString(EventKeys.TITLE);
            data.put(EventKeys.CATEGORY, extraData.optString(EventKeys.CATEGORY, null));
            data.put(EventKeys.LABEL, extraData.optString(EventKeys.LABEL, null));
        }

        // optString returns an empty string for a missing title, so this falls back to the decoded
        // default.
        if (TextUtils.isEmpty(title)) {
            title = decode(new String(new char[4])).intern();
        }
        data.put(EventKeys.NAME, title);

        // An ID already present in the properties is kept; otherwise the title doubles as the ID.
        if (!data.has(EventKeys.ID)) {
            data.put(EventKeys.ID, title);
        }

        // needsId is true, so every single event gets the touch record; isAd is true only for one
        // decoded event name.
        final JSONObject body = dispatcher.buildDeviceInfo(data, includeDevice, true, eventName.equals(decode(new String(new char[4])).intern()));

        ThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                EventRunnable.this.listener.onEventGenerated(body);
            }
        });
    }

    private EventDispatcher2 dispatcher;
    final EventDispatcher2.EventListener listener;
    private String eventName;
    private JSONObject eventData, extraData;
    private boolean includeDevice;

    EventRunnable(EventDispatcher2 dispatcher, String name, JSONObject properties, JSONObject metaData, boolean deviceInfo, EventDispatcher2.EventListener listener) {
        this.dispatcher = dispatcher;

        this.eventName = name;
        this.eventData = properties;
        this.extraData = metaData;
        this.includeDevice = deviceInfo;

        this.listener = listener;
    }

    private static long decodeKey = -6400081816550734164L;

    // Decodes an obfuscated string constant.
    private static String decode(String s) {
        char[] ccc = s != null ? s.toCharArray() : null;
        ccc = StringCipher.decipher(decodeKey, ccc);
        int m = 4;
        while (m < ccc.length) {
            ccc[m] = (char) (ccc[m] ^ ccc[m % 4] ^ (m - 4) * decodeKey);
            m++;
        }
        String result = new String(ccc, 4, ccc.length - 4);
        return result;
    }
}
