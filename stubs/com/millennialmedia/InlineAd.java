// Stand-in for the Millennial Media SDK (com.millennialmedia): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia;

public class InlineAd {
    private InlineAd.InlineListener listener;

    public void setListener(InlineAd.InlineListener listener) {
        this.listener = listener;
    }

    public static class InlineErrorStatus {
    }

    public interface InlineListener {
        void onAdLeftApplication(InlineAd ad);
        void onClicked(InlineAd ad);
        void onCollapsed(InlineAd ad);
        void onExpanded(InlineAd ad);
        void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus errorStatus);
        void onRequestSucceeded(InlineAd ad);
        void onResize(InlineAd ad, int width, int height);
        void onResized(InlineAd ad, int width, int height, boolean finished);
    }
}
