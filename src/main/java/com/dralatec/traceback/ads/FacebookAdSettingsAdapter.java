/*
 * Reports the Facebook AdSettings class, a name, a descriptor and a connector that is an
 * AudienceNetworkAdapter. Each string comes from decode: the first input char is a seed, and every
 * later char is XORed with its index times the seed and with a long key. The static index and
 * nextIndex counters move mod 128 on each call and are shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdSettingsAdapter implements AdNetwork {
    @Override
    public final String getName() {
        int i = index + 65;
        nextIndex = i % 128;
        String name;
        if (i % 2 == 0) {
            name = decode(new String(new char[1])).intern();
        } else {
            name = decode(new String(new char[1])).intern();
            Object obj = null;
            obj.hashCode();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 75;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = nextIndex + 29;
        index = i1 % 128;
        // The class literal requires the SDK to be on the classpath at the time of the call.
        return AdSettings.class;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        SplitString.TableDecoder adapterConfig = new SplitString.TableDecoder(decode(new String(new char[1])).intern(), decode(new String(new char[1])).intern());
        int i = index + 69;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return adapterConfig;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent iAgent) {
        // The connector type is AudienceNetworkAdapter, and a new one is built on every call.
        AudienceNetworkAdapter audienceNetworkAdapter = new AudienceNetworkAdapter(decode(new String(new char[1])).intern(), iAgent);
        int i = index + 51;
        nextIndex = i % 128;
        return audienceNetworkAdapter;
    }

    // Counters driving the opaque predicates above.
    private static int index = 1;
    private static int nextIndex = 0;
    private static long key = -8890570151239152457L;

    // Decodes an obfuscated string literal: the first char is the seed, the rest is XOR-masked.
    private static String decode(String encoded) {
        int i = index + 83;
        nextIndex = i % 128;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char seed = input[0];
        char[] output = new char[input.length - 1];
        int i1 = nextIndex + 41;
        index = i1 % 128;

        for (int idx = 1; idx < input.length; idx++) {
            // The mask is computed in long and cut to 16 bits; for example, a seed of 2 at idx 3
            // adds a position term of 6.
            output[idx - 1] = (char) ((input[idx]) ^ (idx * seed) ^ key);
        }

        return new String(output);
    }

}
