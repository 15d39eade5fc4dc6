// Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.activity): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
