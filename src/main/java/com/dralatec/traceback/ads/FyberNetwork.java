package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberNetwork implements AdNetwork {
    // Counters that drive the branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private static char[] tables = {}; /* Raw tables */

    @Override
    public final String getName() {
        int step = branchState + 45;
        branchSeed = step % 128;
        String name;
        if (step % 2 != 0) {
            name = decodeWithKeys(true, new int[4],
                    "").intern();
        } else {
            name = decodeWithKeys(false, new int[4],
                    "").intern();
        }
        int next = branchState + 47;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((FyberNetwork) null).superHashCode();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 87;
        branchSeed = step % 128;
        Class<Fyber> sdkClass = Fyber.class;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = branchSeed + 39;
        branchState = next % 128;
        return sdkClass;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        SplitString.TableDecoder config = new SplitString.TableDecoder(decodeWithKeys(false, new int[4],
                "").intern(),
                decodeWithKeys(false, new int[4], "").intern());
        int step = branchState + 65;
        branchSeed = step % 128;
        return config;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        FyberBridge bridge = new FyberBridge(decodeWithKeys(true, new int[4], "\u0001\u0001\u0001\u0001\u0001").intern(), agent);
        int step = branchSeed + 97;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((FyberNetwork) null).superHashCode();
        }
        return bridge;
    }

    private static String decodeWithKeys(boolean flag, int[] keys, String input) {
        try {
            int step = branchState + 37;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                ((FyberNetwork) null).superHashCode();
            }
            byte[] bytes = null;

            if (input != null) {
                bytes = input.getBytes("ISO-8859-1");
            }

            int idx = keys[0];
            int len = keys[1];
            int subtract = keys[2];
            int offset = keys[3];
            char[] tmp = tables;
            char[] input2 = new char[len];
            System.arraycopy(tmp, idx, input2, 0, len);

            char[] ref = input2;
            char last0 = 0;

            if (bytes != null) {
                ref = new char[len];
                int bytesStep = branchSeed + 49;
                branchState = bytesStep % 128;
                for (int i = 0; i < len; i++) {
                    if (bytes[i] == 1) {
                        ref[i] = (char) (((input2[i] << 1) - last0) + 1);
                    } else {
                        ref[i] = (char) ((input2[i] << 1) - last0);
                    }
                    last0 = ref[i];
                }
            }

            if (offset > 0) {
                tmp = new char[len];
                System.arraycopy(ref, 0, tmp, 0, len);
                int remained = len - offset;
                System.arraycopy(tmp, 0, ref, remained, offset);
                System.arraycopy(tmp, offset, ref, 0, remained);
            }

            char[] result = ref;

            if (flag) {
                result = new char[len];
                int reverseStep = branchSeed + 57;
                branchState = reverseStep % 128;
                int revI = 0;
                for (int i = len - 1; i >= 0; i--) {
                    result[revI] = ref[i];
                    revI++;
                }
            }

            if (subtract > 0) {
                for (int i = 0; i < len; i++) {
                    result[i] = (char) (result[i] - keys[2]);
                }
            }

            return new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
            throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
