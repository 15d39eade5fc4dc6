/*
 * Hands an Adjust attribution to the attribution callback. It passes a source name built by
 * decodeString, the attribution's fields as a map from AdjustAttributionReader.fieldsToMap, and
 * the adid that the reader gives.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AdjustAttributionTask extends SafeRunnable {
    private static int counterA = 0;
    private static int counterB = 1;
    private static long key = -1020545667524009915L;
    private AdjustAttributionReader reader;
    private AttributionCallback callback;
    private AdjustAttribution attribution;

    AdjustAttributionTask(final AdjustAttributionReader reader, final AttributionCallback callback, final AdjustAttribution attribution) {
        this.reader = reader;
        this.callback = callback;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        counterA = (counterB + 3) % 128;
        // Report success
        callback.onAttribution(decodeString(new String(new char[4])).intern(), AdjustAttributionReader.fieldsToMap(attribution), AdjustAttributionReader.getAdid());
        counterA = (counterB + 111) % 128;
    }

    // Deciphers the chars, then XOR-decodes them past a 4-char header
    private static String decodeString(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            counterA = (counterB + 27) % 128;
            chars = encoded.toCharArray();
        }
        // The deciphered chars are worked on in place, and their first four act as the mask for
        // the rest.
        char[] decoded = StringCipher.decipher(key, chars);
        counterA = (counterB + 27) % 128;
        // From index 4 on, each char is XORed with one of the first four chars, chosen by i % 4,
        // and with (i - 4) times key. At i = 6, for example, it is XORed with decoded[2] and 2 *
        // key, and the cast back to char keeps only the low 16 bits of that long.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
        }
        String result = new String(decoded, 4, decoded.length - 4);
        int check = counterA + 107;
        counterB = check % 128;
        if (check % 2 == 0) {
            int trap = 15 / 0;
        }
        return result;
    }
}
