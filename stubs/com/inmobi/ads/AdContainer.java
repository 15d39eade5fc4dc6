// Stand-in for the InMobi SDK (com.inmobi.ads): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.ads;

public class AdContainer {
    public Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public static class EventType {
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN;
        }
    }
}
