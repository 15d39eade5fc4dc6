// Stand-in for the Millennial Media SDK (com.millennialmedia): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event);
    boolean onVideoComplete();

    public static class XIncentiveEvent {
    }
}
