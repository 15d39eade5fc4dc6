// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public Object urls;

    public static class WebTrafficURL {
    }
}
