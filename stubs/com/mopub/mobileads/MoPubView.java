// Stand-in for the MoPub SDK (com.mopub.mobileads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.mobileads;

public class MoPubView {
    private MoPubView.BannerAdListener bannerAdListener;

    public void setBannerAdListener(MoPubView.BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    public interface BannerAdListener {
        void onBannerClicked(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerLoaded(MoPubView banner);
    }
}
