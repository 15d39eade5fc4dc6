// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.vast.representation): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    public String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
