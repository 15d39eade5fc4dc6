package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands the record count to its callback on the main thread. */
final class RecordCountDeliveryRunnable extends SafeRunnable {
    private final RecordCountTask outer;
    private final int count;

    RecordCountDeliveryRunnable(RecordCountTask outer, int count) {
        this.outer = outer;
        this.count = count;
    }

    @Override
    public final void safeRun() {
        outer.callback.onResult(count);
    }
}
