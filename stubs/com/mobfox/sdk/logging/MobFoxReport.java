// Stand-in for the MobFox SDK (com.mobfox.sdk.logging): only what the network's spec uses (it probes for this class); no ad logic.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
