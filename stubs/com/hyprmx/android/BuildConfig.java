// Stand-in for the HyprMX SDK (com.hyprmx.android): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android;

public class BuildConfig {
}
