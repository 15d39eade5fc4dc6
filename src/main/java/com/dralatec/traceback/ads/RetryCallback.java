package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;

/* Listener that restarts a fetch once the data store reports ready. */
final class RetryCallback implements CompletionListener {
    /* The fetch task that registered this callback. */
    private ValueFetchTask outerTask;
    /* The full request key, endpoint included. */
    private String requestKey;
    /* The store key of the value being fetched. */
    private String requestValue;
    /* The listener who should receive any result. */
    private OnValueReceivedListener listener;

    /* Instantiates the callback for handling a retry. */
    RetryCallback(ValueFetchTask task,
                  String key,
                  String value,
                  OnValueReceivedListener listener) {
        this.outerTask = task;
        this.requestKey = key;
        this.requestValue = value;
        this.listener = listener;
    }

    @Override
    public final void onConnected() {
        outerTask.owner.fetcher.client.getConnectivityReceiver().removeListener(this);
        outerTask.owner.fetcher.store.checkExpiredAsync(requestValue,
                                                     Tracker2.getInstance().getRefreshInterval(),
                                                     new FetchCallback(outerTask.owner.fetcher,
                                                                       requestKey,
                                                                       requestValue,
                                                                       listener));
    }
}
