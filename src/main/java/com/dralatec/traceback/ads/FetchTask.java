/*
 * Runs one HTTP request off the main thread and reports its outcome on the main thread through
 * runnables posted with ThreadHelper. When the ConnectivityReceiver reports no connection, the
 * request is parked in a LoadCompletionListener, which later asks RemoteFetcher.runRequest for a
 * fresh task.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class FetchTask extends AsyncTask<Object, Object, Object> {
    final RemoteFetcher fetcher;

    FetchTask(RemoteFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Arguments are positional: params[0] must be the ResponseHandler and params[1] the
        // ResultProvider, the order runRequest hands them to Clock.runTask.
        final ResponseHandler callback = (ResponseHandler) params[0];
        RemoteFetcher.ResultProvider provider = (RemoteFetcher.ResultProvider) params[1];
        if (fetcher.getConnectivityReceiver().getConnected()) {
            try {
                HttpResponse result = provider.provide();
                if (result != null) {
                    String body = HttpClient.readBody(result);
                    LogUtils.LogDebug(RemoteFetcher.logTag, decode(new int[24], 46).intern() + body);
                    ThreadHelper.runOnMainThread(new ResultDeliveryRunnable(this, callback, result));
                } else {
                    // A null response is passed on as null, so StatusReportRunnable reports a
                    // failure carrying status code -1.
                    ThreadHelper.runOnMainThread(new StatusReportRunnable(this, result, callback));
                }
            } catch (Exception e) {
                final String message = decode(new int[16], 30).intern() + e.getLocalizedMessage();
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // No response exists on this path, so onFailure receives null plus the
                        // exception text.
                        callback.onFailure(null, message);
                    }
                });
            }
        } else {
            // Retry once the connectivity receiver reports completion.
            this.fetcher.getConnectivityReceiver().addListener(new LoadCompletionListener(this, callback, provider));
        }
        // The return value is unused; each outcome travels through a posted runnable or the
        // registered listener.
        return null;
    }

    private static int[] keyTable = new int[18];

    // Decodes a string constant stored as pairs of packed ints, four chars per block.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        // Works on a copy so the shared keyTable is unchanged whatever encipherBlock does to its
        // key argument.
        int[] key = keyTable.clone();
        for (int index = 0; index < data.length; index += 2) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            TeaCipher.encipherBlock(block, key, false);
            output[index << 1] = block[0];
            output[(index << 1) + 1] = block[1];
            output[(index << 1) + 2] = block[2];
            output[(index << 1) + 3] = block[3];
        }
        // Each int pair yields four chars, so 24 ints give 48 chars and a length of 46 keeps the
        // first 46; data must have an even length.
        return new String(output, 0, length);
    }
}
