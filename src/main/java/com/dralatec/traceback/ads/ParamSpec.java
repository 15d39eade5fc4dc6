package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener a page sets up (see Session.setupListeners): which kind, its options, the action that
 * decides which views to keep, and the class names it is limited to.
 */
public final class ParamSpec {
    private static final String KEY_NAME = "name";
    private static final String KEY_OPTIONS = "options";
    private static final String KEY_TYPE = "type";
    private static final String KEY_KEYS = "keys";

    private final String name;
    private final JSONObject options;
    private final String type;
    private final List<String> keys;

    public ParamSpec(JSONObject json) {
        name = ErrorKeys.normalize(json.optString(KEY_NAME));
        JSONObject opts = json.optJSONObject(KEY_OPTIONS);
        options = opts != null ? opts : new JSONObject();
        type = ErrorKeys.normalize(json.optString(KEY_TYPE));
        keys = JsonHelper.optStringList(json, KEY_KEYS, new ArrayList<String>());
    }

    public String getName() {
        return name;
    }

    public JSONObject getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public List<String> getKeys() {
        return keys;
    }
}
