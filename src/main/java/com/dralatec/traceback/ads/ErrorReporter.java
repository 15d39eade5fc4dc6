/*
 * Forwards an integration error to the session's agent. `reportIntegrationError` takes a message
 * and a `Throwable` from the argument list, plus an optional `JSONObject`. It builds a tag from
 * the session's log tag, a string from `unscramble` and the hex hash of the message, then passes
 * all of these to `sendErrorForIntegration`. `unscramble` rebuilds text by running each pair of
 * chars through `PairCipher.decrypt` with the four static keys.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends ReflectionArgs {
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * The four keys go to `PairCipher.decrypt` in the order `keyD`, `keyB`, `keyC`, `keyA`.
     */
    private static char keyA = '\uf60b';
    private static char keyB = '\u73be';
    private static char keyC = '\u0343';
    private static char keyD = '\u6415';

    /**
     * `args` needs a `String` at index 0 and a `Throwable` at index 1, read through
     * `castArgument`; a null message would fail at `hashCode`. For message "abc" the hash is
     * 96354, so the tag ends in 17862. Returns null when it completes.
     */
    public static Object reportIntegrationError(Session session, List<Object> args) {
        String message = castArgument(args, 0, String.class);
        String tag = session.getLogTag() + unscramble("").intern() + Integer.toHexString(message.hashCode());
        Throwable throwable = castArgument(args, 1, Throwable.class);
        JSONObject payload;
        // With only two arguments the payload stays null.
        if (args.size() > 2) {
            payload = castArgument(args, 2, JSONObject.class);
            int seed = seedB + 57;
            seedA = seed % 128;
            if (seed % 2 == 0) {}
        } else {
            payload = null;
        }
        session.getAgent().sendErrorForIntegration(session.getLogTag(), message, tag, throwable, payload);
        int seed2 = seedA + 89;
        seedB = seed2 % 128;
        if (seed2 % 2 == 0) {
            Object[] objects = null;
            try {
                int length = objects.length;
            } catch (Throwable throwable2) {
                throw throwable2;
            }
        }
        return null;
    }

    // Deciphers the text two characters at a time; the first output char holds the length.
    private static String unscramble(String text) {
        int seed = seedA + 67;
        seedB = seed % 128;
        if (seed % 2 == 0) {}
        Object chars;
        if (text != null) {
            int seed1 = seedA + 95;
            seedB = seed1 % 128;
            if (seed1 % 2 == 0) {}
            chars = text.toCharArray();
        } else {
            chars = text;
        }
        char[] input = (char[]) chars;
        int length = input.length;
        char[] output = new char[length];
        char[] temp = new char[2];
        int index = 0;
        // Consumes the input in pairs, so an odd length makes `input[index + 1]` go out of bounds;
        // `decrypt` rewrites `temp` in place.
        while (index < length) {
            int seed2 = seedB + 59;
            seedA = seed2 % 128;
            if (seed2 % 2 != 0) {}
            temp[0] = input[index];
            temp[1] = input[index + 1];
            PairCipher.decrypt(temp, keyD, keyB, keyC, keyA);
            output[index] = temp[0];
            output[index + 1] = temp[1];
            index += 2;
        }
        // Skips `output[0]` and takes that many chars after it, so the count must not exceed
        // `length - 1`. For a four-char output whose first char is 2, the result is `output[1]`
        // followed by `output[2]`.
        return new String(output, 1, output[0]);
    }
}
