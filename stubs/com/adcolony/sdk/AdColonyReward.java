// Stand-in for the AdColony SDK (com.adcolony.sdk): only the members the SDK's bridge uses; no ad logic.
package com.adcolony.sdk;

public class AdColonyReward {
    public int rewardAmount;
    public String rewardName;
    public String zoneID;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getZoneID() {
        return zoneID;
    }

    public boolean success() {
        return false;
    }
}
