package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class VungleNetworks {

    public static final class ApiClientInfo implements AdNetwork {

        @Override
        public final String getName() {
            int step = flowStep + 63;
            flowState = step % 128;
            String target;
            target = ApiClientInfo.decode(new String(new char[1]) 
                                         ).intern();
            int next = flowState + 113;
            flowStep = next % 128;
            if (next % 2 == 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return (target);
        }

        @Override
        public final Class getSdkClass() {
            int step = flowState + 9;
            flowStep = step % 128;
            int next = flowState + 123;
            flowStep = next % 128;
            Class target;
            target = VungleApiClient.class;
            return (target);
        }
        // Rolling counters that select the branches taken in this class.
        private static int flowState = 0;
        private static int flowStep = 1;

        @Override
        public final SplitString.ReverseDecoder getDescriptor() {
            SplitString.ReverseDecoder target;
            target = new SplitString.ReverseDecoder( ApiClientInfo.decode(new String(new char[1]) 
                                         ).intern(), ApiClientInfo.decode(new String(new char[1]) 
                                         ).intern()
                           );
            int step = flowState + 3;
            flowStep = step % 128;
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int quotient = 5 / 0;
            }
            return (target);
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            AbstractBridge target;
            target = new VungleBridge.LocalAdBridge(ApiClientInfo.decode(new String(new char[1]) 
                                         ).intern(), agent);
            int step = flowStep + 35;
            flowState = step % 128;
            if (step % 2 != 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return (target);
        }
        private static long xorKey = 1556941294733535454L;

        private static String decode(String encoded) {
            int step = flowState + 81;
            flowStep = step % 128;
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                int next = flowStep + 1;
                flowState = next % 128;
            } else {
                chars = null;
            }
            final char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int index = 1; index < chars.length; ++index) {
                result[index - 1] = (char) (chars[index] ^ (index * seed) ^ xorKey);
            }
            return new String(result);
        }
    }

    public static final class ApiClientInfoAlt implements AdNetwork {

        @Override
        public final String getName() {
            int step = flowState + 27;
            flowStep = step % 128;
            String target;
            if (step % 2 == 0) {
                target = ApiClientInfoAlt.decode((byte) 49, new String(new char[93]) 
                                             , 93).intern();
            } else {
                target = ApiClientInfoAlt.decode((byte) 22, new String(new char[41]) 
                                             , 41).intern();
            }
            return (target);
        }

        @Override
        public final Class getSdkClass() {
            int step = flowStep + 19;
            flowState = step % 128;
            Class target;
            target = com.vungle.warren.network.VungleApiClient.class;
            if (step % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 70 / 0;
            }
            return (target);
        }

        @Override
        public final SplitString.ReverseDecoder getDescriptor() {
            SplitString.ReverseDecoder target;
            target = new SplitString.ReverseDecoder( ApiClientInfoAlt.decode((byte) 78, new String(new char[20]) 
                                         , 20) .intern(),        ApiClientInfoAlt.decode((byte) 73, new String(new char[3]) 
                                         , 3).intern()
                           );
            int step = flowStep + 47;
            flowState = step % 128;
            return (target);
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            AbstractBridge target;
            target = new VungleBridge.ApiClientBridge(ApiClientInfoAlt.decode((byte) 62, new String(new char[9]) 
                                         , 9) .intern(), agent);
            int step = flowStep + 101;
            flowState = step % 128;
            if (step % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 58 / 0;
            }
            return (target);
        }

        // Digraph substitution over a grid of the given width.
        private static String decode(byte shift, String encoded, int length) {
            int step = flowState + 123;
            flowStep = step % 128;
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int quotient = 98 / 0;
            }
            char[] chars;
            if (encoded == null) {
                chars = null;
            } else {
                int next = flowStep + 41;
                flowState = next % 128;
                chars = encoded.toCharArray();
            }
            char[] table = ApiClientInfoAlt.alphabet;
            char width = ApiClientInfoAlt.gridWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                --length;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    int round = flowStep + 101;
                    flowState = round % 128;
                    char first = chars[index];
                    char second = (round % 2 != 0) ? chars[index % 1] : chars[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - shift);
                        result[index + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharMath.divide(first, width);
                        int firstCol = CharMath.remainder(first, width);
                        int secondRow = CharMath.divide(second, width);
                        int secondCol = CharMath.remainder(second, width);
                        if (firstCol == secondCol) {
                            int shiftedFirstRow = CharMath.previousIndex(firstRow, width);
                            int shiftedSecondRow = CharMath.previousIndex(secondRow, width);
                            int firstIndex = CharMath.multiplyAdd(shiftedFirstRow, firstCol, width);
                            int secondIndex = CharMath.multiplyAdd(shiftedSecondRow, secondCol, width);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int inner = flowStep + 45;
                            flowState = inner % 128;
                            int shiftedFirstCol = CharMath.previousIndex(firstCol, width);
                            int shiftedSecondCol = CharMath.previousIndex(secondCol, width);
                            int firstIndex = CharMath.multiplyAdd(firstRow, shiftedFirstCol, width);
                            int secondIndex = CharMath.multiplyAdd(secondRow, shiftedSecondCol, width);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CharMath.multiplyAdd(firstRow, secondCol, width);
                            int secondIndex = CharMath.multiplyAdd(secondRow, firstCol, width);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                        }
                    }
                    int after = flowState + 69;
                    flowStep = after % 128;
                }
            }
            return new String(result);
        }
        // Rolling counters that select the branches taken in this class.
        private static int flowState = 0;
        private static int flowStep = 1;

        private static char gridWidth = '\u0006';
        private static char[] alphabet = {};
    }

    public static final class VunglePubInfo implements AdNetwork {

        @Override
        public final String getName() {
            int step = flowStep + 119;
            flowState = step % 128;
            String target;
            target = VunglePubInfo.decode(
  new String(new char[30])
,                     30                                         ,                      29,                     219,                     true).intern();
            int next = flowStep + 73;
            flowState = next % 128;
            if (next % 2 != 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return (target);
        }

        @Override
        public final Class getSdkClass() {
            int step = flowStep + 3;
            flowState = step % 128;
            Class target;
            target = VunglePub.class;
            if (step % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 46 / 0;
            }
            int next = flowStep + 33;
            flowState = next % 128;
            if (next % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 3 / 0;
            }
            return (target);
        }

        @Override
        public final SplitString.ReverseDecoder getDescriptor() {
            SplitString.ReverseDecoder target;
            target = new SplitString.ReverseDecoder( VunglePubInfo.decode(
  new String(new char[20])
,                                                  20                                ,                                                  1,            219,                                                  true).intern(), VunglePubInfo.decode(
  new String(new char[3])
,                                                  3 ,                                                  1,                                                  166,                                                  false
).intern());
            int step = flowStep + 23;
            flowState = step % 128;
            return (target);
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            AbstractBridge target;
            target = new VungleBridge.VunglePubBridge(VunglePubInfo.decode(
  new String(new char[9])
,                                         9   ,                                         9,                                                  221,                                         false).intern(), agent);
            int step = flowStep + 37;
            flowState = step % 128;
            if (step % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 83 / 0;
            }
            return (target);
        }
        // Rolling counters that select the branches taken in this class.
        private static int flowState = 0;
        private static int flowStep = 1;
        private static int baseOffset = 119;

        // Shifts each char, rotates the result left by the given amount and optionally reverses it.
        private static String decode(String encoded, int length, int rotation, int shift, boolean reverse) {
            int step = flowState + 71;
            flowStep = step % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] buffer = new char[length];
            int index = 0;
            while (index < length) {
                int round = flowStep + 95;
                flowState = round % 128;
                if (round % 2 == 0) {
                    buffer[index] = (char) (chars[index] + shift);
                    buffer[index] -= baseOffset;
                    index++;
                } else {
                    buffer[index] = (char) (shift >>> chars[index]);
                    buffer[index] >>= baseOffset;
                    index += 101;
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                System.arraycopy(copy, 0, buffer, length - rotation, rotation);
                System.arraycopy(copy, rotation, buffer, 0, length - rotation);
            }
            char[] output;
            if (!reverse) {
                output = buffer;
            } else {
                int next = flowState + 47;
                flowStep = next % 128;
                output = new char[length];
                for (int position = 0; position < length; position++) {
                    output[position] = buffer[length - position - 1];
                }
            }
            String decoded = new String(output);
            int last = flowState + 35;
            flowStep = last % 128;
            if (last % 2 == 0) {
                // always throws NullPointerException
                int nullLength = ((Object[]) null).length;
            }
            return decoded;
        }
    }

    public VungleNetworks() {
    }
}
