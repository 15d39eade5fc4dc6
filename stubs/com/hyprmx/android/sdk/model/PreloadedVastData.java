// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.model): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    public Object parameters;

    public Object getParameters() {
        return parameters;
    }
}
