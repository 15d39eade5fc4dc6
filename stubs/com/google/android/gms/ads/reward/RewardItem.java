// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads.reward;

public class RewardItem {
    public int amount;
    public String type;

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
