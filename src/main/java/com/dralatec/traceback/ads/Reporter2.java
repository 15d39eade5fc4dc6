package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class Reporter2 {
    private static WeakReference<EventDispatcher> listenerRef;
    private static int flowState = 0;
    private static int flowSeed = 1;
    private static int charOffset = 71;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private int superHashCode() {
        return super.hashCode();
    }

    public static void setListener(EventDispatcher eventDispatcher) {
        listenerRef = new WeakReference(eventDispatcher);
        int i = flowSeed + 123;
        flowState = i % 128;
        int i2 = 69;
        switch (i % 2 != 0 ? i2 : 4) {
            case 4:
                return;
            default:
                // deliberate null dereference
                ((Reporter2) null).superHashCode();
        }
    }

    public static Throwable getRootCause(Throwable th) {
        while (true) {
            switch (th.getCause() != null ? 'F' : 'K') {
                case 'F':
                    int i = flowState + 59;
                    flowSeed = i % 128;
                    th = (i % 2 == 0 ? 'J' : '#') != 'J' ? th.getCause() : th.getCause();
                    continue;
                default:
                    int i2 = flowSeed + 39;
                    flowState = i2 % 128;
                    char c = i2 % 2 != 0 ? '^' : 'E';
                    switch (c) {
                        case 'E':
                            return th;
                        default:
                            // deliberate null dereference
                            Object[] objArr = null;
                            int length = objArr.length;
                            return th;
                    }
            }
        }
    }

    public static void logError(String str, String str2, Throwable th, boolean z) {
        int i = flowSeed + 45;
        flowState = i % 128;
        try {
            logWithStack(str, str2, th, z, false);
            int i2 = flowState + 15;
            flowSeed = i2 % 128;
        } catch (Throwable unused) {
        }
    }

    public static void logWithStack(String str, String str2, Throwable th, boolean z, boolean z2) {
        int i = flowSeed + 7;
        flowState = i % 128;
        try {
            int i3 = Thread.currentThread().getStackTrace()[i % 2 != 0 ? 2 : 4]
                    .getLineNumber();
            if (!z) {
                LogUtils.LogError(str, new StringBuilder().append(decodeString(null, 127, null, "").intern())
                        .append(i3).toString());
                LogUtils.LogError(str, str2, th);
            } else {
                int i5 = flowSeed + 7;
                flowState = i5 % 128;
                LogUtils.ExtLogError(str, str2);
                if (i5 % 2 != 0) {
                    // deliberate null dereference, ends the call through the catch below
                    int[] iArr = null;
                    int length = iArr.length;
                }
                if (th != null) {
                    LogUtils.LogError(str, decodeString(null, 127, null, "").intern(), th);
                }
            }
            logWithDetails(str, str2,
                    new StringBuilder().append(decodeString(null, 127, null, "").intern())
                            .append(i3).toString(), i3, th, null, false, z2);
        } catch (Throwable th2) {
            return;
        }
        int i6 = flowState + 105;
        flowSeed = i6 % 128;
    }

    public static void logJson(String str, String str2, String str3, Throwable th, JSONObject jSONObject) {
        int i = flowState + 1;
        flowSeed = i % 128;
        try {
            logWithDetails(str, str2, str3, Thread.currentThread().getStackTrace()[5]
                    .getLineNumber(), th, jSONObject, true, false);
        } catch (Throwable th2) {
            return;
        }
        int i3 = flowSeed + 29;
        flowState = i3 % 128;
    }

    public static void logWithTrace(String str, String str2, String str3, Throwable th) {
        int currentLineNumber;
        int i = flowSeed + 115;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            switch (i2 != 0 ? 'Q' : '\u001a') {
                case 26:
                    currentLineNumber = Thread.currentThread().getStackTrace()[4]
                            .getLineNumber();
                    logWithDetails(str, str2, str3, currentLineNumber, th, null, false, false);
                    break;
                default:
                    currentLineNumber = Thread.currentThread().getStackTrace()[2]
                            .getLineNumber();
                    logWithDetails(str, str2, str3, currentLineNumber, th, null, false, true);
                    break;
            }
        } catch (Throwable th2) {
            return;
        }
        i2 = flowSeed + 31;
        flowState = i2 % 128;
    }

    private static void logWithDetails(String str, String str2, String str3, int i, Throwable th, JSONObject jSONObject, boolean z, boolean z2) {
        EventDispatcher eventDispatcher;
        try {
            if (z) {
                str3 = new StringBuilder().append(str3).append(decodeString(null, 127, null, "").intern()).append(i).toString();

                LogUtils.LogError(str, str2 + decodeString(null, 127, null, "").intern() + str3
                        + decodeString(null, 127, null, "").intern(), th);
            }
            eventDispatcher = listenerRef.get();
        } catch (Throwable th2) {
            return;
        }
        if (eventDispatcher != null) {
            int i2 = flowState + 107;
            flowSeed = i2 % 128;
            try {
                eventDispatcher.trackEventDetailed(str, str2, str3, Log.getStackTraceString(th), jSONObject, z2);
            } catch (Throwable th2) {
                return;
            }
            i2 = flowSeed + 11;
            flowState = i2 % 128;
        }
        int i3 = flowSeed + 65;
        flowState = i3 % 128;
    }

    public static void logMessage(String str, String str2, String str3, String str4) {
        int i = flowSeed + 81;
        flowState = i % 128;
        try {
            int currentLineNumber = Thread.currentThread().getStackTrace()[i % 2 != 0 ? 3 : 4]
                    .getLineNumber();

            if (TextUtils.isEmpty(str3)) {
                return;
            }
            str3 = new StringBuilder().append(str3).append(decodeString(null, 127, null, "").intern()).append(currentLineNumber)
                    .toString();
            LogUtils.LogError(str, new StringBuilder().append(decodeString(null, 127, null, "").intern())
                    .append(str3).append(decodeString(null, 127, null, "").intern()).toString());

            StringBuilder append = new StringBuilder().append(str2);
            String str5 = "";
            if (str4 != null) {
                str5 = new StringBuilder().append(decodeString(null, 127, null, "").intern()).append(str4).toString();
                int i3 = flowState + 35;
                flowSeed = i3 % 128;
            }

            String stringBuilder = append.append(str5).toString();
            LogUtils.LogError(str, stringBuilder);
            EventDispatcher eventDispatcher = listenerRef.get();
            switch (eventDispatcher == null ? '.' : '%') {
                case '%':
                    eventDispatcher.trackEvent(str, str2, str3, str4);
                    break;
                default:
                    return;
            }
        } catch (Throwable th) {
            return;
        }
        int i4 = flowSeed + 47;
        flowState = i4 % 128;
    }

    // Decodes an obfuscated string by looking its codes up in the character table, last code first.
    private static String decodeString(String str, int i, int[] iArr, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] chars = null;
            if (str != null) {
                chars = str.toCharArray();
                int i2 = flowState + 17;
                flowSeed = i2 % 128;
            }
            char[] table = charTable;
            int offset = charOffset;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i1 = 0; i1 < length; i1++) {
                    result[i1] = (char) (table[bytes[length - 1 - i1] + i] - offset);
                }
                String decoded = new String(result);
                int i3 = flowSeed + 41;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    // deliberate null dereference
                    ((Reporter2) null).superHashCode();
                }
                return decoded;
            }
            if (!decodeFromChars) {
                int length = iArr.length;
                char[] result = new char[length];
                for (int i1 = 0; i1 < length; i1++) {
                    result[i1] = (char) (table[iArr[length - 1 - i1] - i] - offset);
                }
                return new String(result);
            }
            int i3 = flowSeed + 55;
            flowState = i3 % 128;
            int length = chars.length;
            char[] result = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                result[i4] = (char) (table[chars[length - 1 - i4] - i] - offset);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
