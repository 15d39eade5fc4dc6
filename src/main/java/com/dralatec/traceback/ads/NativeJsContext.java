/*
 * Implements JsContext by queueing each function call as a CallbackRunnable on a JsExecutor. It
 * also holds the state those runnables share: a ready flag plus the namespace and method name that
 * ResultCallback fills in after the script named scriptName loads. When there is no executor,
 * calls are dropped without invoking the callback. toString joins namespace and methodName between
 * decoded strings.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.JsContext;

public final class NativeJsContext implements JsContext {

    /**
     * These are package-private so that CallbackRunnable and ResultCallback can read and set them
     * directly.
     */
    boolean ready;
    @Nullable String namespace;
    @Nullable String methodName;

    @Nullable private JsExecutor executor;
    @NonNull String scriptName;

    public NativeJsContext(@Nullable JsExecutor executor, @NonNull String scriptName) {
        this.executor = executor;
        this.scriptName = scriptName;
    }

    @Override
    public final String toString() {
        return decodeMarker("").intern() + namespace + decodeMarker("").intern() + methodName + decodeMarker("").intern();
    }

    @Override
    public final void callFunction(
        @Nullable final JsCallback callback, @NonNull final String functionName, @Nullable final Object... args
    ) {
        // A null executor makes every call a no-op, and the callback is never told.
        if (executor == null) {
            return;
        }

        executor.execute(new CallbackRunnable(
            this, executor, callback, functionName, args
        ));
    }

    // Decodes the characters two at a time; the first decoded char holds the length.
    private static String decodeMarker(String str) {
        // Reads str two chars at a time and passes each pair to PairCipher.decrypt, which rewrites
        // buf in place, with the offsets in D, B, C, A order. The first output char gives the
        // length of the text after it, so a first char of 3 returns out[1] to out[3]. str must
        // have even length, because the pair read takes source[idx + 1].
        char[] source;
        if (str == null) {
            source = null;
        } else {
            source = str.toCharArray();
        }

        char[] out = new char[source.length];
        char[] buf = new char[2];
        int idx = 0;
        while (idx < source.length) {
            buf[0] = source[idx];
            buf[1] = source[idx + 1];
            PairCipher.decrypt(buf, offsetD, offsetB, offsetC, offsetA);
            out[idx] = buf[0];
            out[idx + 1] = buf[1];
            idx += 2;
        }

        char len = out[0];
        return new String(out, 1, len);
    }

    private static char offsetA = '\u157e';
    private static char offsetB = '\uc1c8';
    private static char offsetC = '\u5001';
    private static char offsetD = '\u6f9a';
}
