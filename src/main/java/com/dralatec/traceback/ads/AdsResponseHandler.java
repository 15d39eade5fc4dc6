package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class AdsResponseHandler implements PersistentStore.StringCallback {

    private static int stepA;
    private static int stepB;

    private static char[] decodeTable;
    static {
        stepA = 0;
        stepB = 1;
        decodeTable = new char[0];
    }

    private AdsRequestTask parent;

    AdsResponseHandler(AdsRequestTask task) {
        parent = task;
    }

    @Override
    public final void onValue(String value) {
        boolean empty = TextUtils.isEmpty(value);
        switch (empty ? 1 : 0) {
            case 1: {
                parent.outer.persistentStore.putValueAsync(decode(null, new int[4], true).intern(), decode("", new int[4], true).intern());
                int n = stepB + 111;
                stepA = n % 128;
                if (n % 2 != 0) {
                }
            }
        }
        EventTracker eventTracker = parent.outer.eventTracker;
        String eventType = decode("", new int[4], true).intern();
        String customIdValue = null;
        switch (parent.hasCustomId ? 0 : 1) {
            case 1: {
                int n = stepA + 75;
                stepB = n % 128;
                break;
            }
            default: {
                if (parent.customId != null) {
                    int n = stepA + 53;
                    stepB = n % 128;
                    if (n % 2 == 0) {
                    }
                    customIdValue = parent.customId;
                } else {
                    customIdValue = decode("", new int[4], true).intern();
                    int n = stepA + 5;
                    stepB = n % 128;
                }
            }
        }
        eventTracker.sendEvent(eventType, AppInfoJsonBuilder.buildPayload(customIdValue, parent.outer.attributionManager, parent.outer.adConnectorManager, new PackageInfoReader(parent.outer.context), parent.outer.context, empty, parent.outer.getUserSession()));
        switch (parent.restore ? 24 : 1) {
            default: {
                int n = stepB + 121;
                stepA = n % 128;
                if (n % 2 != 0) {
                }
                parent.outer.eventTracker.restoreState();
            }
            case 1: {
                int n = stepB + 59;
                stepA = n % 128;
                switch (n % 2 != 0 ? 0 : '\u0001') {
                    case 1: {
                        return;
                    }
                    default:
                }
                // Deliberate ArithmeticException on the odd branch
                final int trap = 49 / 0;
            }
        }
    }

    // Decodes an obfuscated string constant from the shared table.
    private static String decode(final String s, final int[] params, final boolean reverse) {
        try {
            final int n = stepA + 19;
            stepB = n % 128;
            Object bytes;
            if (n % 2 == 0) {
                final Object[] nullArray = null;
                final int length = nullArray.length;
                if (s == null) {
                    bytes = s;
                }
                else {
                    bytes = s.getBytes("ISO-8859-1");
                }
            }
            else {
                switch (s != null ? '^' : '\u0001') {
                    default: {
                        bytes = s;
                        break;
                    }
                    case '^': {
                        bytes = s.getBytes("ISO-8859-1");
                        break;
                    }
                }
            }
            final byte[] flags = (byte[])bytes;
            final int offset = params[0];
            final int count = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            final char[] table = AdsResponseHandler.decodeTable;
            final char[] chars = new char[count];
            System.arraycopy(table, offset, chars, 0, count);
            char[] result;
            if (flags != null) {
                final int step = AdsResponseHandler.stepB + 85;
                AdsResponseHandler.stepA = step % 128;
                int i;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0: {
                        result = new char[count];
                        i = 1;
                        break;
                    }
                    default: {
                        result = new char[count];
                        i = 0;
                        break;
                    }
                }
                char c = '\0';
                for (; i < count; ++i) {
                    final int next = AdsResponseHandler.stepB + 85;
                    AdsResponseHandler.stepA = next % 128;
                    if (flags[i] == 1) {
                        final int inner = AdsResponseHandler.stepB + 111;
                        AdsResponseHandler.stepA = inner % 128;
                        result[i] = (char)((chars[i] << 1) + 1 - c);
                    }
                    else {
                        result[i] = (char)((chars[i] << 1) - c);
                    }
                    c = result[i];
                }
            }
            else {
                result = chars;
            }
            if (rotation > 0) {
                final char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                System.arraycopy(copy, 0, result, count - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, count - rotation);
            }
            if (reverse) {
                final char[] reversed = new char[count];
                for (int j = 0; j < count; ++j) {
                    reversed[j] = result[count - j - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                final int step = AdsResponseHandler.stepB + 55;
                AdsResponseHandler.stepA = step % 128;
                int k = step % 2 != 0 ? 1 : 0;
                for (; k < count; ++k) {
                    result[k] -= params[2];
                    final int next = AdsResponseHandler.stepA + 7;
                    AdsResponseHandler.stepB = next % 128;
                }
            }
            return new String(result);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
