package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A page and the pages it extends: what the page does not have itself comes from the next one.
 */
public final class AdConfig2 {
    private final ModuleSpec spec;
    private final AdConfig2 next;

    public AdConfig2(ModuleSpec spec, AdConfig2 next) {
        this.spec = spec;
        this.next = next;
    }

    /** @return The default variables; the page's own replace those of the pages it extends. */
    public Map<String, Object> getDefaults() {
        Map<String, Object> defaults = next != null ? next.getDefaults() : new HashMap<String, Object>();
        defaults.putAll(spec.getDefaults());
        return defaults;
    }

    public String getVersion() {
        String version = spec.getVersion();
        if (TextUtils.isEmpty(version) && next != null) {
            return next.getVersion();
        }
        return version;
    }

    /** @return The handler with the name, or null. */
    public Action findAction(String name) {
        Action action = spec.getAction(name);
        return action == null && next != null ? next.findAction(name) : action;
    }

    /** @return The function with the name, or null. */
    public Action getFunction(String name) {
        Action function = spec.getFunction(name);
        return function == null && next != null ? next.getFunction(name) : function;
    }

    /** @return The flags of the event, or null if no page handles it. */
    public ConfigFlags findFlags(String eventName) {
        ConfigFlags flags = spec.getFlags(eventName);
        return flags == null && next != null ? next.findFlags(eventName) : flags;
    }

    /** @return The listeners of the page and of the pages it extends. */
    public List<ParamSpec> getParamSpecs() {
        List<ParamSpec> specs = new ArrayList<>(spec.getParamSpecs());
        if (next != null) {
            specs.addAll(next.getParamSpecs());
        }
        return specs;
    }
}
