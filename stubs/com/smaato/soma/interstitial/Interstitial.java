// Stand-in for the Smaato SDK (com.smaato.soma.interstitial): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
    public AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
