// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

import com.smaato.soma.exception.AdReceiveFailed;

public interface AdListenerInterface {
    void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface receivedBanner) throws AdReceiveFailed;
}
