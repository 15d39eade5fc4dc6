// Stand-in for the Mintegral SDK (com.mintegral.msdk.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.out;

import java.util.List;

public class NativeListener {
    public interface NativeAdListener {
        void onAdClick(Campaign campaign);
        void onAdFramesLoaded(List<Frame> frames);
        void onAdLoadError(String message);
        void onAdLoaded(List<Campaign> campaigns, int template);
        void onLoggingImpression(int adSourceType);
    }

    public interface NativeTrackingListener {
        void onDismissLoading(Campaign campaign);
        void onDownloadFinish(Campaign campaign);
        void onDownloadProgress(int progress);
        void onDownloadStart(Campaign campaign);
        void onFinishRedirection(Campaign campaign, String url);
        boolean onInterceptDefaultLoadingDialog();
        void onRedirectionFailed(Campaign campaign, String url);
        void onShowLoading(Campaign campaign);
        void onStartRedirection(Campaign campaign, String url);
    }
}
