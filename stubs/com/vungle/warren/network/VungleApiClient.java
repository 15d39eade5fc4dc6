// Stand-in for the Vungle SDK (com.vungle.warren.network): only what the network's spec uses (it probes for this class); no ad logic.
package com.vungle.warren.network;

public class VungleApiClient {
}
