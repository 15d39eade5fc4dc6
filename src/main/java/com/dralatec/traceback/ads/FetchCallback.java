/*
 * Receives whether a cached value has expired. Only when it has does it start a ValueFetchTask
 * with the cache key, key and listener.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.OnValueReceivedListener;

/** Told whether a cached remote value has expired; starts its refresh when it has. */
final class FetchCallback implements PersistentStore.BooleanCallback {
    final ValueFetcher fetcher;
    private final String cacheKey;
    private final String key;
    private final OnValueReceivedListener listener;

    FetchCallback(ValueFetcher fetcher, String cacheKey, String key, OnValueReceivedListener listener) {
        this.fetcher = fetcher;
        this.cacheKey = cacheKey;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean expired) {
        // When the value has not expired nothing happens, so this class does not call the
        // listener.
        if (expired) {
            // THREAD_POOL_EXECUTOR lets refreshes run in parallel instead of on AsyncTask's serial
            // default executor.
            new ValueFetchTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, cacheKey, key, listener);
        }
    }
}
