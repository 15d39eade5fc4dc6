// Stand-in for the Upsight/Fuse SDK (com.upsight.mediation): only what the network's spec uses (it probes for this class); no ad logic.
package com.upsight.mediation;

public class FuseSDK {
}
