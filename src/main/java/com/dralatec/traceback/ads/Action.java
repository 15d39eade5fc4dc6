package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A compiled handler or function of a page: the names of its parameters and its block.
 */
public final class Action {
    private final List<String> params;
    private final ChainNode body;

    public Action(List<String> params, ChainNode body) {
        this.params = params;
        this.body = body;
    }

    /**
     * Runs the block in a new scope that holds the arguments under the parameters' names (a missing
     * argument is null) and the variables the block makes.
     *
     * @return The block's response; its enabled flag tells a return.
     */
    public Response execute(AppConfig scope, Session session, List<Object> args) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < params.size(); i++) {
            values.put(params.get(i), args != null && i < args.size() ? args.get(i) : null);
        }
        return body.evaluate(new AppConfig(values, scope, true), session);
    }
}
