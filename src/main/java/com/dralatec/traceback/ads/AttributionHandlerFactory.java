/*
 * Picks the SdkAttributionLoader when Prode.useDirectClassReferences() is true, otherwise the
 * ReflectiveAttributionLoader.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class AttributionHandlerFactory {

    public static AttributionManager create(Context context, EventTracker tracker) {
        if (Prode.useDirectClassReferences()) {
            return new AttributionManager.SdkAttributionLoader(context, tracker);
        }
        return new AttributionManager.ReflectiveAttributionLoader(context, tracker);
    }
}
