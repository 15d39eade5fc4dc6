// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

public interface BannerStateListener {
    void onWillCloseLandingPage(BaseView view);
    void onWillOpenLandingPage(BaseView view);
}
