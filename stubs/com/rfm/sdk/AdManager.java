// Stand-in for the RFM (Rubicon) SDK (com.rfm.sdk): only what the network's spec uses (it probes for this class); no ad logic.
package com.rfm.sdk;

public class AdManager {
}
