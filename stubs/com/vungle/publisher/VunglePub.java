// Stand-in for the Vungle SDK (com.vungle.publisher): only what the network's spec uses (it probes for this class); no ad logic.
package com.vungle.publisher;

public class VunglePub {
}
