// Stand-in for the Millennial Media SDK (com.millennialmedia.internal): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal;

import java.util.List;

public class AdPlacementReporter {
    public static class Bidder {
        public String price;
        public String type;
    }

    public static class DemandSource {
        public String tag;
        public String type;
    }

    public static class PlayListItemReporter {
        public AdPlacementReporter.SuperAuction superAuction;
        public String buyer;
        public String itemId;

        public AdPlacementReporter.SuperAuction getSuperAuction() {
            return superAuction;
        }
    }

    public static class SuperAuction {
        public List bidders;
        public List demandSources;
    }
}
