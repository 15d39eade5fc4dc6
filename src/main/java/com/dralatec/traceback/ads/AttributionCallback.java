package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution data that one source read.
 */
public interface AttributionCallback {

    /**
     * @param name   the source's event name
     * @param params the attribution data
     * @param extra  an id that goes with it (device id, adid), or null
     */
    void onAttribution(String name, Map<String, String> params, String extra);
}
