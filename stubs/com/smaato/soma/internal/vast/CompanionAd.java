// Stand-in for the Smaato SDK (com.smaato.soma.internal.vast): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.internal.vast;

import java.util.Vector;

public class CompanionAd {
    public String companionClickThrough;
    public Vector events;
    public String htmlResource;
    public String staticResource;

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public Vector getEvents() {
        return events;
    }

    public String getHTMLResource() {
        return htmlResource;
    }

    public String getStaticResource() {
        return staticResource;
    }
}
