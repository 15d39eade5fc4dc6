package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

/** Tells a record fetch's callback, on the main thread, that the fetch failed: no records. */
final class RecordFetchFailedRunnable extends SafeRunnable {
    private final RecordFetchTask outer;

    RecordFetchFailedRunnable(RecordFetchTask outer) {
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        outer.callback.onRecords(new ArrayList<JsonEnvelope>());
    }
}
