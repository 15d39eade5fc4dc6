package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * One source of attribution data (an attribution SDK or the install referrer). AttributionManager
 * starts each one it finds and hands it the callback that sends what it reads.
 */
public interface AttributionInitializer {

    void initialize(Context context, AttributionCallback callback);
}
