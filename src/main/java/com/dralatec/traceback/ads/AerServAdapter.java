/*
 * Describes the AerServ SDK to the ad layer, with UrlBuilder.class as its SDK class. It also
 * supplies a name, a two-string table descriptor and an AerServInstance bound to the given agent.
 * Strings come from decode on each call and are interned afterwards.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServAdapter
        implements AdNetwork
{
    // Key for the XOR-encoded strings of this class
    private static long xorKey = 4113964017382580151L;

    @Override
    public final String getName()
    {
        return decode(new String(new char[1])).intern();
    }

    @Override
    public final Class getSdkClass()
    {
        return UrlBuilder.class;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor()
    {
        return new SplitString.TableDecoder(decode(new String(new char[1])).intern(), decode(new String(new char[1])).intern());
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent)
    {
        // A fresh AerServInstance is built for every call, so each agent gets its own connector.
        return new AerServInstance(decode(new String(new char[1])).intern(), agent);
    }

    // The first char is the seed, the rest is XOR-encoded text
    private static String decode(String paramString)
    {
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        char c = arrayOfChar1[0];
        char[] arrayOfChar2 = new char[arrayOfChar1.length - 1];
        for (int i = 1; i < arrayOfChar1.length; i++) {
            // The mask grows with the position: char i is XORed with i times the seed and with the
            // low 16 bits of xorKey. A seed of zero leaves only the key mask.
            arrayOfChar2[(i - 1)] = ((char)(arrayOfChar1[i] ^ i * c ^ xorKey));
        }
        return new String(arrayOfChar2);
    }
}
