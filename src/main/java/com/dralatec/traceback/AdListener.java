package com.dralatec.traceback;

/**
 * Host callbacks for ads that the SDK saw displayed and closed.
 */
public interface AdListener {
    void adDisplayed(String adNetwork, Advertising.AdType adType);

    void adClosed(String adNetwork, Advertising.AdType adType);
}
