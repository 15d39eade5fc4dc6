// Stand-in for the Mintegral SDK (com.mintegral.msdk.videocommon.dialog): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
