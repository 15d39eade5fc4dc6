package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One page of a connector's JSON, compiled: its default variables, functions, event handlers
 * (actions), the flags that tie events to handlers, and the listeners it sets up. A page extends the
 * page its kind names (see AdNetworkConnector.buildChain and AdConfig2).
 */
public final class ModuleSpec {
    private static final String KEY_KIND = "kind";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_VERSION = "version";
    private static final String KEY_DEFAULTS = "defaults";
    private static final String KEY_FUNCTIONS = "functions";
    private static final String KEY_ACTIONS = "actions";
    private static final String KEY_EVENTS = "events";
    private static final String KEY_LISTENERS = "listeners";
    private static final String KEY_PARAMS = "params";
    private static final String KEY_CODE = "code";

    private final String connectorName;
    private final String key;
    private final boolean enabled;
    private final String kind;
    private final String version;
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Action> functions = new HashMap<>();
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, ConfigFlags> events = new HashMap<>();
    private final List<ParamSpec> paramSpecs = new ArrayList<>();

    public ModuleSpec(String connectorName, String key, JSONObject json) {
        this.connectorName = connectorName;
        this.key = key;
        if (json == null) {
            json = new JSONObject();
        }
        enabled = json.optBoolean(KEY_ENABLED);
        kind = json.optString(KEY_KIND);
        version = json.optString(KEY_VERSION);

        JSONObject values = json.optJSONObject(KEY_DEFAULTS);
        if (values != null) {
            for (Iterator<String> it = values.keys(); it.hasNext(); ) {
                String name = it.next();
                String code = values.optString(name);
                try {
                    defaults.put(ErrorKeys.normalize(name),
                            new ExpressionParser(connectorName, code).parseValue(Tokenizer.tokenize(connectorName, key, code)));
                } catch (Throwable t) {
                    LogHelper.logError(connectorName, key + " " + name, t);
                }
            }
        }
        compile(json.optJSONObject(KEY_FUNCTIONS), functions);
        compile(json.optJSONObject(KEY_ACTIONS), actions);

        JSONObject flags = json.optJSONObject(KEY_EVENTS);
        if (flags != null) {
            for (Iterator<String> it = flags.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONObject flag = flags.optJSONObject(name);
                if (flag != null) {
                    events.put(ErrorKeys.normalize(name), new ConfigFlags(flag));
                }
            }
        }
        JSONArray listeners = json.optJSONArray(KEY_LISTENERS);
        if (listeners != null) {
            for (int i = 0; i < listeners.length(); i++) {
                JSONObject listener = listeners.optJSONObject(i);
                if (listener != null) {
                    paramSpecs.add(new ParamSpec(listener));
                }
            }
        }
    }

    // Compiles each entry, {params: [names], code: "{...}"}, into an action; a failing one is left out.
    private void compile(JSONObject entries, Map<String, Action> into) {
        if (entries == null) {
            return;
        }
        for (Iterator<String> it = entries.keys(); it.hasNext(); ) {
            String name = it.next();
            JSONObject entry = entries.optJSONObject(name);
            if (entry == null) {
                continue;
            }
            try {
                List<String> params = new ArrayList<>();
                for (String param : JsonHelper.optStringList(entry, KEY_PARAMS, Collections.<String>emptyList())) {
                    params.add(ErrorKeys.normalize(param));
                }
                String code = entry.optString(KEY_CODE);
                ChainNode body = new ExpressionParser(connectorName, code).parse(Tokenizer.tokenize(connectorName, key, code));
                into.put(ErrorKeys.normalize(name), new Action(params, body));
            } catch (Throwable t) {
                LogHelper.logError(connectorName, key + " " + name, t);
            }
        }
    }

    /** @return Whether the page is only extended by others and gets no session of its own. */
    public boolean isEnabled() {
        return enabled;
    }

    /** @return The key of the page this one extends. */
    public String getKind() {
        return kind;
    }

    String getVersion() {
        return version;
    }

    Map<String, Object> getDefaults() {
        return defaults;
    }

    Action getFunction(String name) {
        return functions.get(name);
    }

    Action getAction(String name) {
        return actions.get(name);
    }

    ConfigFlags getFlags(String name) {
        return events.get(name);
    }

    List<ParamSpec> getParamSpecs() {
        return paramSpecs;
    }
}
