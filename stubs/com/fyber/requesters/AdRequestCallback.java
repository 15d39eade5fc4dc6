// Stand-in for the Fyber SDK (com.fyber.requesters): only the members the SDK's bridge uses; no ad logic.
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {
    void onAdAvailable(Ad ad);
    void onAdNotAvailable(AdFormat format);
    void onRequestError(RequestError error);
}
