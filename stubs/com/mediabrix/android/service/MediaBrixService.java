// Stand-in for the MediaBrix SDK (com.mediabrix.android.service): only what the network's spec uses (it probes for this class); no ad logic.
package com.mediabrix.android.service;

public class MediaBrixService {
}
