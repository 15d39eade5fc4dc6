/*
 * Runs on the main thread, posted by InstallReferrerStore.initialize, and reports a stored install
 * referrer through the callback before clearing it. Its own decodeString produces the callback's
 * first argument and the map key for the raw referrer. It does this by XOR with a key that
 * ArrayScrambler rewrites for each character.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class ReferrerRunnable extends SafeRunnable {
    private static int stepIndex = 0;
    private static int stepCounter = 1;
    /**
     * These three constants are XORed into every decoded char alongside the scrambled key char.
     */
    private static int mixKey = 0;
    private static long mixLong = 0L;
    private static char mixChar = '\u6617';
    private InstallReferrerStore outer;

    private String storedReferrer;
    private AttributionCallback callback;
    private Context context;

    ReferrerRunnable(InstallReferrerStore outer, String storedReferrer, AttributionCallback callback, Context context) {
        this.outer = outer;
        this.storedReferrer = storedReferrer;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void safeRun() {
        stepCounter = (stepIndex + 25) % 128;
        if (storedReferrer != null) {
            Map<String, String> params = new HashMap<>();
            // The raw referrer goes in first, so the putAll below replaces it if a parsed pair
            // uses the same key.
            params.put(decodeString("", '\0', 0, new String(new char[4]), "\0\0\0\0").intern(), storedReferrer);

            Map<String, String> partialParams = InstallReferrerStore.parseReferrer(storedReferrer);
            params.putAll(partialParams);

            callback.onAttribution(decodeString("", '\uedcd', 0, new String(new char[4]), "\0\0\0\0").intern(), params, null);

            // Clearing comes after the callback, so if onAttribution throws, the store keeps the
            // referrer.
            InstallReferrerStore.clearStoredReferrer(context);
            stepIndex = (stepCounter + 83) % 128;
        }
        int step = stepIndex + 65;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Works on clones of key and state, after XORing keyMask into the first key char and adding
     * stateDelta to the third state char. For each input char, it calls ArrayScrambler.scramble
     * and then XORs the char with one key char and the mix constants. The output length equals the
     * input length.
     */
    private static String decodeString(String input, char keyMask, int stateDelta, String key, String state) {
        stepIndex = (stepCounter + 35) % 128;
        char[] stateChars = null;
        if (state != null) {
            int step = stepCounter + 79;
            stepIndex = step % 128;
            stateChars = state.toCharArray();
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
        }
        char[] keyChars = null;
        if (key != null) {
            keyChars = key.toCharArray();
            stepCounter = (stepIndex + 35) % 128;
        }
        char[] inputChars = null;
        if (input != null) {
            stepCounter = (stepIndex + 49) % 128;
            inputChars = input.toCharArray();
        }
        // input, key and state must be non-null, and key and state need at least four chars, or
        // these lines and the loop throw.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] ^= keyMask;
        stateCopy[2] += (char) stateDelta;
        int length = inputChars.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            ArrayScrambler.scramble(keyCopy, stateCopy, index);
            // The key char used rotates through the array: index 0 reads keyCopy[3], index 1 reads
            // keyCopy[0], and index 4 reads keyCopy[3] again.
            output[index] = (char) (inputChars[index] ^ keyCopy[(index + 3) % 4] ^ mixLong ^ mixKey ^ mixChar);
        }
        return new String(output);
    }
}
