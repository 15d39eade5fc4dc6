// Stand-in for the AppLovin SDK (com.applovin.mediation.adapters): only the members the SDK's bridge uses; no ad logic.
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
