/*
 * A loop node. Each pass re-resolves the condition against the same config and session, then
 * evaluates the body. A frozen response stops the loop, and an enabled response is handed straight
 * back to the caller. Any other response lets the loop try again. equals and hashCode compare and
 * combine the condition and body null-safely, so equal handlers hash alike.
 */
package com.dralatec.traceback.ads;

public final class ConditionalHandler
        extends Node
{
    // Key for the XOR-encoded strings of this class
    private static long xorKey = 2987494782587578697L;
    private Condition condition;
    private Node body;

    public ConditionalHandler(Condition condition, Node body)
    {
        this.condition = condition;
        this.body = body;
    }

    // Runs the body while the condition holds; a frozen result ends the loop, an enabled one is returned
    @Override
    public final Response evaluate(AppConfig config, Session session)
    {
        // The condition is resolved again before every pass, so the body itself must change state
        // for the loop to end. If it is false at the start, the body never runs.
        while (this.condition.resolve(config, session).asBoolean())
        {
            Response response = this.body.evaluate(config, session);
            // Frozen is checked before enabled, so a response that is both still ends the loop
            // without being returned.
            if (response.getFrozen()) {
                break;
            }
            if (response.getEnabled()) {
                return response;
            }
        }
        // The loop ended through a false condition or a frozen response; either way the caller
        // gets an empty response.
        return new Response(null);
    }

    @Override
    public final String toString()
    {
        return decode("").intern() + this.condition + decode("").intern() + this.body;
    }


    @Override
    public final boolean equals(Object object)
    {
        boolean equal = true;
        if (this != object) {
            if ((object != null) && (getClass() == object.getClass()))
            {
                ConditionalHandler other = (ConditionalHandler)object;
                // A null condition matches only a null condition. The same rule applies to body
                // below.
                if (this.condition != null ? this.condition.equals(other.condition) : other.condition == null)
                {
                    if (this.body != null) {
                        equal = this.body.equals(other.body);
                    } else if (other.body != null) {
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
        int conditionHash = this.condition != null ? this.condition.hashCode() : 0;
        int bodyHash = this.body != null ? this.body.hashCode() : 0;
        // For condition hash 2 and body hash 5 this gives 67.
        return conditionHash * 31 + bodyHash;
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
