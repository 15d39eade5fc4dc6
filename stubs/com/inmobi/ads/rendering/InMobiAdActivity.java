// Stand-in for the InMobi SDK (com.inmobi.ads.rendering): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
