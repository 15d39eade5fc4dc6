package com.dralatec.traceback.ads;

/** Told by the {@link ConnectivityReceiver} when the network is up again. */
interface CompletionListener {
    void onConnected();
}
