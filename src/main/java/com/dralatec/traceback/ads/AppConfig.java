package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A scope of script variables, with a parent scope. Blocks, actions and sessions each open one.
 * A value that is itself a {@link Condition} is evaluated where it is read (see Condition.resolve).
 */
public final class AppConfig {
    private static final AppConfig root = new AppConfig(new HashMap<String, Object>(), null, true);

    private final Map<String, Object> variables;
    private final AppConfig parent;
    // New variables assigned in inner scopes are kept in the nearest scope that holds them.
    private final boolean holdsVariables;
    private List<Object> items = new ArrayList<>();

    /** The root scope, parent of every connector's scope. */
    public static AppConfig getInstance() {
        return root;
    }

    public AppConfig(Map<String, ?> variables, AppConfig parent, boolean holdsVariables) {
        this.variables = new HashMap<>();
        if (variables != null) {
            this.variables.putAll(variables);
        }
        this.parent = parent;
        this.holdsVariables = holdsVariables;
    }

    public AppConfig(Map<String, ?> variables, AppConfig parent) {
        this(variables, parent, false);
    }

    public AppConfig(AppConfig parent) {
        this(null, parent, false);
    }

    /**
     * @return The value of the variable in this scope or the nearest parent that has it.
     * @throws NoSuchElementException if no scope has it.
     */
    public Object lookup(String name) {
        AppConfig scope = find(name);
        if (scope == null) {
            throw new NoSuchElementException(name);
        }
        return scope.variables.get(name);
    }

    /**
     * Sets the variable in the scope that has it, else makes it in the nearest scope that holds
     * variables (this one when none does).
     */
    public void setVariable(String name, Object value) {
        AppConfig scope = find(name);
        if (scope == null) {
            scope = this;
            while (!scope.holdsVariables && scope.parent != null) {
                scope = scope.parent;
            }
            if (!scope.holdsVariables) {
                scope = this;
            }
        }
        scope.variables.put(name, value);
    }

    /** Makes or sets the variable in this scope. */
    public void put(String name, Object value) {
        variables.put(name, value);
    }

    /** Makes the default variables of a page in this scope. */
    public void setDefaults(Map<String, ?> defaults) {
        if (defaults != null) {
            variables.putAll(defaults);
        }
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    private AppConfig find(String name) {
        for (AppConfig scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }
}
