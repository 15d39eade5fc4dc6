package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.OnValueReceivedListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A system for looking up configuration values. When used, the value looked up
 * is immediately returned to the caller based on the previously received value.
 * Meanwhile an async process keeps values up to date for future lookups. Fetches
 * that cannot start yet are queued until {@link Tracker2} delivers a session.
 */
public final class ValueFetcher {
    /** The store keeping cached values. */
    PersistentStore store;
    /** The {@link RemoteFetcher} for initializing HTTP value fetches. */
    RemoteFetcher client;
    /** The endpoint URL used for fetching updated values. */
    private String endpoint;
    /** Tasks pending a session. */
    private List<Runnable> pendingTasks;

    /**
     * Instantiates a ValueFetcher, creating the internal store and preparing the
     * sync process when a session arrives.
     */
    public ValueFetcher(final Context context,
                        RemoteFetcher fetcher,
                        String endpoint) {
        this.pendingTasks = new ArrayList<>();
        this.store = new PersistentStore(context, decodeString((byte) 70, new String(new char[24]), 24).intern(),
                                         decodeString((byte) 107, new String(new char[17]), 17).intern());
        this.client = fetcher;
        this.endpoint = endpoint;
        Tracker2.getInstance().addTask(new SessionListener() {
            @Override
            public final void onReady() {
                List<Runnable> tasks;
                synchronized (ValueFetcher.this) {
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    /**
     * Gets the RTC API endpoint URL.
     */
    private synchronized String getEndpoint() {
        return endpoint;
    }

    /*
     * Interface
     */

    /**
     * Fetches a value by screen and property, delivering the received value to
     * the given listener when the remote value changes. The return may be the
     * latest known value for the property or -- in the case of new sessions --
     * null.
     *
     * @param screen the screen name
     * @param property the property name
     */
    public final String fetchValue(final String screen,
                                   final String property,
                                   final OnValueReceivedListener listener) {
        SplitString key = new SplitString.PairDecoder(screen, property);
        if (!TextUtils.isEmpty(key.getPartOne())) {
            if (!TextUtils.isEmpty(key.getPartThree())) {
                return requestValue(key.combine(), listener);
            }
        }
        return null;
    }

    /**
     * Fetches a value by key, delivering the received value to the given
     * listener when the remote value changes. The return may be the latest
     * known value for the property or -- in the case of new sessions --
     * null. Returns null if either part of the key is empty.
     *
     * @param key The key used to access fetching.
     */
    public final String fetchByRequest(SplitString key, OnValueReceivedListener listener) {
        if (TextUtils.isEmpty(key.getPartOne())) {
            return null;
        }
        if (!TextUtils.isEmpty(key.getPartThree())) {
            return requestValue(key.combine(), listener);
        }
        return null;
    }

    /**
     * Fetches a value by key, delivering the received value to the given
     * listener when the remote value changes. The return may be the latest
     * known value for the property or -- in the case of new sessions --
     * null.
     *
     * @param requestKey The key used to access fetching.
     * @param listener The listener that will handle results.
     */
    // Look up the cached value and, as a side-effect, start or queue a refresh
    // of it.
    private String requestValue(String requestKey,
                                OnValueReceivedListener listener) {
        final String cacheKey = getEndpoint() + decodeString((byte) 52, new String(new char[1]), 1).intern() + requestKey;
        AtomicBoolean force = new AtomicBoolean(false);
        String encoded = requestKey.replace(decodeString((byte) 52, new String(new char[1]), 1).intern(),
                                            decodeString((byte) 1, new String(new char[1]), 1).intern());
        synchronized (this) {
            // Unless the tracker allows fetching now, queue the download for
            // the session callback.
            if (!Tracker2.getInstance().isPaused()) {
                pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        store.checkExpiredAsync(encoded,
                                             Tracker2.getInstance().getRefreshInterval(),
                                             new FetchCallback(ValueFetcher.this, cacheKey, encoded, listener));
                    }
                });
            } else {
                force.set(true);
            }
        }

        if (force.get()) {
            store.checkExpiredAsync(encoded, Tracker2.getInstance().getRefreshInterval(), new FetchCallback(this, cacheKey, encoded, listener));
        }

        return store.getValue(encoded);
    }

    // Encoded Strings
    private static char[] decodeTable;

    private static char separatorChar;

    static int opIndex = 0;

    static int opCount = 1;

    /** Decoded value handed to {@link Clock} along with fetched payloads. */
    static String key;

    static {
        initTables();
        key = decodeString((byte) 89, new String(new char[70]), 70).intern();
    }

    private static String decodeString(byte start, String array, int nbChars) {
        char[] chars = array != null ? array.toCharArray() : null;
        char[] tbl = decodeTable;
        char separator = separatorChar;
        // decoding string array starts here
        char[] output = new char[nbChars];
        if (nbChars % 2 != 0) {
            output[--nbChars] = (char) (chars[nbChars] - start);
            opCount = (opIndex + 87) % 128;
        }
        if (nbChars > 1) {
            opCount = (opIndex + 95) % 128;
            int i = 0;
            while (i < nbChars) {
                char c1 = chars[i];
                char c2 = chars[i + 1];

                if (c1 == c2) {
                    output[i] = (char) (c1 - start);
                    output[i + 1] = (char) (c2 - start);
                } else {
                    int r1 = CharMath.divide(c1, separator);
                    int k1 = CharMath.remainder(c1, separator);
                    int r2 = CharMath.divide(c2, separator);
                    int k2 = CharMath.remainder(c2, separator);
                    int p1;
                    int p2;

                    if (k1 == k2) {
                        // same column, so step each row back
                        r1 = CharMath.previousIndex(r1, separator);
                        r2 = CharMath.previousIndex(r2, separator);
                        p1 = CharMath.multiplyAdd(r1, k1, separator);
                        p2 = CharMath.multiplyAdd(r2, k2, separator);
                        opCount = (opIndex + 81) % 128;
                    } else if (r1 == r2) {
                        // same row, so step each column back
                        k1 = CharMath.previousIndex(k1, separator);
                        k2 = CharMath.previousIndex(k2, separator);
                        p1 = CharMath.multiplyAdd(r1, k1, separator);
                        p2 = CharMath.multiplyAdd(r2, k2, separator);
                    } else {
                        // otherwise swap the columns of the two corners
                        p1 = CharMath.multiplyAdd(r1, k2, separator);
                        p2 = CharMath.multiplyAdd(r2, k1, separator);
                    }
                    output[i] = tbl[p1];
                    output[i + 1] = tbl[p2];
                }
                i += 2;
            }
        }
        return new String(output);
    }

    static void initTables() {
        separatorChar = '\u0007';
        decodeTable = new char[]{};
    }
}
