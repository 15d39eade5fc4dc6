/*
 * Describes the Amazon ads SDK, with AdRegistration.class as its SDK class, and hands out an
 * AmazonAdsAdapter connector. All of its strings come from one packed char table. Each getter
 * names an offset, a length and a per-string char.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonAdsAdapter2
        implements AdNetwork
{
    // Packed XOR-encoded strings of this class
    private static char[] encodedChars = new char[68];
    /**
     * Only its low 16 bits survive the char cast in decode.
     */
    private static long xorKey = 417291331759550560L;

    @Override
    public final String getName()
    {
        return decode(0, 36, '\u6cf9').intern();
    }

    @Override
    public final Class getSdkClass()
    {
        return AdRegistration.class;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor()
    {
        return new SplitString.TableDecoder(decode(36, 20, '\u1941').intern(), decode(56, 3, '\u45bf').intern());
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent)
    {
        // The four ranges used here (0+36, 36+20, 56+3, 59+9) tile the 68-char table exactly.
        // Changing one length means shifting the offsets after it.
        return new AmazonAdsAdapter(decode(59, 9, '\0').intern(), agent);
    }

    // Decodes paramInt2 chars of the packed table starting at paramInt1
    private static String decode(int paramInt1, int paramInt2, char paramChar)
    {
        char[] arrayOfChar = new char[paramInt2];
        for (int i = 0; i < paramInt2; i++) {
            // An offset plus length past 68 throws ArrayIndexOutOfBoundsException.
            arrayOfChar[i] = ((char)(encodedChars[(paramInt1 + i)] ^ i * xorKey ^ paramChar));
        }
        return new String(arrayOfChar);
    }
}
