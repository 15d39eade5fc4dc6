/*
 * Receives the outcome of a context's script load and then makes the call its owning
 * CallbackRunnable deferred. onResult parses the result as JSON, stores two strings from it as the
 * context's namespace and method name, sets ready, and calls the owner's function with the owner's
 * callback and args. After that, later runnables on the same context skip the load. Input that
 * does not parse, and executor errors, reach the owner's callback as onError with a decoded
 * prefix, and ready stays false. decodeKey follows the same steps as CallbackRunnable.decodeScript
 * over this class's own table.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;

import com.dralatec.traceback.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

final class ResultCallback implements JsCallback {

    /**
     * The runnable whose deferred call this callback completes; it supplies the context, executor,
     * callback, function name and args.
     */
    @NonNull private CallbackRunnable owner;

    ResultCallback(@NonNull CallbackRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String result) {
        JSONObject json;
        try {
            json = new JSONObject(result);

            NativeJsContext context = owner.context;
            // optString returns an empty string for a missing key, so a result that lacks either
            // field still marks the context ready.
            context.namespace = json.optString(decodeKey(false, new int[]{}, "").intern());
            context.methodName = json.optString(decodeKey(false, new int[]{}, "").intern());
            // ready is set only after both names are stored.
            context.ready = true;
        } catch (JSONException e) {
            // The raw result text follows a decoded prefix, so the error message carries what was
            // received.
            owner.callback.onError(decodeKey(true, new int[]{}, "").intern() + result);
            return;
        }

        // Builds the name the same way as CallbackRunnable's ready branch but calls the executor
        // directly, so the deferred call happens once per parsed result. This call passes null as
        // str, so decodeKey skips its bit step.
        owner.executor.callFunction(owner.callback, owner.context.namespace + decodeKey(true, new int[]{}, null).intern() + owner.functionName, owner.args);
    }

    @Override
    public final void onError(String error) {
        owner.callback.onError(decodeKey(false, new int[]{}, "").intern() + error);
    }

    // Decodes an obfuscated string from a slice of the character table.
    private static String decodeKey(boolean invert, int[] parts, String str) {
        // parts holds the slice offset, size, shift and rotation count, in the same layout as
        // decodeScript's lookup. A null str skips the bit-rebuild step.
        byte[] buffer;
        if (str == null) {
            buffer = null;
        } else {
            buffer = str.getBytes(Charset.forName("ISO-8859-1"));
        }

        int offset = parts[0];
        int size = parts[1];
        int shift = parts[2];
        int passOffset = parts[3];

        char[] data = charTable;

        char[] copy = new char[size];
        System.arraycopy(data, offset, copy, 0, size);

        char[] intermediate;
        if (buffer != null) {
            intermediate = new char[size];
            char prev = 0;
            for (int i = 0; i < size; i++) {
                if (buffer[i] == 1) {
                    intermediate[i] = (char) ((copy[i] << 1) + 1 - prev);
                } else {
                    intermediate[i] = (char) ((copy[i] << 1) - prev);
                }
                prev = intermediate[i];
            }
        } else {
            intermediate = copy;
        }

        // Rotates left by passOffset. With size 3 and passOffset 1, "abc" becomes "bca".
        if (passOffset > 0) {
            char[] tmp = new char[size];
            System.arraycopy(intermediate, 0, tmp, 0, size);
            System.arraycopy(tmp, 0, intermediate, size - passOffset, passOffset);
            System.arraycopy(tmp, passOffset, intermediate, 0, size - passOffset);
        }

        char[] result;
        if (invert) {
            result = new char[size];
            for (int i = 0; i < size; i++) {
                result[i] = intermediate[size - i - 1];
            }
        } else {
            result = intermediate;
        }

        if (shift > 0) {
            // Every char is lowered by the shift. With shift 2, 'c' becomes 'a'.
            for (int i = 0; i < size; i++) {
                result[i] -= parts[2];
            }
        }

        return new String(result);
    }

    private static char[] charTable = {};
}
