package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class MintegralAgentAdapter extends AbstractBridge {
    // Counters that only drive the control-flow branches below.
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    // Encoded string table and the key used to decode entries from it.
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[2817];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2817);
            encodedChars = chars;
            decodeKey = 7598453345747930187L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public MintegralAgentAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the part after the first separator of the configured value, or null if there is none.
     */
    @Override
    public final String getTag() {
        int next = flowCounter + 39;
        flowToggle = next % 128;
        if (next % 2 == 0) {}
        String name = getName2();
        String tag;
        switch (name != null ? 1 : 0) {
            case 0:
                tag = null;
                break;
            default:
                {
                    int branch = flowToggle + 25;
                    flowCounter = branch % 128;
                    switch (branch % 2 != 0 ? 0 : 1) {
                        case 1:
                            tag = name.split(decode(0, 1, '\0').intern())[1];
                            break;
                        default:
                            tag = name.split(decode(0, 1, '\0').intern())[1];
                            break;
                    }
                    int after = flowCounter + 51;
                    flowToggle = after % 128;
                    if (after % 2 == 0) {}
                    break;
                }
        }
        return tag;
    }

    @Override
    public final String getName2() {
        int next = flowToggle + 71;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        String sdkInfo = getAgent().getFirstString(MTGConfiguration.class, decode(1, 18, '\ub813').intern());
        int after = flowCounter + 11;
        flowToggle = after % 128;
        if (after % 2 == 0) {}
        return sdkInfo;
    }
}
