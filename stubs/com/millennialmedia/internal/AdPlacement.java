// Stand-in for the Millennial Media SDK (com.millennialmedia.internal): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.Map;

public class AdPlacement {
    public Map adPlacementMetaDataMap;
    public CreativeInfo creativeInfo;
    private XIncentivizedEventListener incentivizedListener;
    public String placementId;

    public Map getAdPlacementMetaDataMap() {
        return adPlacementMetaDataMap;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return incentivizedListener;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener incentivizedListener) {
        this.incentivizedListener = incentivizedListener;
    }

    public static class RequestState {
        public AdPlacementReporter adPlacementReporter;

        public AdPlacementReporter getAdPlacementReporter() {
            return adPlacementReporter;
        }
    }
}
