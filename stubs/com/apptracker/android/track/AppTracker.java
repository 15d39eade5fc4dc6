// Stand-in for the AppTracker SDK (com.apptracker.android.track): only what the network's spec uses (it probes for this class); no ad logic.
package com.apptracker.android.track;

public class AppTracker {
}
