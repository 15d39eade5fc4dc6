package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/** Hands fetched records to their callback on the main thread. */
final class RecordsDeliveryRunnable extends SafeRunnable {
    private final RecordFetchTask outer;
    private final List<JsonEnvelope> records;

    RecordsDeliveryRunnable(RecordFetchTask outer, List<JsonEnvelope> records) {
        this.outer = outer;
        this.records = records;
    }

    @Override
    public final void safeRun() {
        outer.callback.onRecords(records);
    }
}
