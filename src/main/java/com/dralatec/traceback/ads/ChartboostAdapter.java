/*
 * Reports the Chartboost SDK class together with a name, a descriptor and a connector, whose
 * strings decode rebuilds. decode first runs StringCipher.decipher with the class key, then
 * unmasks every char after a four-char header and returns only the chars past that header. The
 * static index and nextIndex counters move mod 128 on each call and are shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostAdapter implements AdNetwork {
    @Override
    public final String getName() {
        int i = index + 11;
        nextIndex = i % 128;
        String name;
        if (i % 2 == 0) {
            name = decode(new String(new char[4])).intern();
        } else {
            name = decode(new String(new char[4])).intern();
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = index + 33;
        nextIndex = i1 % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = nextIndex + 95;
        index = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i1 = index + 35;
        nextIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int quotient = 33 / 0;
        }
        // The class literal needs the Chartboost SDK present whenever this method runs.
        return Chartboost.class;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        // The two descriptor parts come from separate decode calls, and each call deciphers its
        // input again.
        SplitString.TableDecoder adapterConfig = new SplitString.TableDecoder(decode(new String(new char[4])).intern(), decode(new String(new char[4])).intern());
        int i = nextIndex + 23;
        index = i % 128;
        if (i % 2 == 0) {
            int quotient = 76 / 0;
        }
        return adapterConfig;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent iAgent) {
        // Every call builds a new ChartboostAdapterImpl that holds the decoded label and the given
        // agent.
        ChartboostAdapterImpl chartboostAdapterImpl = new ChartboostAdapterImpl(decode(new String(new char[4])).intern(), iAgent);
        int i = index + 83;
        nextIndex = i % 128;
        return chartboostAdapterImpl;
    }

    // Counters driving the opaque predicates above.
    private static int index = 1;
    private static int nextIndex = 0;
    /**
     * The same key is used twice: once in StringCipher.decipher and once in the unmask loop of
     * decode.
     */
    private static long key = 5180257054675118206L;

    // Decodes an obfuscated string literal; the first four deciphered chars are a header.
    private static String decode(String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] output = StringCipher.decipher(key, input);
        int idx = 4;
        while (idx < output.length) {
            int i = index + 65;
            nextIndex = i % 128;
            if (i % 2 != 0) {
                int i2 = idx / 4;
                output[idx] = (char) ((output[idx] | output[idx - 3]) % (i2 * key));
                idx += 106;
            } else {
                // Each char is XORed with one of the four header chars, chosen by idx%4, and with
                // (idx-4)*key; at idx 6, for example, header char 2 is used, along with 2*key.
                output[idx] = (char) (output[idx] ^ output[idx % 4] ^ (idx - 4) * key);
                idx++;
            }
        }

        // The header chars are left out of the result; they only act as inputs to the unmask
        // above.
        String result = new String(output, 4, output.length - 4);
        int i1 = index + 19;
        nextIndex = i1 % 128;
        return result;
    }

}
