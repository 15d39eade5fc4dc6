// Stand-in for the MoPub SDK (com.mopub.nativeads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
