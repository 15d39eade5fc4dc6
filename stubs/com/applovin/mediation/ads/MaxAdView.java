// Stand-in for the AppLovin SDK (com.applovin.mediation.ads): only the members the SDK's bridge uses; no ad logic.
package com.applovin.mediation.ads;

public class MaxAdView {
}
