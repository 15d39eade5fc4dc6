/*
 * Holds a title and a url read from a JSON object. The constructor gets both keys from
 * decodeString, which deciphers its argument with StringCipher under xorKey, mixes each later char
 * with the first four, and drops that four-char prefix. The getters return the stored fields and
 * rewrite the shared static counters cursor and step.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class LinkInfo {

    private static int cursor = 0;
    private static int step = 1;
    /**
     * xorKey is both the key passed to StringCipher.decipher and a factor mixed into each char
     * from index 4 onward.
     */
    private static long xorKey = -6210063601909972785L;

    private String title;
    private String url;

    /**
     * A null object leaves both fields null, so the getters then return null rather than the ""
     * that optString gives for a missing key.
     */
    public LinkInfo(JSONObject json) {
        if (json != null) {
            this.title = json.optString(decodeString("").intern());
            this.url = json.optString(decodeString("").intern());
        }
    }

    /**
     * Returns the title stored by the constructor; the counter update writes cursor from step.
     */
    public final String getTitle() {
        int next = step + 83;
        cursor = next % 128;
        String result;
        switch (next % 2 != 0 ? 65 : 86) {
            case 86:
                result = this.title;
                break;
            default:
                result = this.title;
                try {
                    int x = 32 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return result;
    }

    /**
     * Returns the url stored by the constructor; this getter writes step from cursor.
     */
    public final String getUrl() {
        int next = cursor + 15;
        step = next % 128;
        String result;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                result = this.url;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                result = this.url;
                break;
        }
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String encoded) {
        int next = step + 77;
        cursor = next % 128;
        char[] chars;
        if (next % 2 != 0) {
            int branch;
            try {
                int x = 7 / 0;
                branch = encoded != null ? 61 : 75;
            } catch (Throwable th) {
                throw th;
            }
            switch (branch) {
                case 75:
                    chars = null;
                    break;
                default:
                    chars = encoded.toCharArray();
                    break;
            }
        } else if (encoded == null) {
            chars = null;
        } else {
            chars = encoded.toCharArray();
        }
        // The first four deciphered chars act as a key block: they are mixed into every later char
        // and are not part of the returned string.
        char[] decoded = StringCipher.decipher(xorKey, chars);
        int i = 4;
        while (true) {
            switch (i < decoded.length ? 1 : 0) {
                case 0:
                    // Returns everything after the four-char prefix, so decoded must be at least
                    // four chars long or the String constructor throws.
                    return new String(decoded, 4, decoded.length - 4);
                default:
                    int next2 = step + 25;
                    cursor = next2 % 128;
                    switch (next2 % 2 != 0 ? 57 : 51) {
                        case 51:
                            // Char i is XORed with prefix char i % 4 and with (i - 4) * xorKey,
                            // and the char cast keeps the low 16 bits; for i = 5 that is
                            // decoded[5] ^ decoded[1] ^ xorKey.
                            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
                            i++;
                            continue;
                        default:
                            decoded[i] = (char) (int) ((decoded[i] | decoded[i >>> 2]) % (i << 5 & xorKey));
                            i += 58;
                            continue;
                    }
            }
        }
    }
}
