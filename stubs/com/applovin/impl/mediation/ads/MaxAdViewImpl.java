// Stand-in for the AppLovin SDK (com.applovin.impl.mediation.ads): only the members the SDK's bridge uses; no ad logic.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
