// Stand-in for the AdColony SDK (com.adcolony.sdk): only the members the SDK's bridge uses; no ad logic.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object option;

    public Object getOption(String key) {
        return option;
    }
}
