// Stand-in for the AdColony SDK (com.adcolony.sdk): only the members the SDK's bridge uses; no ad logic.
package com.adcolony.sdk;

public class AdColony {
    public static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;
    public static String sdkVersion;
    public static AdColonyZone zone;

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zone;
    }

    public static void setRewardListener(AdColonyRewardListener rewardListener) {
        AdColony.rewardListener = rewardListener;
    }
}
