// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public Object rewardQuantity;
    public Object rewardText;
    public Object type;

    public Object getRewardQuantity() {
        return rewardQuantity;
    }

    public Object getRewardText() {
        return rewardText;
    }
}
