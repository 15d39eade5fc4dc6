// Stand-in for the Tapjoy SDK (com.tapjoy): only what the network's spec uses (it probes for this class); no ad logic.
package com.tapjoy;

public class Tapjoy {
}
