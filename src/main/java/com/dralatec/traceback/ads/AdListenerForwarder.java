/*
 * Relays ad display and close notifications to the listener held by the start task's owner. The
 * field is read on every call, so a listener that is set or cleared later takes effect at once.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdListenerForwarder implements AdListener {

    private StartRunnable outer;

    AdListenerForwarder(StartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void adDisplayed(String adNetwork, Advertising.AdType adType) {
        // A null listener turns the notification into a no-op instead of throwing.
        if (outer.outer.adListener != null) {
            outer.outer.adListener.adDisplayed(adNetwork, adType);
        }
    }

    @Override
    public final void adClosed(String adNetwork, Advertising.AdType adType) {
        if (outer.outer.adListener != null) {
            outer.outer.adListener.adClosed(adNetwork, adType);
        }
    }
}
