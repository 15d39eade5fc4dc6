package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands the record count to its callback on the main thread. */
final class RecordStore$3$4 extends SafeRunnable {
    private final RecordStore$3 outer;
    private final int count;

    RecordStore$3$4(RecordStore$3 outer, int count) {
        this.outer = outer;
        this.count = count;
    }

    @Override
    public final void safeRun() {
        outer.val$callback.onResult(count);
    }
}
