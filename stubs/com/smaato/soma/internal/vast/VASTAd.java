// Stand-in for the Smaato SDK (com.smaato.soma.internal.vast): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.internal.vast;

import android.net.Uri;
import java.util.Vector;

public class VASTAd {
    public CompanionAd companionAd;
    public Vector impressionTracker;
    public String videoClickThrough;
    public Vector videoClickTracking;
    public Uri videoURL;

    public CompanionAd getCompanionAd() {
        return companionAd;
    }

    public Vector getImpressionTracker() {
        return impressionTracker;
    }

    public String getVideoClickThrough() {
        return videoClickThrough;
    }

    public Vector getVideoClickTracking() {
        return videoClickTracking;
    }

    public Uri getVideoURL() {
        return videoURL;
    }
}
