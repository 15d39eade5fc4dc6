// Stand-in for the Smaato SDK (com.smaato.soma.internal): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.internal;

public class VideoPlayerView {
}
