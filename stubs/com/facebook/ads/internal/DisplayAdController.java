// Stand-in for Facebook Audience Network (com.facebook.ads.internal): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads.internal;

public class DisplayAdController {
}
