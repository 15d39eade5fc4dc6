// Stand-in for the Fyber SDK (com.fyber.ads.internal): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads.internal;

public class Offer {
}
