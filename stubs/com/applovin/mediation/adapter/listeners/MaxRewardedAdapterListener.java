// Stand-in for the AppLovin SDK (com.applovin.mediation.adapter.listeners): only the members the SDK's bridge uses; no ad logic.
package com.applovin.mediation.adapter.listeners;

public class MaxRewardedAdapterListener {
}
