// Stand-in for the Mintegral SDK (com.mintegral.msdk.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.out;

import java.util.List;

public class NativeListener {
    public interface NativeAdListener {
        void onAdClick(Campaign campaign);
        void onAdFramesLoaded(List<Frame> frames);
        void onAdLoadError(String s);
        void onAdLoaded(List<Campaign> list, int i);
        void onLoggingImpression(int i);
    }

    public interface NativeTrackingListener {
        void onDismissLoading(Campaign campaign);
        void onDownloadFinish(Campaign campaign);
        void onDownloadProgress(int progress);
        void onDownloadStart(Campaign campaign);
        void onFinishRedirection(Campaign campaign, String s);
        boolean onInterceptDefaultLoadingDialog();
        void onRedirectionFailed(Campaign campaign, String s);
        void onShowLoading(Campaign campaign);
        void onStartRedirection(Campaign campaign, String s);
    }
}
