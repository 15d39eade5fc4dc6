// Stand-in for the Mintegral SDK (com.mintegral.msdk.reward.player): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    public CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }
}
