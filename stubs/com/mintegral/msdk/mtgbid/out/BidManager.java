// Stand-in for the Mintegral SDK (com.mintegral.msdk.mtgbid.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
