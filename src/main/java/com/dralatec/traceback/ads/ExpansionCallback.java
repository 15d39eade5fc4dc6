package com.dralatec.traceback.ads;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class ExpansionCallback implements ReportCache.ReportCallback {
    private static int savedState = 0;
    private static int currentState = 1;

    private static char keyChar = '\u0004';
    private static char[] keyTable = {};

    private AdEventSender sender;

    ExpansionCallback(AdEventSender sender) {
        this.sender = sender;
    }

    @Override
    public final void onReportsLoaded(Map<String, JSONObject> reports) {
        int i = (currentState + 85) % 128;
        savedState = i;
        Iterator<JSONObject> iterator = reports.values().iterator();
        if (i % 2 != 0) {
            try {
                ((ExpansionCallback) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        while (iterator.hasNext()) {
            JSONObject report = iterator.next();

            sender.postEvent(decodeString((byte) 13, new String(new char[13]), 13).intern(), report);

            currentState = (savedState + 99) % 128;
        }
    }

    // Digraph decoding: each character pair is looked up in keyTable laid out as a grid keyChar wide.
    private static String decodeString(byte version, String input, int length) {
        int i = (currentState + 97) % 128;
        savedState = i;
        if (i % 2 != 0) {
            try {
                int i2 = 71 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        char[] charArray = null;
        if (input != null) {
            charArray = input.toCharArray();
            savedState = (currentState + 77) % 128;
        }

        char[] keyTable = ExpansionCallback.keyTable;
        char keyChar = ExpansionCallback.keyChar;
        char[] deciphered = new char[length];
        if (length % 2 != 0) {
            int i3 = (currentState + 97) % 128;
            savedState = i3;
            if (i3 % 2 != 0) {
                length += 28;
                deciphered[length] = (char) (charArray[length] * version);
            } else {
                length--;
                deciphered[length] = (char) (charArray[length] - version);
            }
        }
        if (length > 1) {
            for (int i4 = 0; i4 < length; i4 += 2) {
                char c = charArray[i4];
                char c2 = charArray[i4 + 1];
                if (c == c2) {
                    deciphered[i4] = (char) (c - version);
                    deciphered[i4 + 1] = (char) (c2 - version);
                } else {
                    int row1 = CharMath.divide(c, keyChar);
                    int column1 = CharMath.remainder(c, keyChar);
                    int row2 = CharMath.divide(c2, keyChar);
                    int column2 = CharMath.remainder(c2, keyChar);
                    if (column1 != column2) {
                        if (row1 == row2) {
                            int shifted1 = CharMath.previousIndex(column1, keyChar);
                            int shifted2 = CharMath.previousIndex(column2, keyChar);
                            int index1 = CharMath.multiplyAdd(row1, shifted1, keyChar);
                            int index2 = CharMath.multiplyAdd(row2, shifted2, keyChar);
                            deciphered[i4] = keyTable[index1];
                            deciphered[i4 + 1] = keyTable[index2];
                        } else {
                            int index1 = CharMath.multiplyAdd(row1, column2, keyChar);
                            int index2 = CharMath.multiplyAdd(row2, column1, keyChar);
                            deciphered[i4] = keyTable[index1];
                            deciphered[i4 + 1] = keyTable[index2];
                        }
                    } else {
                        currentState = (savedState + 125) % 128;
                        int shifted1 = CharMath.previousIndex(row1, keyChar);
                        int shifted2 = CharMath.previousIndex(row2, keyChar);
                        int index1 = CharMath.multiplyAdd(shifted1, column1, keyChar);
                        int index2 = CharMath.multiplyAdd(shifted2, column2, keyChar);
                        deciphered[i4] = keyTable[index1];
                        deciphered[i4 + 1] = keyTable[index2];
                    }
                }
            }
        }
        return new String(deciphered);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
