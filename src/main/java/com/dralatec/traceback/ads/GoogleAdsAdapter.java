/*
 * Describes the Google Mobile Ads SDK, with MobileAds.class as its SDK class, and returns an
 * AdMobBridge connector for an agent. The name, the descriptor pair and the connector label are
 * all decoded from one packed 60-char table. Each result is interned.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class GoogleAdsAdapter
        implements AdNetwork
{
    // Packed XOR-encoded strings of this class
    private static char[] encodedChars = new char[60];
    private static long xorKey = 1773301479710093607L;

    @Override
    public final String getName()
    {
        return decode(0, 36, '\0').intern();
    }

    @Override
    public final Class getSdkClass()
    {
        return MobileAds.class;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor()
    {
        return new SplitString.TableDecoder(decode(36, 16, '\u2e04').intern(), decode(52, 3, '\0').intern());
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent)
    {
        // The slices 0+36, 36+16, 52+3 and 55+5 cover the 60-char table end to end, so the offsets
        // must move together.
        return new AdMobBridge(decode(55, 5, '\uf4b5').intern(), agent);
    }

    // Decodes paramInt2 chars of the packed table starting at paramInt1
    private static String decode(int paramInt1, int paramInt2, char paramChar)
    {
        char[] arrayOfChar = new char[paramInt2];
        for (int i = 0; i < paramInt2; i++) {
            // i * xorKey is a long product. Only its low 16 bits remain after the char cast,
            // together with paramChar.
            arrayOfChar[i] = ((char)(encodedChars[(paramInt1 + i)] ^ i * xorKey ^ paramChar));
        }
        return new String(arrayOfChar);
    }
}
