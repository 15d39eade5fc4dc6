package com.dralatec.traceback.ads;

final class ShutdownCallback implements PersistentStore.Task {

    private ListenerSet outer;

    ShutdownCallback(ListenerSet outer) {
        this.outer = outer;
    }

    @Override
    public final void onDone() {
        outer.outer.shutdown();
    }
}
