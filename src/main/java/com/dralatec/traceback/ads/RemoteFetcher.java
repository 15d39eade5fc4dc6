package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class RemoteFetcher {
    static String logTag;
    private Context appContext;
    ConnectivityReceiver store;
    // Once set by start(), further requests are refused.
    private boolean connected = false;

    public RemoteFetcher(Context ctx) {
        appContext = ctx.getApplicationContext();
        store = new ConnectivityReceiver(ctx.getApplicationContext());
    }

    public final ConnectivityReceiver getStore() {
        return store;
    }

    public final void start() {
        store.unregister();
        this.connected = true;
    }

    @TargetApi(3)
    public final void fetch(final String url, final JSONObject params, ResponseHandler callback) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.LogError(logTag, decode((byte) 104, "", 77).intern());
            return;
        }
        runRequest(callback, new ResultProvider() {
            @Override
            public final Response provide() {
                return HttpClient.request(params, url);
            }
        });
    }

    final void runRequest(ResponseHandler callback, ResultProvider provider) {
        if (this.connected) {
            LogUtils.LogError(logTag, decode((byte) 113, "", 63).intern());
            return;
        }
        Clock.runTask(new FetchTask(this), callback, provider);
    }

    interface ResultProvider {
        public Response provide();
    }

    private static char keyChar;
    private static char[] table;

    static {
        initTables();
        logTag = decode((byte) 57, "", 21).intern();
    }

    // Decodes a string constant stored as scrambled character pairs.
    private static String decode(byte shift, String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] alphabet = table;
        char key = keyChar;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                char second = input[pos + 1];
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[pos + 1] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        int previousFirstRow = IntMath.previousIndex(firstRow, key);
                        int previousSecondRow = IntMath.previousIndex(secondRow, key);
                        int firstIndex = IntMath.multiplyAdd(previousFirstRow, firstColumn, key);
                        int secondIndex = IntMath.multiplyAdd(previousSecondRow, secondColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int previousFirstColumn = IntMath.previousIndex(firstColumn, key);
                        int previousSecondColumn = IntMath.previousIndex(secondColumn, key);
                        int firstIndex = IntMath.multiplyAdd(firstRow, previousFirstColumn, key);
                        int secondIndex = IntMath.multiplyAdd(secondRow, previousSecondColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, key);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, key);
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
