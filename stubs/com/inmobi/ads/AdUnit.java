// Stand-in for the InMobi SDK (com.inmobi.ads): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.ads;

public class AdUnit {
    public enum AdCreativeType {
        AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, AD_CREATIVE_TYPE_VIDEO, AD_CREATIVE_TYPE_DISPLAY;
    }

    public enum AdMarkupType {
        AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON, AD_MARKUP_TYPE_UNKNOWN;
    }
}
