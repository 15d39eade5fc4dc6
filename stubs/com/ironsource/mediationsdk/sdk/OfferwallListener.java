// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.sdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
    void onGetOfferwallCreditsFailed(IronSourceError err);
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
    void onOfferwallAvailable(boolean isAvailable);
    void onOfferwallClosed();
    void onOfferwallOpened();
    void onOfferwallShowFailed(IronSourceError err);
}
