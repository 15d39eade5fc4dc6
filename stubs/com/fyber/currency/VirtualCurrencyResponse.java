// Stand-in for the Fyber SDK (com.fyber.currency): only the members the SDK's bridge uses; no ad logic.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    public String currencyId;
    public String currencyName;
    public double deltaOfCoins;

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }
}
