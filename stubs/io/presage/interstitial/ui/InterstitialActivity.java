// Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.ui): only the members the SDK's bridge uses; no ad logic.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
