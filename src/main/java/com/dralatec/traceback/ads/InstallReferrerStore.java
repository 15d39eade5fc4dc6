/*
 * Captures an install referrer string from an Intent extra into PreferenceStore and later hands it
 * to an AttributionCallback. storeReferrerFromIntent writes the value only when none is stored
 * yet. initialize reads the value back and posts a ReferrerRunnable to the main thread. That
 * runnable splits the value with parseReferrer and calls clearStoredReferrer once the callback has
 * run. Every preference key, separator and log text is built at run time by decodeString instead
 * of being written as a literal.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.Map;

public final class InstallReferrerStore implements AttributionInitializer {
    static int stepIndex = 0;
    static int stepCounter = 1;
    /**
     * Source pool for decodeString: each call copies spec[1] chars starting at spec[0] out of it,
     * so those two values must stay within its bounds.
     */
    private static char[] emptyChars = {};

    // Wraps parseReferrerPairs with the step-counter checks used by the runnable
    static Map<String, String> parseReferrer(String referrer) {
        int step = stepIndex + 97;
        stepCounter = step % 128;
        Map<String, String> params = parseReferrerPairs(referrer);
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        step = stepCounter + 45;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return params;
    }

    /**
     * Splits the referrer into pairs, then splits each pair into a key and a value. A repeated key
     * keeps its last value, and any parts after the second are dropped.
     */
    static Map<String, String> parseReferrerPairs(String referrer) {
        Map<String, String> params = new HashMap<>();

        for (String pair : referrer.split(decodeString(false, new int[4], "").intern())) {
            stepCounter = (stepIndex + 117) % 128;
            try {
                String[] kv = pair.split(decodeString(true, new int[4], "").intern());
                // A pair without the inner separator yields a one-element array, so kv[1] throws.
                // The catch below logs it with the pair text appended and the loop goes on to the
                // next pair.
                params.put(kv[0], kv[1]);
                stepCounter = (stepIndex + 81) % 128;
            } catch (Exception ex) {
                LogUtils.LogError(decodeString(false, new int[4], "").intern(), decodeString(false, new int[4], "").intern() + pair, ex);
            }
        }
        return params;
    }

    /**
     * Writes null under the same key that initialize reads, so a later initialize finds nothing
     * and posts a runnable that skips the callback.
     */
    static void clearStoredReferrer(Context context) {
        stepCounter = (stepIndex + 51) % 128;
        PreferenceStore.get(context).edit().putString(decodeString(true, new int[4], null).intern(), null).apply();
    }

    /**
     * Reads spec as {offset, length, shift, rotation} and copies length chars out of emptyChars.
     * When flags is non-null, it rebuilds each char from its flag byte and the previous result. It
     * then rotates left, reverses if asked, and finally subtracts shift from every char.
     */
    static String decodeString(boolean reverse, int[] spec, String flags) {
        try {
            stepIndex = (stepCounter + 53) % 128;
            byte[] flagBytes = (flags != null ? flags.getBytes("ISO-8859-1") : null);
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] chars = new char[length];
            System.arraycopy(emptyChars, offset, chars, 0, length);
            if (flagBytes != null) {
                char[] decoded = new char[length];
                char previous = 0;
                for (int index = 0; index < length; index++) {
                    stepIndex = (stepCounter + 81) % 128;
                    if (flagBytes[index] == 1) {
                        // Each char becomes twice itself, plus its flag, minus the previous
                        // result. For example, chars {3, 5} with flags {1, 0} give 2*3+1-0 = 7,
                        // then 2*5-7 = 3. flags therefore needs at least length bytes.
                        decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                        stepIndex = (stepCounter + 61) % 128;
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                stepCounter = (stepIndex + 101) % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab. rotation must
                // not exceed length.
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[(length - index) - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    chars[index] = (char) (chars[index] - spec[2]);
                    stepCounter = (stepIndex + 1) % 128;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Checked exceptions, such as an unsupported charset from getBytes, leave here
            // undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initialize(final Context context, final AttributionCallback callback) {
        // The value is read once here and passed to the runnable, so a referrer stored after this
        // line is not seen by this run.
        final String storedReferrer = PreferenceStore.get(context).getString(decodeString(true, new int[4], null).intern(), null);

        ThreadHelper.postToMainThread(new ReferrerRunnable(this, storedReferrer, callback, context));
        int step = stepIndex + 51;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            int zero = 0 / 0;
        }
    }

    public static void storeReferrerFromIntent(Context context, Intent intent) {
        int step = stepCounter + 49;
        stepIndex = step % 128;
        Throwable error;
        try {
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            // The first value wins. A stored referrer is never overwritten, and a missing intent
            // or extra leaves the store untouched.
            if (intent == null) {
                return;
            }
            if (PreferenceStore.get(context).getString(decodeString(true, new int[4], null).intern(), null) != null) {
                return;
            }
            String referrer = intent.getStringExtra(decodeString(true, new int[4], null).intern());
            if (referrer == null) {
                return;
            }
            stepIndex = (stepCounter + 17) % 128;
            PreferenceStore.get(context).edit().putString(decodeString(true, new int[4], null).intern(), referrer).apply();
            return;
        } catch (Throwable thr) {
            error = thr;
        }
        // Reached only when the try block threw. It logs a message first and then logs the error
        // itself.
        LogUtils.LogError(decodeString(false, new int[4], "").intern(), decodeString(false, new int[4], "").intern());
        LogUtils.LogError(decodeString(false, new int[4], "").intern(), decodeString(true, new int[4], "").intern(), error);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
