// Stand-in for the OpenX SDK (com.openx.view.plugplay.sdk): only what the network's spec uses (it probes for this class); no ad logic.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
