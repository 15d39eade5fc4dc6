// Stand-in for the Mintegral SDK (com.mintegral.msdk): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk;

public class MIntegralConstans {
}
