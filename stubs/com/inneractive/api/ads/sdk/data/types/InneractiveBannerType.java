// Stand-in for the Inneractive SDK (com.inneractive.api.ads.sdk.data.types): only the members the SDK's bridge uses; no ad logic.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD, XHTML_BANNER_AD, JAVASCRIPT_AD, IFRAME;
}
