/*
 * Relays an event through its session: `showAd` runs at once with flag true, then two
 * `SendCallbackRunnable` instances, verbose false and true, go to `onCallbackReceived`.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ForwardingCallback implements CallContext {
    /**
     * Package-visible so `SendCallbackRunnable` can reach the session through its owner.
     */
    final Session outer;

    ForwardingCallback(Session session) {
        outer = session;
    }

    @Override
    public final void onEvent(String eventName, List<Object> items) {
        outer.showAd(eventName, true, false, items);
        outer.onCallbackReceived(new SendCallbackRunnable(this, eventName, false, items), false);
        outer.onCallbackReceived(new SendCallbackRunnable(this, eventName, true, items), true);
    }
}
