/*
 * Groups two AdNetwork implementations tied to HyprMX SDK classes, each returning a name, an SDK
 * class, an app/secret descriptor and a HyprMX adapter built for an agent. Both decode their
 * strings at call time and intern the result, but with different routines: PlacementProvider uses
 * a pair-and-table scheme with a per-call step and a key of 6, while OfferProvider runs each
 * two-character block through PairCipher with four fixed key characters and reads the result
 * length from the first decoded character.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class PlacementProviders {

    /**
     * Reports PlacementType as its SDK class and wraps the agent in
     * HyprMXAdapter.DependencyAdapter; every string comes from decode with its own step.
     */
    public static final class PlacementProvider implements AdNetwork {
        
        public PlacementProvider() {
        }

        @Override
        public String getName() {
            return decode((byte) 13, new String(new char[46]), 46).intern();
        }

        @Override
        public Class getSdkClass() {
            return PlacementType.class;
        }

        @Override
        public SplitString.ReverseDecoder getDescriptor() {
            String app = decode((byte) 36, new String(new char[20]), 20).intern();
            String secret = decode((byte) 69, new String(new char[3]), 3).intern();
            return new SplitString.ReverseDecoder(app, secret);
        }

        @Override
        public AbstractBridge getConnectorFor(IAgent agent) {
            String name = decode((byte) 7, new String(new char[8]), 8).intern();
            return new HyprMXAdapter.DependencyAdapter(name, agent);
        }

        private static char key = (char) 6;
        private static char[] alphabet = {

        };

        // Decodes character pairs through a key-sized substitution table, similar to a Playfair cipher.
        private static String decode(byte step, String str, int length) {
            final char[] char_array = str != null ? str.toCharArray() : null;
            final char[] table = alphabet;
            final char key = PlacementProvider.key;
            final char[] out = new char[length];

            int i = 0;
            // For an odd length the final character is shifted by step alone and length shrinks by
            // one, so for length 3 index 2 is done here and the loop handles only the pair 0 and
            // 1.
            if (length % 2 != 0) {
                out[--length] = (char) (char_array[length] - step);
            }

            if (length > 1) {
                for (; i < length; i += 2) {

                    char a, b;
                    a = char_array[i];
                    b = char_array[i + 1];
                    // Equal characters bypass the table and are each shifted down by step.
                    if (a == b) {
                        out[i] = (char) (a - step);
                        out[i + 1] = (char) (b - step);
                        continue;
                    }

                    int a_row = CharMath.divide(a, key);
                    int a_col = CharMath.remainder(a, key);
                    int b_row = CharMath.divide(b, key);
                    int b_col = CharMath.remainder(b, key);
                    // Column match moves both rows back, row match moves both columns back, and
                    // otherwise each character takes the other's column while keeping its row.
                    if (a_col == b_col) {
                        a_row = CharMath.previousIndex(a_row, key);
                        b_row = CharMath.previousIndex(b_row, key);
                        a = table[CharMath.multiplyAdd(a_row, a_col, key)];
                        b = table[CharMath.multiplyAdd(b_row, b_col, key)];
                    } else if (a_row == b_row) {
                        a_col = CharMath.previousIndex(a_col, key);
                        b_col = CharMath.previousIndex(b_col, key);
                        a = table[CharMath.multiplyAdd(a_row, a_col, key)];
                        b = table[CharMath.multiplyAdd(b_row, b_col, key)];
                    } else {
                        a = table[CharMath.multiplyAdd(a_row, b_col, key)];
                        b = table[CharMath.multiplyAdd(b_row, a_col, key)];
                    }
                    out[i] = a;
                    out[i + 1] = b;
                }
            }
            return new String(out);
        }
    }

    /**
     * Reports Offer as its SDK class and wraps the agent in HyprMXAdapter.OfferAdapter; its
     * strings use the step-free decode below.
     */
    public static final class OfferProvider implements AdNetwork {

        public OfferProvider() {
        }

        @Override
        public String getName() {
            return decode(new String(new char[2])).intern();
        }

        @Override
        public Class getSdkClass() {
            return Offer.class;
        }

        @Override
        public SplitString.ReverseDecoder getDescriptor() {
            String app = decode(new String(new char[2])).intern();
            String secret = decode(new String(new char[2])).intern();
            return new SplitString.ReverseDecoder(app, secret);
        }

        @Override
        public AbstractBridge getConnectorFor(IAgent agent) {
            String name = decode(new String(new char[2])).intern();
            return new HyprMXAdapter.OfferAdapter(name, agent);
        }

        /**
         * Four fixed key characters, passed to PairCipher.decrypt in the order k3, k1, k2, k0 for
         * every block.
         */
        private static char k0 = 23851;
        private static char k1 = 64542;
        private static char k2 = 37704;
        private static char k3 = 10068;

        // Deciphers two characters at a time; the first decoded character holds the string length.
        private static String decode(String str) {
            final char[] array = str != null ? str.toCharArray() : null;
            // The output buffer matches the input length, but only the payload after the length
            // prefix is returned.
            final char[] char_array = new char[array.length];
            final char[] sub_char_array = new char[2];

            // Input is read as two-character blocks, so its length must be even; the one scratch
            // array is refilled and decrypted in place for each block before being copied out.
            for (int i = 0; i < array.length; i += 2) {
                sub_char_array[0] = array[i];
                sub_char_array[1] = array[i + 1];
                PairCipher.decrypt(sub_char_array, k3, k1, k2, k0);

                char_array[i] = sub_char_array[0];
                char_array[i + 1] = sub_char_array[1];
            }
            // The first decrypted character is the payload count: if it decodes to 5, characters 1
            // through 5 are returned and the rest of the buffer is dropped.
            final int n = char_array[0];
            return new String(char_array, 1, n);
        }
    }
}
