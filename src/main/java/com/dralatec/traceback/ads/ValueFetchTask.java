package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.OnValueReceivedListener;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.json.JSONObject;

/** Task that fetches service values by screen and property. */
final class ValueFetchTask extends AsyncTask<Object, Object, Object> {
    /** The parent callback. */
    final FetchCallback owner;

    /**
     * Instantiates the task with its owning callback.
     *
     * @param owner The fetch callback that owns this task.
     */
    ValueFetchTask(FetchCallback owner) {
        this.owner = owner;
    }

    /**
     * Performs the fetch task.
     *
     * @param args The request key, the store key and the result listener.
     */
    @Override
    protected final Object doInBackground(Object... args) {
        final String cacheKey;
        final String requestValue;
        final OnValueReceivedListener listener;

        try {
            cacheKey = (String) args[0];
            requestValue = (String) args[1];
            listener = (OnValueReceivedListener) args[2];
            // Before initializing the HTTP logic, watch for data store failures.
            if (!owner.fetcher.client.getConnectivityReceiver().getConnected()) {
                owner.fetcher.client.getConnectivityReceiver().addListener(new RetryCallback(this,
                                                                              cacheKey,
                                                                              requestValue,
                                                                              listener));
                // We quit for now, but have a plan to retry.
                return null;
            }
        } catch (Exception e) {
            Reporter2.logError(decodeText(null, 127, null, "").intern(),
                               decodeText(null, 127, null, "").intern(),
                               e,
                               false);
            return null;
        }

        try {
            // Issue an HTTP request.
            HttpResponse response = HttpClient.fetch(cacheKey);
            // Without a response we can't sync anything; retry later if the
            // data store is not ready.
            if (null == response) {
                if (!owner.fetcher.client.getConnectivityReceiver().getConnected()) {
                    owner.fetcher.client.getConnectivityReceiver().addListener(new RetryCallback(this,
                                                                                  cacheKey,
                                                                                  requestValue,
                                                                                  listener));
                }
                return null;
            }
            // Verify that we can read a data result. If anything fails, we
            // bail out, keeping the old value around.
            switch (response.getStatus().getCode()) {
                case HttpURLConnection.HTTP_OK: {
                    String value = HttpClient.readBody(response);
                    JSONObject json = new JSONObject(value);
                    String encoded = json.optString(decodeText(null, 127, null, "").intern());
                    if (!TextUtils.isEmpty(encoded)) {
                        String transform = json.optString(decodeText(null, 127, null, "").intern());
                        String id = json.optString(decodeText(null, 127, null, "").intern());
                        value = Clock
                                  .applyTransform(encoded,
                                                  ValueFetcher.key,
                                                  transform,
                                                  id);
                    }
                    CharsetEncoder encoder = Charset.forName(decodeText(null, 127, null, "").intern())
                                                                       .newEncoder();
                    if (!encoder.canEncode(value)) {
                        Reporter2.logError(decodeText(null, 127, null, "").intern(),
                                           decodeText(null, 127, null, "").intern()
                                               + cacheKey
                                               + decodeText(null, 127, null, "").intern(),
                                           null,
                                           false);
                        return null;
                    }
                    // If the result is not empty, we push a cache value.
                    if (!TextUtils.isEmpty(value)) {
                        owner.fetcher.store.putWithTimestamp(requestValue, value);
                        // Forward value to listener on the main thread.
                        ThreadHelper.postToMainThread(new ValueResultCallback(this,
                                                                         listener,
                                                                         requestValue,
                                                                         value));
                    }
                    break;
                }
                default:
                    // Retry later if the data store is not ready.
                    if (!owner.fetcher.client.getConnectivityReceiver().getConnected()) {
                        owner.fetcher.client.getConnectivityReceiver().addListener(new RetryCallback(this,
                                                                                      cacheKey,
                                                                                      requestValue,
                                                                                      listener));
                    }
                    break;
            }
        } catch (Exception e) {
            try {
                // Before we post an error to the log, we try to recover from
                // data store failures.
                if (!owner.fetcher.client.getConnectivityReceiver().getConnected()) {
                    owner.fetcher.client.getConnectivityReceiver().addListener(new RetryCallback(this,
                                                                                  cacheKey,
                                                                                  requestValue,
                                                                                  listener));
                } else {
                    Reporter2.logError(decodeText(null, 127, null, "").intern(),
                                       decodeText(null, 127, null, "").intern()
                                           + cacheKey,
                                       e,
                                       false);
                }
            } catch (Exception ef) {
                Reporter2.logError(decodeText(null, 127, null, "").intern(),
                                   decodeText(null, 127, null, "").intern(),
                                   ef,
                                   false);
            }
        }
        return null;
    }

    /* Managed strings */
    private static char[] charTable = {};
    private static int delta = 195;
    private static boolean useReversed = true;
    private static boolean useIndexed = true;
    private static int opIndex = 0;
    private static int opCount = 1;

    private static String decodeText(String encoded, int dOffset, int[] indices, String encodedBytes) {
        // Decode the input parameters.
        byte[] indexBytes;
        try {
            indexBytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw ValueFetchTask.<RuntimeException>rethrow(e);
        }
        char[] sourceChars = encoded != null ? encoded.toCharArray() : null;
        char[] table = charTable;
        int dDelta = delta;

        // Buffers for collecting results.
        StringBuilder resultBuffer = new StringBuilder();

        // Decode the string, using reverse byte decoding, index-based decoding
        // or character decoding.
        if (useReversed) {
            // Walk the bytes in reverse.
            char[] byteOffsets = new char[indexBytes.length];
            int byteLength = indexBytes.length;
            for (int i = 0; i < byteLength; ++i) {
                byteOffsets[i] = (char) (table[(indexBytes[(byteLength - 1) - i]) + dOffset] - dDelta);
            }
            resultBuffer.insert(0, byteOffsets);
        } else if (!useIndexed) {
            char[] indexedChar = new char[indices.length];
            int indexLength = indices.length;
            for (int i = 0; i < indexLength; ++i) {
                opIndex = (opCount + 117) % 128;
                indexedChar[i] = (char) (table[indices[(indexLength - 1) - i] - dOffset] - dDelta);
            }
            resultBuffer.insert(0, indexedChar);
        } else {
            for (int i = 0; i < sourceChars.length; ++i) {
                resultBuffer.append((char)
                                        (table[sourceChars[(sourceChars.length - 1) - i]
                                             - dOffset]
                                             - dDelta));
            }
        }

        // Return the decoded string
        return resultBuffer.toString();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
