// Stand-in for the Fyber SDK (com.fyber.ads.videos.mediation): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Aborted, AdapterNotIntegrated, Closed, Finished, NoVideo, Started, Timeout;
}
