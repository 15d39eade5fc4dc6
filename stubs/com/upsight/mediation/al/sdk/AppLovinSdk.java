// Stand-in for the AppLovin SDK as bundled by Upsight (com.upsight.mediation.al.sdk): only what the network's spec uses (it probes for this class); no ad logic.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
