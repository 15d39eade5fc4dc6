// Stand-in for the Mintegral SDK (com.mintegral.msdk.click): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
