// Stand-in for the ironSource SDK (com.ironsource.mediationsdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk;

public class IronSource {
}
