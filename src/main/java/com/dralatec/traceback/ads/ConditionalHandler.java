package com.dralatec.traceback.ads;

public final class ConditionalHandler
        extends Node
{
    // Key for the XOR-encoded strings of this class
    private static long xorKey = 2987494782587578697L;
    private Condition condition;
    private Node fallback;

    public ConditionalHandler(Condition paramCondition, Node paramBaseHandler)
    {
        this.condition = paramCondition;
        this.fallback = paramBaseHandler;
    }

    // Runs the handler while the condition holds; a frozen result ends the loop, an enabled one is returned
    @Override
    public final Response evaluate(AppConfig paramAppConfig, Session paramSession)
    {
        while (this.condition.resolve(paramAppConfig, paramSession).asBoolean())
        {
            Response localResponse1 = this.fallback.evaluate(paramAppConfig, paramSession);
            if (localResponse1.getFrozen()) {
                break;
            }
            if (localResponse1.getEnabled()) {
                return localResponse1;
            }
        }
        return new Response(null);
    }

    @Override
    public final String toString()
    {
        return decode("").intern() + this.condition + decode("").intern() + this.fallback;
    }


    @Override
    public final boolean equals(Object paramObject)
    {
        boolean bool1 = true;
        if (this != paramObject) {
            if ((paramObject != null) && (getClass() == paramObject.getClass()))
            {
                ConditionalHandler localConditionalHandler = (ConditionalHandler)paramObject;
                if (this.condition != null ? this.condition.equals(localConditionalHandler.condition) : localConditionalHandler.condition == null)
                {
                    if (this.fallback != null) {
                        bool1 = this.fallback.equals(localConditionalHandler.fallback);
                    } else if (localConditionalHandler.fallback != null) {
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
        int k = this.condition != null ? this.condition.hashCode() : 0;
        int m = this.fallback != null ? this.fallback.hashCode() : 0;
        return k * 31 + m;
    }

    // The first char is the seed, the rest is XOR-encoded text
    private static String decode(String paramString)
    {
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        char c = arrayOfChar1[0];
        char[] arrayOfChar2 = new char[arrayOfChar1.length - 1];
        for (int i = 1; i < arrayOfChar1.length; i++) {
            arrayOfChar2[(i - 1)] = ((char)(arrayOfChar1[i] ^ i * c ^ xorKey));
        }
        return new String(arrayOfChar2);
    }

}
