// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

public class AdSettings {
    public long adspaceId;
    public long publisherId;

    public long getAdspaceId() {
        return adspaceId;
    }

    public long getPublisherId() {
        return publisherId;
    }
}
