/*
 * Supplies custom impression data by delegating to the owner's configured provider. When none is
 * set, it returns a new empty JSON object instead of null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataProvider implements DralatecAdsCustomData {

    private StartRunnable startTask;

    ImpressionDataProvider(StartRunnable startTask) {
        this.startTask = startTask;
    }

    @Override
    public final JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType adType, JSONObject customData) {
        return startTask.outer.adsCustomData != null ? startTask.outer.adsCustomData.getImpressionCustomData(adNetwork, adType, customData)
                : new JSONObject();
    }
}
