// Stand-in for the Millennial Media SDK (com.millennialmedia.internal): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
        void close();
        boolean expand(SizableStateManager.ExpandParams params);
        void onAdLeftApplication();
        void onClicked();
        void onFailed();
        void onLoaded();
        void onReady();
        void onUnload();
        boolean resize(SizableStateManager.ResizeParams params);
        void setOrientation(int orientation);
    }

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
