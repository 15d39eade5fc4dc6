/*
 * Runs on the dispatcher's background handler to wrap a ready-made JSON array of events in a body
 * built by the dispatcher, then hands that body to the listener on the main thread. If storing the
 * array fails, the error is logged and the body is still delivered without it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ArrayEventRunnable extends SafeRunnable {
    @Override
    public final void safeRun() throws Exception {
        // A null bundle goes to the base builder, and the object it returns becomes the body;
        // needsId false skips the touch record, and isAd is false.
        JSONObject body = dispatcher.buildDeviceInfo(null, includeDevice, false, false);
        try {
            body.put(decode(new String(new char[4])).intern(), eventArray);
        } catch (JSONException ignore) {
            LogUtils.LogError(decode(new String(new char[4])).intern(), decode(new String(new char[4])).intern(), ignore);
        }

        ThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                ArrayEventRunnable.this.listener.onEventGenerated(body);
            }
        });
    }

    // FIELDS
    private boolean includeDevice;
    final EventDispatcher2.EventListener listener;
    private EventDispatcher2 dispatcher;
    private JSONArray eventArray;

    ArrayEventRunnable(EventDispatcher2 dispatcher, boolean deviceInfo, JSONArray events, EventDispatcher2.EventListener listener) {
        this.dispatcher = dispatcher;
        this.includeDevice = deviceInfo;
        this.eventArray = events;
        this.listener = listener;
    }

    private static long decodeKey = 8635614121995397877L;

    // Decodes an obfuscated string constant.
    private static String decode(String s) {
        char[] ccc = s != null ? s.toCharArray() : null;
        ccc = StringCipher.decipher(decodeKey, ccc);
        int m = 4;
        while (m < ccc.length) {
            // Every character past the fourth is XORed with one of the first four, cycling by m %
            // 4, and with (m - 4) times the key; the first four are then dropped from the result.
            ccc[m] = (char) (ccc[m] ^ ccc[m % 4] ^ (m - 4) * decodeKey);
            m++;
        }
        String result = new String(ccc, 4, ccc.length - 4);
        return result;
    }
}
