// Stand-in for the AdColony SDK (com.adcolony.sdk): only the members the SDK's bridge uses; no ad logic.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public Object message;
    public Object type;

    public Object getMessage() {
        return message;
    }

    public Object getType() {
        return type;
    }
}
