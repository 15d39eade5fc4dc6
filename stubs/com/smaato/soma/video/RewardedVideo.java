// Stand-in for the Smaato SDK (com.smaato.soma.video): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class RewardedVideo {
    public AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
