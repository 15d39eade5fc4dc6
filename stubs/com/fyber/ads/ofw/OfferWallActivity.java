// Stand-in for the Fyber SDK (com.fyber.ads.ofw): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
