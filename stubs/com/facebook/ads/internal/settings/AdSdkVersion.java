// Stand-in for Facebook Audience Network (com.facebook.ads.internal.settings): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
}
