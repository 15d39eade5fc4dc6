// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.activities): only the members the SDK's bridge uses; no ad logic.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    public Object layout;

    public Object getLayout() {
        return layout;
    }
}
