// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk;

public class SlotContext {
    public Object slotQueryParams;
    public String slotTag;
    public SlotType slotType;
    public String slotUrl;

    public Object getSlotQueryParams() {
        return slotQueryParams;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }
}
