package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataProvider implements DralatecAdsCustomData {

    private StartRunnable outer;

    ImpressionDataProvider(StartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType adType, JSONObject customData) {
        return outer.outer.adsCustomData != null ? outer.outer.adsCustomData.getImpressionCustomData(adNetwork, adType, customData)
                : new JSONObject();
    }
}
