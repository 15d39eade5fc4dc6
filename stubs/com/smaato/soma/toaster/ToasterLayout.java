// Stand-in for the Smaato SDK (com.smaato.soma.toaster): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.toaster;

public class ToasterLayout {
}
