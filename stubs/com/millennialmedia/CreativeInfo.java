// Stand-in for the Millennial Media SDK (com.millennialmedia): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia;

public class CreativeInfo {
    public String creativeId;
    public String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
