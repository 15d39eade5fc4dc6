// Stand-in for the Fyber SDK (com.fyber.currency): only the members the SDK's bridge uses; no ad logic.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
