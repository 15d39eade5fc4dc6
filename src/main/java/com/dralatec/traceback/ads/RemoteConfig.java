package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/** What the config views share besides the JSON: the value fetchers registered with the tracker. */
public final class RemoteConfig {
    private final List<ValueFetcher> listeners = new ArrayList<>();

    public final synchronized void registerListener(ValueFetcher fetcher) {
        listeners.add(fetcher);
    }

    public final synchronized List<ValueFetcher> getListeners() {
        return new ArrayList<>(listeners);
    }

    /** Keys the config adds to; none besides the JSON's. */
    public final List<String> getKeyList() {
        return new ArrayList<>();
    }

    public final List<String> getValueList() {
        return new ArrayList<>();
    }

    public final List<String> getKeys() {
        return new ArrayList<>();
    }

    public final List<String> getItems() {
        return new ArrayList<>();
    }

    public final int getRetryCount() {
        return 0;
    }

    public final int getLimit() {
        return 0;
    }
}
