// Stand-in for the Fyber SDK (com.fyber.requesters): only the members the SDK's bridge uses; no ad logic.
package com.fyber.requesters;

import android.content.Intent;
import com.fyber.ads.AdFormat;

public interface RequestCallback {
    void onAdAvailable(Intent intent);
    void onAdNotAvailable(AdFormat format);
    void onRequestError(RequestError error);
}
