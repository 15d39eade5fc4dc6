// Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
        void close();
        boolean expand(SizableStateManager.ExpandParams expandParams);
        void onAdLeftApplication();
        void onClicked();
        void onFailed();
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent);
        void onLoaded();
        void onReady();
        void onUnload();
        boolean resize(SizableStateManager.ResizeParams resizeParams);
        void setOrientation(int orientation);
    }
}
