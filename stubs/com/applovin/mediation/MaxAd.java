// Stand-in for the AppLovin SDK (com.applovin.mediation): only the members the SDK's bridge uses; no ad logic.
package com.applovin.mediation;

public class MaxAd {
}
