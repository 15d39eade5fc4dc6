// Stand-in for the Millennial Media SDK (com.millennialmedia.internal.adadapters): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.XIncentivizedEventListener;

public class InlineAdapter {
    public interface InlineAdapterListener {
        void displayFailed();
        void displaySucceeded();
        void initFailed();
        void initSucceeded();
        void onAdLeftApplication();
        void onClicked();
        void onCollapsed();
        void onExpanded();
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent);
        void onResize(int width, int height);
        void onResized(int width, int height, boolean finished);
        void onUnload();
    }
}
