// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.video): only the members the SDK's bridge uses; no ad logic.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
