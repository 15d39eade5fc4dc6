package com.dralatec.traceback.ads;

final class LoadCompletionListener implements CompletionListener {
    private FetchTask owner;
    private ResponseHandler callback;
    private RemoteFetcher.ResultProvider provider;

    LoadCompletionListener(FetchTask o, ResponseHandler callback, RemoteFetcher.ResultProvider provider) {
        this.owner = o;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void onConnected() {
        RemoteFetcher fetcher = this.owner.fetcher;
        ConnectivityReceiver connectivityReceiver = fetcher.getStore();
        connectivityReceiver.removeListener(this);
        fetcher.runRequest(this.callback, this.provider);
    }
}
