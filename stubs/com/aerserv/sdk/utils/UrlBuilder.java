// Stand-in for the AerServ SDK (com.aerserv.sdk.utils): only what the network's spec uses (it probes for this class); no ad logic.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
