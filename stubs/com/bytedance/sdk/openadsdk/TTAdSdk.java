// Stand-in for the TikTok/Pangle SDK (com.bytedance.sdk.openadsdk): only what the network's spec uses (it probes for this class); no ad logic.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
