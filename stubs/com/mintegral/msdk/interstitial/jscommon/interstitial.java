// Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitial.jscommon): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
