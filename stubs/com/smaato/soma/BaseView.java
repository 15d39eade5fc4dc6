// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

public class BaseView {
    public AdSettings adSettings;
    private BannerStateListener bannerStateListener;

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener bannerStateListener) {
        this.bannerStateListener = bannerStateListener;
    }
}
