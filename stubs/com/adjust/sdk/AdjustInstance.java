// Stand-in for the Adjust SDK's instance (com.adjust.sdk.AdjustInstance): it holds the attribution and
// adid that a test or the example sets (the real SDK gets them from its server).
package com.adjust.sdk;

public class AdjustInstance {

    private AdjustAttribution attribution;
    private String adid;

    public AdjustAttribution getAttribution() {
        return attribution;
    }

    public void setAttribution(AdjustAttribution attribution) {
        this.attribution = attribution;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }
}
