// Stand-in for the MoPub SDK (com.mopub.common): only the members the SDK's bridge uses; no ad logic.
package com.mopub.common;

public class IntentActions {
}
