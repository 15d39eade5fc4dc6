package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class FallbackHandler
        extends BaseHandler
{
    private PrimaryHandler fallbackHandler;
    private ErrorSpec errorSpec;
    private PrimaryHandler primaryHandler;

    public FallbackHandler(PrimaryHandler paramPrimaryHandler1, PrimaryHandler paramPrimaryHandler2, ErrorSpec paramErrorSpec)
    {
        this.primaryHandler = paramPrimaryHandler1;
        this.fallbackHandler = paramPrimaryHandler2;
        this.errorSpec = paramErrorSpec;
    }

    @Override
    public final Response handle(AppConfig paramAppConfig, Session paramSession)
    {
        try
        {
            if (this.primaryHandler != null) {
                return this.primaryHandler.handle(new AppConfig(paramAppConfig), paramSession);
            }
        }
        catch (Throwable localThrowable)
        {
            if (this.fallbackHandler != null)
            {
                Map<String, Object> localHashMap = new HashMap<>();
                if (this.errorSpec != null)
                {
                    String str = ErrorKeys.keyFor(this.errorSpec.getName());
                    localHashMap.put(str, localThrowable);
                }
                return this.fallbackHandler.handle(new AppConfig(localHashMap, paramAppConfig), paramSession);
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
