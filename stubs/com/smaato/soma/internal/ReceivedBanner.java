// Stand-in for the Smaato SDK (com.smaato.soma.internal): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.internal;

import com.smaato.soma.AdType;

public class ReceivedBanner {
    public AdType adType;
    public String clickUrl;
    public boolean mediationSuccess;
    public String richMediaData;

    public AdType getAdType() {
        return adType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getRichMediaData() {
        return richMediaData;
    }

    public boolean isMediationSuccess() {
        return mediationSuccess;
    }
}
