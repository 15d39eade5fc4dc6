// Stand-in for the Mintegral SDK (com.mintegral.msdk.video.module): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.video.module;

public class MintegralLandingPageView {
}
