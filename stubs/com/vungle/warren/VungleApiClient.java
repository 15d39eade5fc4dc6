// Stand-in for the Vungle SDK (com.vungle.warren): only what the network's spec uses (it probes for this class); no ad logic.
package com.vungle.warren;

public class VungleApiClient {
}
