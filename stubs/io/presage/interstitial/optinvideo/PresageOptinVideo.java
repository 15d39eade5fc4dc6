// Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.optinvideo): only the members the SDK's bridge uses; no ad logic.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
        this.optinVideoCallback = optinVideoCallback;
    }
}
