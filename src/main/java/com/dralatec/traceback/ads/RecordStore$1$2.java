package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

/** Tells a record fetch's callback, on the main thread, that the fetch failed: no records. */
final class RecordStore$1$2 extends SafeRunnable {
    private final RecordStore$1 outer;

    RecordStore$1$2(RecordStore$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        outer.val$callback.onRecords(new ArrayList<JsonEnvelope>());
    }
}
