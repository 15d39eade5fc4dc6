// Stand-in for the Smaato SDK (com.smaato.soma.internal.views): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.internal.views;

public class CustomWebView {
}
