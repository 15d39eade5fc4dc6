// Stand-in for the Mintegral SDK (com.mintegral.msdk.appwallex): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.appwallex;

public class WallView {
}
