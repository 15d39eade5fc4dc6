package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Supplies host data that is added to impression events.
 */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType adType, JSONObject data);
}
