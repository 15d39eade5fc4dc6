/*
 * Asynchronously reads one stored string from the owner's persistent store and hands the result to
 * a response handler, along with this task so the handler can read its custom-id and restore
 * flags. The store key is rebuilt at run time by decodeString from a character buffer, a delta, a
 * rotation count and a reverse flag.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsRequestTask extends SafeRunnable {

    private static int stepA;
    private static int stepB;
    private static int key = 122;
    static {
        stepA = 0;
        stepB = 1;
    }

    final boolean restore;
    final boolean hasCustomId;
    final String customId;
    final DralatecTracebackImpl outer;

    AdsRequestTask(DralatecTracebackImpl ads, boolean hasCustomId, String customId, boolean restore) {
        outer = ads;
        this.hasCustomId = hasCustomId;
        this.customId = customId;
        this.restore = restore;
    }

    @Override
    public final void safeRun() {
        // The result arrives in AdsResponseHandler's callback, not as a return value.
        outer.persistentStore.getStringAsync(decodeString(14, 222, 11, false, new String(new char[14])).intern(), new AdsResponseHandler(this));
        int n = AdsRequestTask.stepB + 95;
        AdsRequestTask.stepA = n % 128;
        if (n % 2 != 0) {
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(final int length, final int delta, final int rotation, final boolean reverse, final String s) {
        Object charArray;
        switch (s != null ? 9 : 85) {
            case 9: {
                charArray = s.toCharArray();
                break;
            }
            default: {
                charArray = s;
                break;
            }
        }
        final char[] source = (char[])charArray;
        final char[] chars = new char[length];
        // length must not exceed the source length, or indexing the source throws.
        for (int i = 0; i < length; ++i) {
            // Each char is moved by delta and then by the fixed key, wrapping modulo 65536 as char
            // arithmetic does; for example, source 10 with delta 5 and key 122 gives 65429.
            chars[i] = (char)(source[i] + delta);
            chars[i] -= AdsRequestTask.key;
        }
        // Rotates left by rotation positions: for length 5 and rotation 2, "abcde" becomes
        // "cdeab". A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            final int n = AdsRequestTask.stepB + 15;
            AdsRequestTask.stepA = n % 128;
            final char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        char[] result;
        // With reverse set, the rotated chars come out back to front; otherwise the array is used
        // as is.
        if (reverse) {
            final int n = AdsRequestTask.stepB + 121;
            AdsRequestTask.stepA = n % 128;
            result = new char[length];
            for (int j = 0; j < length; ++j) {
                final int step = AdsRequestTask.stepB + 89;
                AdsRequestTask.stepA = step % 128;
                result[j] = chars[length - j - 1];
            }
        }
        else {
            result = chars;
        }
        return new String(result);
    }
}
