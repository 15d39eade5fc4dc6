/*
 * TimeSync rewrites the timestamps in outgoing JSON messages using clock offsets taken from the
 * Tracker2 settings. The constructor registers a listener with Tracker2. When that listener fires,
 * it reads three longs from the settings and stores two deltas. mergeJson then adds one of those
 * deltas to the message's time fields and to a nested object, marks the message so the merge is
 * not repeated, and can record the resulting time in ReportCache. Until the listener has run,
 * dirty stays null and every mergeJson call returns false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeSync {
    // Encoded string table and key used by decode(int, int, char)
    private static final char[] ENCODED = new char[87];
    /**
     * decode multiplies this by the char index and casts the result to char, so only the low 16
     * bits of each product change the output.
     */
    private static final long KEY = 5457183668797458622L;

    private int ownerId;
    private ReportCache storage;
    private long lastLocalTime;
    private long lastRemoteTime;
    private long serverDelta;
    private long localDelta;
    /**
     * Null means onReady has not run yet. TRUE means the settings held a nonzero first long, and
     * false means the third long was used in its place.
     */
    private Boolean dirty = null;

    TimeSync(Context context, int advertisingId) {
        storage = new ReportCache(context);
        ownerId = advertisingId;
        Tracker2.getInstance()
                .addTask(new SessionListener() {
            private static final int SHIFT = 186;

            @Override
            public final void onReady() {
                SettingsReader settings = Tracker2.getInstance().getMetrics();

                long theirLocalTime = settings.getLongA();
                long theirCurrentTime;

                // When getLongA is 0, theirCurrentTime becomes getLongC. localDelta then comes out
                // as C minus C, which is 0.
                if (theirLocalTime != 0) {
                    dirty = Boolean.TRUE;
                    theirCurrentTime = theirLocalTime;
                } else {
                    dirty = false;
                    theirCurrentTime = settings.getLongC();
                    Reporter2.logError(unscramble(new String(new char[28]), 25, 283, 28, false).intern(),
                            unscramble(new String(new char[33]), 13, 284, 33, true).intern(), null, false);
                }

                lastLocalTime = settings.getLongB();
                lastRemoteTime = settings.getLongC();

                // For example, theirCurrentTime 1000, getLongB 400 and getLongC 900 give
                // serverDelta 600 and localDelta 100.
                serverDelta = theirCurrentTime - lastLocalTime;
                localDelta = theirCurrentTime - lastRemoteTime;
            }

            // Shifts each char, rotates the result left by the given amount and optionally reverses it
            private String unscramble(String source, int rotation, int offset, int length, boolean reverse) {
                // length must not exceed the source length, or the loop reads past the end of
                // chars.
                char[] chars = source != null ? source.toCharArray() : null;
                char[] shifted = new char[length];
                for (int i = 0; i < length; i++) {
                    shifted[i] = (char) (chars[i] + offset);
                    shifted[i] -= SHIFT;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    // This rotates left, so with length 5 and rotation 2, "abcde" becomes "cdeab".
                    // rotation must not exceed length.
                    System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, length - rotation);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = shifted[length - i - 1];
                    }
                } else {
                    result = shifted;
                }
                return new String(result);
            }
        });
    }

    final boolean mergeJson(JSONObject message) {
        // Either marker key being present means the message was already merged. Both marker keys
        // are written below, so a second call on the same message returns false.
        if (!message.has(decode(3, 58, '\0').intern()) &&
                !message.has(decode(3, 64, '\uecfa').intern()) && dirty != null) {
            try {
                boolean localTimeValid;
                // A missing field defaults to 1, so it is compared against ownerId as 1.
                if (message.optInt(decode(3, 53, '\0').intern(), 1) != ownerId) {
                    long deltaDifference = lastRemoteTime - lastLocalTime -
                            (message.optLong(decode(3, 61, '\uf715').intern())
                                    - message.optLong(decode(2, 56, '\u7a3f').intern()));
                    // This is true when the stored and the message's time gaps differ by more than
                    // 10. For example, a stored gap of 500 against a message gap of 480 gives 20,
                    // which is true.
                    localTimeValid = Math.abs(deltaDifference) > 10;
                } else {
                    localTimeValid = false;
                }

                long currentDeviceTime;
                if (localTimeValid) {
                    currentDeviceTime = message.optLong(decode(3, 61, '\uf715').intern()) + localDelta;
                    message.put(decode(3, 64, '\uecfa').intern(), localDelta);
                } else {
                    // localDelta is used only when localTimeValid holds; otherwise the message's
                    // other time field is shifted by serverDelta.
                    currentDeviceTime = message.optLong(decode(2, 56, '\u7a3f').intern()) + serverDelta;
                    message.put(decode(3, 58, '\0').intern(), serverDelta);
                }
                message.put(EventKeys.TIME, currentDeviceTime);
                // This flag is written only when the settings lacked the first long.
                if (!dirty) {
                    message.put(decode(3, 67, '\u6787').intern(), false);
                }

                if (message.has(decode(3, 70, '\ub595').intern())) {
                    // In the serverDelta case the value is read from a different key than the one
                    // it is written back to.
                    long adjustedDeviceTime = localTimeValid ?
                            message.optLong(decode(3, 70, '\ub595').intern()) + localDelta :
                            message.optLong(decode(3, 73, '\0').intern()) + serverDelta;
                    try {
                        message.put(decode(3, 70, '\ub595').intern(), adjustedDeviceTime);
                    } catch (JSONException ignored) {
                    }
                }

                // This stays null unless the chosen nested field is positive, so zero or missing
                // values leave the nested object unchanged.
                Long cacheLifetime = null;
                JSONObject cacheObject = message.optJSONObject(decode(9, 76, '\0').intern());
                if (cacheObject != null) {
                    if (localTimeValid) {
                        long expiry = cacheObject.optLong(decode(1, 86, '\ub2c3').intern());
                        if (expiry > 0) cacheLifetime = expiry + localDelta;
                    } else {
                        long cacheLifetimeDelta = cacheObject.optLong(decode(1, 85, '\0').intern());
                        if (cacheLifetimeDelta > 0) cacheLifetime = cacheLifetimeDelta + serverDelta;
                    }

                    if (cacheLifetime != null) {
                        try {
                            cacheObject.put(decode(1, 86, '\ub2c3').intern(), cacheLifetime);
                        } catch (JSONException ignored) {
                        }
                    }
                }

                // The merged time is recorded under STORE_KEY. The flag is then removed so the
                // timestamp is not recorded again.
                if (message.has(EventKeys.STORE_TIMESTAMP)) {
                    storage.recordTimestamp(message.optString(EventKeys.STORE_KEY),
                            currentDeviceTime);
                    message.remove(EventKeys.STORE_TIMESTAMP);
                }
            } catch (JSONException ignored) {
                // a failed write stops the merge but still counts as merged
            } catch (Exception e) {
                // Any error other than a JSON write failure is logged and reported as not merged.
                Reporter2.logError(decode(28, 0, '\0').intern(),
                        decode(25, 28, '\0').intern(), e, false);
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    // Decodes a string from the encoded table by XOR with the index, KEY and the given char
    private static String decode(int length, int offset, char key) {
        // This reads length entries starting at offset, so offset plus length must stay within the
        // 87-entry table.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (ENCODED[offset + i] ^ i * KEY ^ key);
        }
        return new String(result);
    }
}
