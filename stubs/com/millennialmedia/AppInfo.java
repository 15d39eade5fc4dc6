// Stand-in for the Millennial Media SDK (com.millennialmedia): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia;

public class AppInfo {
    public String siteId;

    public String getSiteId() {
        return siteId;
    }
}
