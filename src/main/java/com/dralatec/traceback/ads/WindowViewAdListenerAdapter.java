package com.dralatec.traceback.ads;

import com.dralatec.traceback.IWindowViewAdListener;

/**
 * Built by {@link AbstractConnectorAdapter#setupWindowViewAdHandler} for a window ad; see {@link ConnectorThreadAdListener}.
 */
final class WindowViewAdListenerAdapter extends ConnectorThreadAdListener implements IWindowViewAdListener {

    WindowViewAdListenerAdapter(AbstractConnectorAdapter adapter, IWindowViewAdListener pinnedListener, IWindowViewAdListener listener) {
        super(adapter, pinnedListener, listener);
    }
}
