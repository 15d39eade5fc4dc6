/*
 * Reports activity start and stop callbacks for activities that `Session.isTargetActivity` accepts
 * against the stored name list. For each accepted activity it builds a prefixed event name and
 * passes it to the session's `showAd` twice: once at once on the calling thread, and once from a
 * runnable posted to the connector thread. Event names are produced by `decodeString`, which
 * rebuilds text from a slice of a static character table. The static counters `seedA` and `seedB`
 * are shared by the methods here and rewritten as they run.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityEventReporter implements ActivityEvents {
    /**
     * Each write stores a non-negative sum modulo 128, so both counters stay between 0 and 127;
     * their parity picks between branches in every method below.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * `decodeString` copies a slice of this array whose start and length come from its int-array
     * argument, so that slice must lie inside the array or `arraycopy` throws.
     */
    private static char[] charTable = {};
    final Session session;
    /**
     * Handed unchanged to `Session.isTargetActivity` to decide whether an activity's events are
     * reported.
     */
    private List names;

    ActivityEventReporter(Session owner, List nameList) {
        session = owner;
        names = nameList;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int step = 1;
        int nextStep = seedA + 115;
        seedB = nextStep % 128;
        if (nextStep % 2 == 0) {}
        // `intern()` makes equal decoded names share one `String` instance; the activity and name
        // list go on unchanged.
        reportIfMatched(decodeString(true, new int[4], "").intern(), activity, names);
        int stepped = seedA + 29;
        seedB = stepped % 128;
        switch (stepped % 2 != 0 ? 0 : step) {
            case 1:
                try {
                    ((ActivityEventReporter) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Same flow as `onActivityStarted`, but the parity of `seedA + 11` picks reversal. An odd sum
     * (case 4) decodes with reverse true, and an even sum decodes without it; with `seedA` 0 the
     * sum is 11, so reversal is used. Both pass a null key, so `decodeString` skips its per-byte
     * step.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int next = seedA + 11;
        seedB = next % 128;
        switch (next % 2 == 0 ? 64 : 4) {
            case 4:
                reportIfMatched(decodeString(true, new int[4], null).intern(), activity, names);
                break;
            default:
                reportIfMatched(decodeString(false, new int[4], null).intern(), activity, names);
                break;
        }
    }

    /**
     * Does nothing unless `Session.isTargetActivity` accepts `activity` for `nameList`. On a match
     * it calls `showAd` with second argument true on the current thread, then schedules the same
     * call with false on the connector thread; the activity is wrapped in a one-element list each
     * time.
     */
    private void reportIfMatched(String eventName, Activity activity, List<String> nameList) {
        int step = seedB + 5;
        seedA = step % 128;
        if (step % 2 != 0) {}
        if (Session.isTargetActivity(activity, nameList)) {
            // `adEventName` is never reassigned, which lets the anonymous runnable capture it
            // together with `activity`.
            String adEventName = decodeString(true, new int[4], "").intern() + eventName;
            session.showAd(adEventName, true, false, Collections.singletonList(activity));
            // The immediate call always runs before this runnable is handed over; when the
            // deferred call runs is up to the connector thread.
            session.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    session.showAd(adEventName, false, false, Collections.singletonList(activity));
                }
            });
            int step2 = seedB + 95;
            seedA = step2 % 128;
            if (step2 % 2 != 0) {}
        }
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeString(boolean reverse, int[] reverseOrder, String key) {
        try {
            int i = 0;
            // A non-null key becomes ISO-8859-1 bytes, one byte per character; a null key leaves
            // `bytes` null and skips the mixing loop. Any exception, including the checked
            // encoding one, is rethrown unchecked through `sneakyThrow`.
            byte[] bytes = (byte[]) (key != null ? key.getBytes("ISO-8859-1") : key);
            // The four ints are, in order: slice start in `charTable`, slice length, an amount
            // subtracted from every char when positive, and a rotation count.
            int start = reverseOrder[0];
            int length = reverseOrder[1];
            int xorKey = reverseOrder[2];
            int rotation = reverseOrder[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bytes != null) {
                int seed = seedA + 31;
                seedB = seed % 128;
                int xor;
                char[] result;
                if (seed % 2 == 0) {
                    result = new char[length];
                    i = 1;
                    xor = 1;
                } else {
                    result = new char[length];
                    xor = 0;
                }
                // Each char is doubled, plus one when the matching key byte equals 1, minus the
                // previous output char. With xor 0, char 5 and byte 1 give 11; a next char 3 with
                // byte 0 gives 6 - 11 = -5, stored as char 65531. The key needs at least `length`
                // bytes. When the seed sum is even the loop starts at 1 with xor 1, leaving
                // `result[0]` zero.
                for (; i < length; i++) {
                    boolean condition = bytes[i] == 1;
                    int value;
                    if (condition) {
                        value = (chars[i] << 1) + 1;
                    } else {
                        value = (chars[i] << 1);
                    }
                    result[i] = (char) (value - xor);
                    xor = result[i];
                }
                chars = result;
            }
            // For an even seed sum this is a left rotation by `rotation` places, so abcde with
            // rotation 2 becomes cdeab; `rotation` must not exceed `length`.
            if (rotation > 0) {
                int seed = seedB + 53;
                seedA = seed % 128;
                if (seed % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 1, chars, length >>> rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
            }
            char[] output = chars;
            // Writes the chars into a new array in reverse order, so abc becomes cba when the loop
            // starts at 0; an odd seed sum starts at 1 and leaves index 0 as zero.
            if (reverse) {
                int seed = seedB + 93;
                seedA = seed % 128;
                char[] newChars;
                if (seed % 2 != 0) {
                    newChars = new char[length];
                    i = 1;
                } else {
                    newChars = new char[length];
                    i = 0;
                }
                for (; i < length; i++) {
                    int seed2 = seedA + 53;
                    seedB = seed2 % 128;
                    if (seed2 % 2 != 0) {}
                    newChars[i] = chars[length - i - 1];
                }
                output = newChars;
            }
            // `char` arithmetic wraps, so 'a' (97) minus 98 becomes 65535.
            if (xorKey > 0) {
                for (int j = 0; j < length; j++) {
                    output[j] = (char) (output[j] - reverseOrder[2]);
                }
            }
            String result = new String(output);
            int seed3 = seedA + 121;
            seedB = seed3 % 128;
            if (seed3 % 2 != 0) {}
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to `T` is erased, so the original throwable, checked or not, reaches the caller
     * unchanged; the `RuntimeException` return type only lets callers write `throw
     * sneakyThrow(e)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
