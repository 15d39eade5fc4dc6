// Stand-in for the Inneractive SDK (com.inneractive.api.ads.sdk): only the members the SDK's bridge uses; no ad logic.
package com.inneractive.api.ads.sdk;

public class InneractiveInternalBrowserActivity {
}
