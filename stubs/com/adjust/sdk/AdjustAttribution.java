// Stand-in for the Adjust SDK's attribution record (com.adjust.sdk.AdjustAttribution): public String
// fields, which the code reads by reflection.
package com.adjust.sdk;

public class AdjustAttribution {

    public String trackerName;
    public String network;
    public String campaign;
}
