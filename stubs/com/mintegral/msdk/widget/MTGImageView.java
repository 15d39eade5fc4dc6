// Stand-in for the Mintegral SDK (com.mintegral.msdk.widget): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
