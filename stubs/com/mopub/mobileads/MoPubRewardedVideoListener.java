// Stand-in for the MoPub SDK (com.mopub.mobileads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import java.util.Set;

public interface MoPubRewardedVideoListener {
    void onRewardedVideoClicked(String adUnitId);
    void onRewardedVideoClosed(String adUnitId);
    void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward);
    void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);
    void onRewardedVideoLoadSuccess(String adUnitId);
    void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode);
    void onRewardedVideoStarted(String adUnitId);
}
