// Stand-in for the Mintegral SDK (com.mintegral.msdk.base.entity): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public int adType;
    public String clickURL;
    public String iconUrl;
    public String imageUrl;
    public int linkType;
    public String packageName;

    public int getAdType() {
        return adType;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getPackageName() {
        return packageName;
    }
}
