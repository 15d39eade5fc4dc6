// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.external): only the members the SDK's bridge uses; no ad logic.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public InneractiveAdSpot.AdContent adContent;
    public Object currentProcessedRequest;
    public Object selectedUnitController;

    public InneractiveAdSpot.AdContent getAdContent() {
        return adContent;
    }

    public Object getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public Object getSelectedUnitController() {
        return selectedUnitController;
    }

    public interface AdContent {
        String getClickThroughUrl();
        boolean isFullscreenAd();
        boolean isVideoAd();
    }
}
