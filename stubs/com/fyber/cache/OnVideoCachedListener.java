// Stand-in for the Fyber SDK (com.fyber.cache): only the members the SDK's bridge uses; no ad logic.
package com.fyber.cache;

public class OnVideoCachedListener {
}
