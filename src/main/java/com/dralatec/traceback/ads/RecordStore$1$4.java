package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/** Hands fetched records to their callback on the main thread. */
final class RecordStore$1$4 extends SafeRunnable {
    private final RecordStore$1 outer;
    private final List<JsonEnvelope> records;

    RecordStore$1$4(RecordStore$1 outer, List<JsonEnvelope> records) {
        this.outer = outer;
        this.records = records;
    }

    @Override
    public final void safeRun() {
        outer.val$callback.onRecords(records);
    }
}
