/*
 * Reads attribution data from the Adjust SDK and hands it to an AttributionCallback. initialize
 * checks for attribution once on the main looper. If none is there yet, it polls again every 5
 * seconds through retryRunnable on handler. When attribution appears, it is wrapped in an
 * AdjustAttributionTask run through ThreadHelper, and handler and retryRunnable are cleared.
 * getAdid and fieldsToMap are static helpers for the Adjust ID and for turning an object's fields
 * into a map.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustAttributionReader implements AttributionInitializer {
    static int sCounterA = 0;
    static int sCounterB = 1;
    private static long sKey = -6658889178871238215L;
    /**
     * The repeating poll built in initialize; set to null once attribution has been reported.
     */
    Runnable retryRunnable;
    /**
     * Read under the class lock before each repost; the poll reschedules itself only while this is
     * true.
     */
    boolean retryPending = true;
    /**
     * Main-looper handler that reposts the poll; set to null once attribution is found.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    static String getAdid() {
        int check = sCounterA + 21;
        sCounterB = check % 128;
        String adid;
        // Any Throwable from Adjust is logged and turned into a null return.
        try {
            adid = Adjust.getAdid();
            if (check % 2 == 0) {
                int trap = 95 / 0;
            }
        } catch (Throwable e) {
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
            return null;
        }
        int check2 = sCounterA + 105;
        sCounterB = check2 % 128;
        if (check2 % 2 == 0) {
            ((AdjustAttributionReader) null).hashCode();
        }
        return adid;
    }

    @Override
    public final void initialize(final Context context, final AttributionCallback callback) {
        // Prepare a periodic fetcher
        this.retryRunnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    // One poll: a non-null attribution is reported and ends polling, while a null
                    // one schedules another try.
                    AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            // Report success
                            ThreadHelper.runOnMainThread(new AdjustAttributionTask(AdjustAttributionReader.this, callback, attribution));
                        }
                        // Stop fetching
                        handler = null;
                        retryRunnable = null;
                    } else {
                        // Checking retryPending and posting are done under the class lock, so a
                        // poll is requeued only while the flag is true at that moment.
                        synchronized (AdjustAttributionReader.class) {
                            if (retryPending) {
                                handler.postDelayed(retryRunnable, 5000L);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Ignore failures while polling
                }
            }
        };
        // Start fetching
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    // The first check runs right away on the main thread with the same logic as
                    // retryRunnable, which is only used if this returns null.
                    AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            // Report success
                            ThreadHelper.runOnMainThread(new AdjustAttributionTask(AdjustAttributionReader.this, callback, attribution));
                        }
                        // Stop fetching
                        handler = null;
                        retryRunnable = null;
                    } else {
                        synchronized (AdjustAttributionReader.class) {
                            if (retryPending) {
                                handler.postDelayed(retryRunnable, 5000L);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Ignore failures while polling
                }
            }
        });
        sCounterA = (sCounterB + 99) % 128;
    }

    /**
     * Builds a name-to-value map from declared fields of the object's own class, not inherited
     * ones. Null values are skipped, and so are fields whose read throws. Non-String values fail
     * the cast and are left out. For example, readable fields a="x", b=Integer 3 and c=null give
     * {a=x}.
     */
    static Map<String, String> fieldsToMap(Object attrObj) {
        Map<String, String> result = new HashMap<String, String>();
        for (Field field : attrObj.getClass().getDeclaredFields()) {
            sCounterA = (sCounterB + 33) % 128;
            try {
                if (field.get(attrObj) == null) {
                    continue;
                }
            } catch (Exception e) {
                // Skip fields that cannot be read
                continue;
            }
            sCounterB = (sCounterA + 29) % 128;
            try {
                result.put(field.getName(), (String) field.get(attrObj));
            } catch (Exception e) {
                // Skip fields that are not strings
            }
        }
        return result;
    }

    // XOR-decodes a string whose first char is the seed
    private static String decodeString(String encoded) {
        // Each char from index 1 is XORed with index times seed and with sKey. The cast to char
        // keeps the low 16 bits of that result, and the output is one char shorter than the input.
        sCounterB = (sCounterA + 95) % 128;
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            sCounterA = (sCounterB + 83) % 128;
        }
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            decoded[i - 1] = (char) (chars[i] ^ i * seed ^ sKey);
        }
        String result = new String(decoded);
        sCounterB = (sCounterA + 81) % 128;
        return result;
    }
}
