/*
 * Runs later to repeat a forwarded event: `safeRun` calls `showAd` on the owner's session with the
 * stored name, items and verbose flag, passing false as second argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.CallbackSafeRunnable;

import java.util.List;

final class SendCallbackRunnable extends CallbackSafeRunnable {
    private ForwardingCallback owner;
    private String name;
    /**
     * Passed as `showAd`'s third argument; `ForwardingCallback` queues one instance with each
     * value.
     */
    private boolean verbose;
    private List items;

    SendCallbackRunnable(ForwardingCallback callback, String eventName, boolean verbose, List itemList) {
        owner = callback;
        name = eventName;
        this.verbose = verbose;
        items = itemList;
    }

    @Override
    public final void safeRun() {
        owner.outer.showAd(name, false, verbose, items);
    }
}
