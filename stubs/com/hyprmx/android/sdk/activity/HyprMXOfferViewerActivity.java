// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
