// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.ui): only the members the SDK's bridge uses; no ad logic.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
