// Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
