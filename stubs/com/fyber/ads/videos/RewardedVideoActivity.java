// Stand-in for the Fyber SDK (com.fyber.ads.videos): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
