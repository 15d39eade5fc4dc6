// Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitialvideo.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
