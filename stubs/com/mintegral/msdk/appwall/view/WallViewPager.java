// Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.view): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
