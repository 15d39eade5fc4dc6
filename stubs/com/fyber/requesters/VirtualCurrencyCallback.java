// Stand-in for the Fyber SDK (com.fyber.requesters): only the members the SDK's bridge uses; no ad logic.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onError(VirtualCurrencyErrorResponse response);
    void onRequestError(RequestError error);
    void onSuccess(VirtualCurrencyResponse response);
}
