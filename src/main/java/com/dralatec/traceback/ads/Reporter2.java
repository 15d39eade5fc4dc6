/*
 * Writes error reports to the Android log through LogUtils and, once setListener has registered an
 * EventDispatcher, also passes them on to it. Most public logging methods read a caller line
 * number from the current thread's stack trace and end in logWithDetails; logMessage calls the
 * dispatcher's trackEvent itself. The dispatcher is held only through a weak reference, so once
 * nothing else holds it, reporting stays local. The static counters flowSeed and flowState are
 * rewritten on most calls, and the parity of their sums picks between branches. The logging
 * methods catch every Throwable, so a failed report never reaches the caller.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class Reporter2 {
    /**
     * Null until setListener runs; read with get() in logWithDetails and logMessage, where a null
     * reference throws inside their try blocks and quietly ends the report.
     */
    private static WeakReference<EventDispatcher> listenerRef;
    /**
     * Both counters advance by adding a constant and reducing modulo 128, so they stay in 0..127.
     * Several methods branch on whether the sum before reduction is odd.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Subtracted from each character looked up in charTable by decodeString.
     */
    private static int charOffset = 71;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Replaces any earlier listener. Because the reference is weak, the caller must keep its own
     * strong reference for reports to keep arriving.
     */
    public static void setListener(EventDispatcher eventDispatcher) {
        listenerRef = new WeakReference(eventDispatcher);
        // With flowSeed still at its initial 1, the sum is 124, which is even, so case 4 is chosen
        // and the method returns.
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

    /**
     * Follows getCause links until a throwable has no cause and returns that innermost one. A null
     * argument throws NullPointerException at the first getCause call.
     */
    public static Throwable getRootCause(Throwable throwable) {
        while (true) {
            switch (throwable.getCause() != null ? 'F' : 'K') {
                case 'F':
                    int i = flowState + 59;
                    flowSeed = i % 128;
                    // Both arms take getCause, so the parity test only changes which counter value
                    // is stored.
                    throwable = (i % 2 == 0 ? 'J' : '#') != 'J' ? throwable.getCause() : throwable.getCause();
                    continue;
                default:
                    int i2 = flowSeed + 39;
                    flowState = i2 % 128;
                    char c = i2 % 2 != 0 ? '^' : 'E';
                    switch (c) {
                        case 'E':
                            return throwable;
                        default:
                            // deliberate null dereference
                            Object[] objArr = null;
                            int length = objArr.length;
                            return throwable;
                    }
            }
        }
    }

    /**
     * Forwards to logWithStack with forceSend false. The extra catch keeps any failure away from
     * the caller.
     */
    public static void logError(String tag, String message, Throwable throwable, boolean external) {
        int i = flowSeed + 45;
        flowState = i % 128;
        try {
            logWithStack(tag, message, throwable, external, false);
            int i2 = flowState + 15;
            flowSeed = i2 % 128;
        } catch (Throwable unused) {
        }
    }

    /**
     * If external is false, the message and throwable go to LogError along with a line that
     * carries the caller's line number. If it is true, the message goes to ExtLogError and any
     * throwable is logged on its own. Either way, logWithDetails then runs with logLocally false,
     * so nothing is written locally twice.
     */
    public static void logWithStack(String tag, String message, Throwable throwable, boolean external, boolean forceSend) {
        int i = flowSeed + 7;
        flowState = i % 128;
        try {
            // The frame index is 2 when the sum is odd and 4 when it is even. For example,
            // flowSeed 1 gives 8, so frame 4 is read. An index past the stack's end is caught and
            // ends the call silently.
            int lineNumber = Thread.currentThread().getStackTrace()[i % 2 != 0 ? 2 : 4]
                    .getLineNumber();
            if (!external) {
                LogUtils.LogError(tag, new StringBuilder().append(decodeString(null, 127, null, "").intern())
                        .append(lineNumber).toString());
                LogUtils.LogError(tag, message, throwable);
            } else {
                int i5 = flowSeed + 7;
                flowState = i5 % 128;
                LogUtils.ExtLogError(tag, message);
                if (i5 % 2 != 0) {
                    // deliberate null dereference, ends the call through the catch below
                    int[] iArr = null;
                    int length = iArr.length;
                }
                if (throwable != null) {
                    LogUtils.LogError(tag, decodeString(null, 127, null, "").intern(), throwable);
                }
            }
            logWithDetails(tag, message,
                    new StringBuilder().append(decodeString(null, 127, null, "").intern())
                            .append(lineNumber).toString(), lineNumber, throwable, null, false, forceSend);
        } catch (Throwable ignored) {
            return;
        }
        int i6 = flowState + 105;
        flowSeed = i6 % 128;
    }

    /**
     * This is the only caller that passes logLocally true and customData. Frame 5 is read whatever
     * the counters hold.
     */
    public static void logJson(String tag, String message, String origin, Throwable throwable, JSONObject customData) {
        int i = flowState + 1;
        flowSeed = i % 128;
        try {
            logWithDetails(tag, message, origin, Thread.currentThread().getStackTrace()[5]
                    .getLineNumber(), throwable, customData, true, false);
        } catch (Throwable ignored) {
            return;
        }
        int i3 = flowSeed + 29;
        flowState = i3 % 128;
    }

    public static void logWithTrace(String tag, String message, String origin, Throwable throwable) {
        int currentLineNumber;
        int i = flowSeed + 115;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            switch (i2 != 0 ? 'Q' : '\u001a') {
                case 26:
                    currentLineNumber = Thread.currentThread().getStackTrace()[4]
                            .getLineNumber();
                    logWithDetails(tag, message, origin, currentLineNumber, throwable, null, false, false);
                    break;
                default:
                    currentLineNumber = Thread.currentThread().getStackTrace()[2]
                            .getLineNumber();
                    logWithDetails(tag, message, origin, currentLineNumber, throwable, null, false, true);
                    break;
            }
        } catch (Throwable ignored) {
            return;
        }
        i2 = flowSeed + 31;
        flowState = i2 % 128;
    }

    /**
     * This is the shared sink. When logLocally is set, origin is reassigned to include the line
     * number, and that longer origin is also what the dispatcher receives. Log.getStackTraceString
     * gives an empty string for a null throwable.
     */
    private static void logWithDetails(String tag, String message, String origin, int lineNumber, Throwable throwable, JSONObject customData, boolean logLocally, boolean forceSend) {
        EventDispatcher eventDispatcher;
        try {
            if (logLocally) {
                origin = new StringBuilder().append(origin).append(decodeString(null, 127, null, "").intern()).append(lineNumber).toString();

                LogUtils.LogError(tag, message + decodeString(null, 127, null, "").intern() + origin
                        + decodeString(null, 127, null, "").intern(), throwable);
            }
            eventDispatcher = listenerRef.get();
        } catch (Throwable ignored) {
            return;
        }
        // If the dispatcher was collected, tracking is skipped but the counters are still updated.
        if (eventDispatcher != null) {
            int i2 = flowState + 107;
            flowSeed = i2 % 128;
            try {
                eventDispatcher.trackEventDetailed(tag, message, origin, Log.getStackTraceString(throwable), customData, forceSend);
            } catch (Throwable ignored) {
                return;
            }
            i2 = flowSeed + 11;
            flowState = i2 % 128;
        }
        int i3 = flowSeed + 65;
        flowState = i3 % 128;
    }

    /**
     * Returns at once, logging nothing, when origin is null or empty. Otherwise it logs the origin
     * extended with the caller's line number, then logs the message with errorCode appended when
     * present. It passes the unmodified message and raw errorCode, but the extended origin, to
     * trackEvent.
     */
    public static void logMessage(String tag, String message, String origin, String errorCode) {
        int i = flowSeed + 81;
        flowState = i % 128;
        try {
            // Reads frame 3 for an odd sum and frame 4 for an even one. Starting from flowSeed 1,
            // the sum is 82, so frame 4 is read.
            int currentLineNumber = Thread.currentThread().getStackTrace()[i % 2 != 0 ? 3 : 4]
                    .getLineNumber();

            if (TextUtils.isEmpty(origin)) {
                return;
            }
            origin = new StringBuilder().append(origin).append(decodeString(null, 127, null, "").intern()).append(currentLineNumber)
                    .toString();
            LogUtils.LogError(tag, new StringBuilder().append(decodeString(null, 127, null, "").intern())
                    .append(origin).append(decodeString(null, 127, null, "").intern()).toString());

            StringBuilder builder = new StringBuilder().append(message);
            String suffix = "";
            if (errorCode != null) {
                suffix = new StringBuilder().append(decodeString(null, 127, null, "").intern()).append(errorCode).toString();
                int i3 = flowState + 35;
                flowSeed = i3 % 128;
            }

            String fullMessage = builder.append(suffix).toString();
            LogUtils.LogError(tag, fullMessage);
            EventDispatcher eventDispatcher = listenerRef.get();
            // '%' means a dispatcher is present. When none is, the method returns before the
            // closing counter update.
            switch (eventDispatcher == null ? '.' : '%') {
                case '%':
                    eventDispatcher.trackEvent(tag, message, origin, errorCode);
                    break;
                default:
                    return;
            }
        } catch (Throwable ignored) {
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
            // The flags pick one of three sources: the ISO-8859-1 bytes of str2 with i added to
            // form the table index, the int array with i subtracted, or the chars of str with i
            // subtracted. Output is filled back to front. Java bytes are signed, so bytes at or
            // above 0x80 index below i.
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
            // A missing charset, a null source or an index outside charTable all leave as an
            // unchecked rethrow of the original throwable.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so a checked exception is thrown without a throws
        // clause. The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
