// Stand-in for the Mintegral SDK (com.mintegral.msdk.base.webview): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
