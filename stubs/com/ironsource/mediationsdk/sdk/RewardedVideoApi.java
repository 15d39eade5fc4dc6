// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.sdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.sdk;

public class RewardedVideoApi {
}
