// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk): its generated resource class, only the id the SDK's bridge reads; no ad logic.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
