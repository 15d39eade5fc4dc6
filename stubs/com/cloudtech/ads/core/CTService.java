// Stand-in for the CloudTech SDK (com.cloudtech.ads.core): only what the network's spec uses (it probes for this class); no ad logic.
package com.cloudtech.ads.core;

public class CTService {
}
