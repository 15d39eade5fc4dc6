// Stand-in for the InMobi SDK (com.inmobi.ads): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.ads;

public class NativeVideoView {
}
