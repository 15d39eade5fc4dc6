// Stand-in for the Fyber SDK (com.fyber.ads): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN;
}
