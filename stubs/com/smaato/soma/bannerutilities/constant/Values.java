// Stand-in for the Smaato SDK (com.smaato.soma.bannerutilities.constant): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
