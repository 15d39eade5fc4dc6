/*
 * When the persistent store reports completion, shuts the owner down through the variant that
 * sends no event.
 */
package com.dralatec.traceback.ads;

final class ShutdownCallback implements PersistentStore.DoneCallback {

    private StartRunnable outer;

    ShutdownCallback(StartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void onDone() {
        DralatecTracebackImpl.shutdownWithoutEvent(outer.outer);
    }
}
