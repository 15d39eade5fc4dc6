package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands a request's answer to its handler on the main thread. */
final class ResultDeliveryRunnable extends SafeRunnable {
    private FetchTask fetchTask;
    private ResponseHandler callback;
    private HttpResponse response;

    ResultDeliveryRunnable(FetchTask o, ResponseHandler callback, HttpResponse response) {
        this.fetchTask = o;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void safeRun() throws Exception {
        this.callback.onResponse(this.response);
    }
}
