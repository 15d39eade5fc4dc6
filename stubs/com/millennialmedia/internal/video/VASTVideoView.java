// Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {
    public interface VASTVideoViewListener {
        void close();
        void onAdLeftApplication();
        void onClicked();
        void onFailed();
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent);
        void onLoaded();
    }
}
