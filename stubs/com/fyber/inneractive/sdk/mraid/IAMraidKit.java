// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.mraid): only the members the SDK's bridge uses; no ad logic.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
