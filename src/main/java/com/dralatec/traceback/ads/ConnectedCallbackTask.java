package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

/**
 * Completion of a re-sync started by {@link ConnectedCallback}: logs the connectors now loaded.
 */
final class ConnectedCallbackTask extends SafeRunnable {
    private final ConnectedCallback callback;

    ConnectedCallbackTask(ConnectedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        LogUtils.LogDebug(ConnectedCallbackTask.class.getSimpleName(),
                callback.getManager().getVersionsJson().toString());
    }
}
