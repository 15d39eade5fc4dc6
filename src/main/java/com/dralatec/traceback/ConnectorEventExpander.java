package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Supplies the data that an ad event item expands to.
 */
public interface ConnectorEventExpander {
    JSONObject getDataToExpand(String item, JSONObject payload);
}
