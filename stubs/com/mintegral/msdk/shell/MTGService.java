// Stand-in for the Mintegral SDK (com.mintegral.msdk.shell): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.shell;

public class MTGService {
}
