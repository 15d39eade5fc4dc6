// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

public class SentryClient {
    public static SentryClient instance;
    public String publisherId;

    public static SentryClient getInstance() {
        return instance;
    }
}
