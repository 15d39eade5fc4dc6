package com.dralatec.traceback.ads;

import com.dralatec.traceback.IActivityAdListener;

/**
 * Built by {@link AbstractConnectorAdapter#setupActivityAdHandler} for an activity ad; see {@link ConnectorThreadAdListener}.
 */
final class ActivityAdListenerAdapter extends ConnectorThreadAdListener implements IActivityAdListener {

    ActivityAdListenerAdapter(AbstractConnectorAdapter adapter, IActivityAdListener pinnedListener, IActivityAdListener listener) {
        super(adapter, pinnedListener, listener);
    }
}
