/*
 * Resumes a request that FetchTask parked while offline: on onConnected it unregisters itself so
 * it fires once, then hands the same handler and provider to RemoteFetcher.runRequest, which
 * creates a new FetchTask unless the fetcher is closed.
 */
package com.dralatec.traceback.ads;

final class LoadCompletionListener implements CompletionListener {
    private FetchTask owner;
    private ResponseHandler callback;
    private RemoteFetcher.ResultProvider provider;

    LoadCompletionListener(FetchTask owner, ResponseHandler callback, RemoteFetcher.ResultProvider provider) {
        this.owner = owner;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void onConnected() {
        RemoteFetcher fetcher = this.owner.fetcher;
        ConnectivityReceiver connectivityReceiver = fetcher.getConnectivityReceiver();
        connectivityReceiver.removeListener(this);
        fetcher.runRequest(this.callback, this.provider);
    }
}
