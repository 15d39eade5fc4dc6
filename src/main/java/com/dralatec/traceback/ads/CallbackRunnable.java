/*
 * Defers a JavaScript function call until its NativeJsContext has loaded its script. safeRun
 * checks the context's ready flag. If the flag is false, safeRun hands the executor an
 * ExecutorTask for the context's script, with a ResultCallback that points back to this runnable.
 * If the flag is true, safeRun calls the function directly under the context namespace. The fields
 * are package-visible and final so that ResultCallback can read them to make the call later.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.Charset;

final class CallbackRunnable extends SafeRunnable {

    /**
     * ResultCallback reads these five fields after the script result arrives.
     */
    @NonNull final NativeJsContext context;
    @NonNull final JsExecutor executor;
    @Nullable final JsCallback callback;
    @NonNull final String functionName;
    @Nullable final Object[] args;

    CallbackRunnable(
        @NonNull NativeJsContext context,
        @NonNull JsExecutor executor,
        @Nullable JsCallback callback,
        @NonNull String functionName,
        @Nullable Object... args) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
        this.functionName = functionName;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        // ResultCallback sets ready once the script result parses as JSON. Until then, every run
        // takes the load path.
        if (!context.ready) {
            String scriptName = context.scriptName;
            ResultCallback resultCallback = new ResultCallback(this);
            // The requested function is not called on this path; ResultCallback.onResult calls it
            // after storing the namespace and method name.
            executor.execute(new ExecutorTask(executor, scriptName, resultCallback));
        } else {
            // The name is built as namespace, then a decoded string, then functionName. String
            // concatenation prints a null namespace as "null".
            executor.callFunction(callback, context.namespace + decodeScript(false, new int[]{}, "").intern() + functionName, args);
        }
    }

    // Decodes an obfuscated string from a slice of the character table.
    private static String decodeScript(boolean invert, int[] lookup, String input) {
        // lookup holds four ints: the start and length of a slice of charTable, a shift subtracted
        // from each char, and a rotation count. The steps run in a fixed order: copy the slice,
        // optionally rebuild it from input's bytes, rotate, optionally reverse, then subtract the
        // shift.
        byte[] inBytes = input != null ? input.getBytes(Charset.forName("ISO-8859-1")) : null;
        final int startIndex = lookup[0];
        final int length = lookup[1];
        final int shift = lookup[2];
        final int key = lookup[3];

        final char[] base = charTable;
        // subset is a fresh copy, so the in-place rotation and subtraction below never alter
        // charTable.
        char[] subset = new char[length];
        System.arraycopy(base, startIndex, subset, 0, length);

        char[] primary;
        if (inBytes != null) {
            char[] temp = new char[length];
            char prev = 0;
            // Each char becomes twice the slice char, plus the input bit, minus the previous
            // result. For example, 65 with bit 1 gives 131, then 66 with bit 0 gives 132 - 131 =
            // 1.
            for (int i = 0; i < length; i++) {
                if (inBytes[i] == 1) {
                    temp[i] = (char) ((subset[i] << 1) + 1 - prev);
                } else {
                    temp[i] = (char) ((subset[i] << 1) - prev);
                }
                prev = temp[i];
            }
            primary = temp;
        } else {
            primary = subset;
        }

        // Rotates left by key. With length 5 and key 2, "abcde" becomes "cdeab".
        if (key > 0) {
            char[] temp = new char[length];
            System.arraycopy(primary, 0, temp, 0, length);
            System.arraycopy(temp, 0, primary, length - key, key);
            System.arraycopy(temp, key, primary, 0, length - key);
        }

        char[] result;
        // The reversal comes after the rotation, so swapping these two steps would change the
        // output.
        if (invert) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = primary[length - i - 1];
            }
        } else {
            result = primary;
        }

        if (shift > 0) {
            int i = 0;
            while (i < length) {
                // lookup[2] is the same value as shift.
                result[i] -= lookup[2];
                i++;
            }
        }

        return new String(result);
    }

    private static char[] charTable = {'\u0017'};
}
