package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class FallbackHandler
        extends Node
{
    private ChainNode fallbackHandler;
    private NameExpression errorSpec;
    private ChainNode primaryHandler;

    public FallbackHandler(ChainNode paramPrimaryHandler1, ChainNode paramPrimaryHandler2, NameExpression paramErrorSpec)
    {
        this.primaryHandler = paramPrimaryHandler1;
        this.fallbackHandler = paramPrimaryHandler2;
        this.errorSpec = paramErrorSpec;
    }

    @Override
    public final Response evaluate(AppConfig paramAppConfig, Session paramSession)
    {
        try
        {
            if (this.primaryHandler != null) {
                return this.primaryHandler.evaluate(new AppConfig(paramAppConfig), paramSession);
            }
        }
        catch (Throwable localThrowable)
        {
            if (this.fallbackHandler != null)
            {
                Map<String, Object> localHashMap = new HashMap<>();
                if (this.errorSpec != null)
                {
                    String str = ErrorKeys.normalize(this.errorSpec.getName());
                    localHashMap.put(str, localThrowable);
                }
                return this.fallbackHandler.evaluate(new AppConfig(localHashMap, paramAppConfig), paramSession);
            }
        }
        return new Response(null);
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        boolean bool1 = true;
        if (this != paramObject) {
            if ((paramObject != null) && (getClass() == paramObject.getClass()))
            {
                FallbackHandler localFallbackHandler = (FallbackHandler)paramObject;
                if (this.primaryHandler != null ? this.primaryHandler.equals(localFallbackHandler.primaryHandler) : localFallbackHandler.primaryHandler == null)
                {
                    if (this.fallbackHandler != null ? this.fallbackHandler.equals(localFallbackHandler.fallbackHandler) : localFallbackHandler.fallbackHandler == null)
                    {
                        if (this.errorSpec != null) {
                            bool1 = this.errorSpec.equals(localFallbackHandler.errorSpec);
                        } else if (localFallbackHandler.errorSpec != null) {
                            bool1 = false;
                        }
                    }
                    else
                    {
                        bool1 = false;
                    }
                }
                else
                {
                    bool1 = false;
                }
            }
            else
            {
                bool1 = false;
            }
        }
        return bool1;
    }

    @Override
    public final int hashCode()
    {
        int j = (this.primaryHandler != null ? this.primaryHandler.hashCode() : 0) * 31;
        return ((this.fallbackHandler != null ? this.fallbackHandler.hashCode() : 0) + j) * 31 + (this.errorSpec != null ? this.errorSpec.hashCode() : 0);
    }
}
