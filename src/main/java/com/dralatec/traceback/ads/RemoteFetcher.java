/*
 * Issues HTTP requests: fetch wraps a URL and JSON parameters in a ResultProvider and passes it to
 * runRequest, which starts a FetchTask unless close() has run. The ConnectivityReceiver created
 * here is shared with every FetchTask and LoadCompletionListener, which use it to wait for a
 * connection and then call runRequest again.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class RemoteFetcher {
    static String logTag;
    private Context appContext;
    ConnectivityReceiver connectivityReceiver;
    // Once set by close(), further requests are refused.
    private boolean closed = false;

    public RemoteFetcher(Context ctx) {
        // Keeping only the application context means the fetcher does not hold on to the Context
        // passed in.
        appContext = ctx.getApplicationContext();
        connectivityReceiver = new ConnectivityReceiver(ctx.getApplicationContext());
    }

    public final ConnectivityReceiver getConnectivityReceiver() {
        return connectivityReceiver;
    }

    public final void close() {
        connectivityReceiver.unregister();
        this.closed = true;
    }

    @TargetApi(3)
    public final void fetch(final String url, final JSONObject params, ResponseHandler callback) {
        // TextUtils.isEmpty covers both null and empty URLs; such calls only log an error and the
        // callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            LogUtils.LogError(logTag, decode((byte) 104, new String(new char[77]), 77).intern());
            return;
        }
        runRequest(callback, new ResultProvider() {
            @Override
            public final HttpResponse provide() {
                // The request is made only when a FetchTask calls provide, and again each time a
                // deferred request is retried.
                return HttpClient.request(params, url);
            }
        });
    }

    final void runRequest(ResponseHandler callback, ResultProvider provider) {
        // After close() the request is dropped with only a log entry, so the callback hears
        // nothing, including for retries arriving from a LoadCompletionListener.
        if (this.closed) {
            LogUtils.LogError(logTag, decode((byte) 113, new String(new char[63]), 63).intern());
            return;
        }
        Clock.runTask(new FetchTask(this), callback, provider);
    }

    /**
     * Deferred source of a response, letting the same request be re-run after a connectivity wait.
     */
    interface ResultProvider {
        public HttpResponse provide();
    }

    private static char keyChar;
    private static char[] table;

    static {
        // Must run first: decode reads keyChar and table, so computing logTag before this would
        // use unset tables.
        initTables();
        logTag = decode((byte) 57, new String(new char[21]), 21).intern();
    }

    // Decodes a string constant stored as scrambled character pairs.
    private static String decode(byte shift, String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] alphabet = table;
        char key = keyChar;
        char[] output = new char[length];
        // An odd length decodes its last char alone by subtracting shift; for length 21, index 20
        // is handled here and the loop covers pairs 0 to 19.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                char second = input[pos + 1];
                // Identical chars in a pair skip the table lookup and are only shifted down by
                // shift.
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[pos + 1] = (char) (second - shift);
                } else {
                    // Otherwise each char is split by CharMath into a row and a column using
                    // keyChar, and the pair is looked up in table by one of three rules.
                    int firstRow = CharMath.divide(first, key);
                    int firstColumn = CharMath.remainder(first, key);
                    int secondRow = CharMath.divide(second, key);
                    int secondColumn = CharMath.remainder(second, key);
                    // Same column: each char takes the previous row; same row: each takes the
                    // previous column; otherwise the two chars swap columns.
                    if (firstColumn == secondColumn) {
                        int previousFirstRow = CharMath.previousIndex(firstRow, key);
                        int previousSecondRow = CharMath.previousIndex(secondRow, key);
                        int firstIndex = CharMath.multiplyAdd(previousFirstRow, firstColumn, key);
                        int secondIndex = CharMath.multiplyAdd(previousSecondRow, secondColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int previousFirstColumn = CharMath.previousIndex(firstColumn, key);
                        int previousSecondColumn = CharMath.previousIndex(secondColumn, key);
                        int firstIndex = CharMath.multiplyAdd(firstRow, previousFirstColumn, key);
                        int secondIndex = CharMath.multiplyAdd(secondRow, previousSecondColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = CharMath.multiplyAdd(firstRow, secondColumn, key);
                        int secondIndex = CharMath.multiplyAdd(secondRow, firstColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }

    static void initTables() {
        keyChar = '\006';
        table = new char[]{};
    }
}
