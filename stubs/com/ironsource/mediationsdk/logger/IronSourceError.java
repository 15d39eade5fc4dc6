// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.logger): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
