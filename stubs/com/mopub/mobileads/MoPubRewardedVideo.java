// Stand-in for the MoPub SDK (com.mopub.mobileads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
