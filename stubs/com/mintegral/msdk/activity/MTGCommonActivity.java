// Stand-in for the Mintegral SDK (com.mintegral.msdk.activity): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
