// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads.formats;

public class AdChoicesView {
}
