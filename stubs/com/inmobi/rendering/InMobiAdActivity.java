// Stand-in for the InMobi SDK (com.inmobi.rendering): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
