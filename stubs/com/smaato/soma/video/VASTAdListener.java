// Stand-in for the Smaato SDK (com.smaato.soma.video): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.video;

public interface VASTAdListener {
    void onFailedToLoadAd();
    void onReadyToShow();
    void onWillClose();
    void onWillOpenLandingPage();
    void onWillShow();
}
