// Stand-in for the Fyber SDK (com.fyber.mediation): only the members the SDK's bridge uses; no ad logic.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();
    void notifyOnUserLeft();
}
