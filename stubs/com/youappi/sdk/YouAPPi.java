// Stand-in for the YouAppi SDK (com.youappi.sdk): only what the network's spec uses (it probes for this class); no ad logic.
package com.youappi.sdk;

public class YouAPPi {
}
