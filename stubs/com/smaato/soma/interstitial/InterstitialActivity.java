// Stand-in for the Smaato SDK (com.smaato.soma.interstitial): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.interstitial;

public class InterstitialActivity {
}
