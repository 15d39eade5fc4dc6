// Stand-in for the Heyzap SDK (com.heyzap.sdk.ads): only what the network's spec uses (it probes for this class); no ad logic.
package com.heyzap.sdk.ads;

public class HeyzapAds {
}
