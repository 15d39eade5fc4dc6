// Stand-in for the AppLovin SDK (com.applovin.impl.sdk): only the members the SDK's bridge uses; no ad logic.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
