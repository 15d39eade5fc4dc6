// Stand-in for the AppLovin SDK (com.applovin.adview): only the members the SDK's bridge uses; no ad logic.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
