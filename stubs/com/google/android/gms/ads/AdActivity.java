// Stand-in for Google Mobile Ads (com.google.android.gms.ads): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads;

public class AdActivity {
}
