/*
 * A try/fallback node. It evaluates the primary chain, and if that throws anything, it evaluates
 * the fallback chain instead. Before that, the caught error may be bound under a normalized
 * variable name in a new AppConfig layered over the incoming one. Errors from the fallback itself
 * are not caught. equals and hashCode cover all three fields.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class FallbackHandler
        extends Node
{
    private ChainNode fallbackHandler;
    private NameExpression errorSpec;
    private ChainNode primaryHandler;

    public FallbackHandler(ChainNode primaryHandler, ChainNode fallbackHandler, NameExpression errorSpec)
    {
        this.primaryHandler = primaryHandler;
        this.fallbackHandler = fallbackHandler;
        this.errorSpec = errorSpec;
    }

    @Override
    public final Response evaluate(AppConfig config, Session session)
    {
        try
        {
            if (this.primaryHandler != null) {
                // The primary chain receives a new AppConfig built from config rather than config
                // itself.
                return this.primaryHandler.evaluate(new AppConfig(config), session);
            }
        }
        catch (Throwable error)
        {
            if (this.fallbackHandler != null)
            {
                Map<String, Object> variables = new HashMap<>();
                // Without an error spec, the fallback still runs, but with an empty variable map.
                if (this.errorSpec != null)
                {
                    // The name passes through ErrorKeys.normalize before it is used as the map
                    // key.
                    String name = ErrorKeys.normalize(this.errorSpec.getName());
                    variables.put(name, error);
                }
                return this.fallbackHandler.evaluate(new AppConfig(variables, config), session);
            }
        }
        // Reached when the primary is null, or when it threw and there is no fallback. In the
        // second case the error is swallowed.
        return new Response(null);
    }

    @Override
    public final boolean equals(Object object)
    {
        boolean equal = true;
        if (this != object) {
            if ((object != null) && (getClass() == object.getClass()))
            {
                FallbackHandler other = (FallbackHandler)object;
                if (this.primaryHandler != null ? this.primaryHandler.equals(other.primaryHandler) : other.primaryHandler == null)
                {
                    if (this.fallbackHandler != null ? this.fallbackHandler.equals(other.fallbackHandler) : other.fallbackHandler == null)
                    {
                        if (this.errorSpec != null) {
                            equal = this.errorSpec.equals(other.errorSpec);
                        } else if (other.errorSpec != null) {
                            equal = false;
                        }
                    }
                    else
                    {
                        equal = false;
                    }
                }
                else
                {
                    equal = false;
                }
            }
            else
            {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode()
    {
        int result = (this.primaryHandler != null ? this.primaryHandler.hashCode() : 0) * 31;
        // Computes (p * 31 + f) * 31 + e with nulls counted as 0. For p = 1, f = 2, e = 3 that is
        // 33 * 31 + 3 = 1026.
        return ((this.fallbackHandler != null ? this.fallbackHandler.hashCode() : 0) + result) * 31 + (this.errorSpec != null ? this.errorSpec.hashCode() : 0);
    }
}
