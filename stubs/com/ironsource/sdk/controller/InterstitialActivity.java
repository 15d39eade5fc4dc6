// Stand-in for the ironSource SDK (com.ironsource.sdk.controller): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
