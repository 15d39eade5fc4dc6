// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.mraid): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    void onClick(MRAIDView v);
    void onClose(MRAIDView v);
    void onExpand(MRAIDView v);
    void onFailedToReceiveAd(MRAIDView v);
    void onLeaveApplication(MRAIDView v);
    void onReceiveAd(MRAIDView v);
}
