// Stand-in for the helper AudienceNetworkAdapter.findClass calls to reach into Facebook Audience Network
// (com.facebook.ads) for one of its own classes, written from its caller like the DralatecBridge helpers
// beside the MoPub and Google Mobile Ads stand-ins; no ad logic.
package com.dralatec.traceback.ads;

final class ClassLookup {
    static Class<?> sdkClass;

    static Class<?> find() {
        return sdkClass;
    }
}
