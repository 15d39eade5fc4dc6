package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/**
 * The ad listener the manager installs on its ad event sender until the host's listener is
 * added: the sender always has a listener to call, and the calls go nowhere.
 */
final class ManagerAdListener implements AdListener {
    private final AdConnectorManager manager;

    ManagerAdListener(AdConnectorManager manager) {
        this.manager = manager;
    }

    @Override
    public final void adDisplayed(String adNetwork, Advertising.AdType adType) {
    }

    @Override
    public final void adClosed(String adNetwork, Advertising.AdType adType) {
    }
}
