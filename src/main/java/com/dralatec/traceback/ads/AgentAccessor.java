/*
 * Static accessors that each read one value from a `Session`, its agent or its connector and hand
 * it back: the connector, context, current time, last touch JSON, current activity and two SDK
 * version strings. Three take no session: one creates a `CreativeInfo`, one returns a label built
 * by `decodeBytes`, and one reads JSON from the `Tracker2` singleton. `decodeBytes` maps
 * characters through a static table, minus `cipherKey`, with `sendFlag` and `enabledFlag` choosing
 * which of its inputs it reads. Like the other classes here, each method rewrites the shared
 * `seedA` and `seedB` counters and uses their parity to choose a branch.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.CreativeInfo;
import com.dralatec.traceback.DralatecConnector;

import org.json.JSONObject;

public final class AgentAccessor extends ReflectionArgs {
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * Subtracted from each table character looked up in `decodeBytes`, so 210 turns a table entry
     * of 300 into char 90.
     */
    private static int cipherKey = 210;
    private static char[] charTable = {};
    private static boolean enabledFlag = true;
    /**
     * When true, `decodeBytes` reads the key string's bytes. When false, `enabledFlag` chooses
     * between the input chars (true) and the indices array (false).
     */
    private static boolean sendFlag = true;

    /**
     * Returns `session.getConnector()` typed as `Object`; both switch branches fetch it the same
     * way.
     */
    public static Object getConnector(Session session) {
        int seed = seedA + 105;
        seedB = seed % 128;
        int skipBranch = seed % 2 == 0 ? 0 : 1;
        DralatecConnector connector;
        switch (skipBranch) {
            case 0:
                connector = session.getConnector();
                try {
                    int[] values = null;
                    int length = values.length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            default:
                connector = session.getConnector();
        }
        return connector;
    }

    /**
     * Returns `session.getContext()` typed as `Object`; the seed parity only picks which identical
     * fetch runs.
     */
    public static Object getContext(Session session) {
        int seed = seedB + 107;
        seedA = seed % 128;
        int skipBranch = seed % 2 != 0 ? 27 : 6;
        Context context;
        switch (skipBranch) {
            case 6:
                context = session.getContext();
                break;
            default:
                context = session.getContext();
                try {
                    int divisor = 59 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        int seed2 = seedB + 85;
        seedA = seed2 % 128;
        if (seed2 % 2 != 0) {}
        return context;
    }

    /**
     * The time is read from the agent before the second counter update, which does not change the
     * value returned.
     */
    public static long getCurrentTimeMillis(Session session) {
        int seed = seedB + 111;
        seedA = seed % 128;
        long time;
        switch (seed % 2 != 0 ? 79 : 14) {
            default:
                time = session.getAgent().currentTimeInMilis();
                break;
            case 79:
                time = session.getAgent().currentTimeInMilis();
                try {
                    AgentAccessor target = null;
                    int hash = target.hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
        }
        int seed2 = seedB + 29;
        seedA = seed2 % 128;
        int skipBranch2 = seed2 % 2 != 0 ? 45 : 96;
        switch (skipBranch2) {
            case 45:
                try {
                    int number = 33;
                    int divisor = 0;
                    int value = number / divisor;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            case 96:
                break;
            default:
                break;
        }
        return time;
    }

    /**
     * Returns the agent's last-touch `JSONObject` as it comes from `getLastTouch`; no copy is made
     * here.
     */
    public static JSONObject getLastTouch2(Session session) {
        int seed = seedA + 115;
        seedB = seed % 128;
        if (seed % 2 == 0) {}
        JSONObject result = session.getAgent().getLastTouch();
        int seed2 = seedA + 27;
        seedB = seed2 % 128;
        if (seed2 % 2 == 0) {}
        return result;
    }

    /**
     * An odd `seedA + 21` takes case 1 and returns the agent's current activity straight away.
     */
    public static Activity getCurrentActivity2(Session session) {
        int seed = seedA + 21;
        seedB = seed % 128;
        Activity activity;
        switch (seed % 2 == 0 ? 0 : 1) {
            case 1:
                activity = session.getAgent().getCurrentActivity();
                return activity;
            default:
                activity = session.getAgent().getCurrentActivity();
                try {
                    int flags = 42;
                    int divisor = 0;
                    int value = flags / divisor;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return activity;
    }

    /**
     * Builds a new `CreativeInfo` with its no-argument constructor on each call; nothing is
     * cached.
     */
    public static CreativeInfo newCreativeInfo() {
        CreativeInfo info = new CreativeInfo();
        int seed = seedB + 29;
        seedA = seed % 128;
        if (seed % 2 != 0) {}
        return info;
    }

    /**
     * Reads the short SDK version from the session's connector; the later switch does not touch
     * `version`.
     */
    public static String getSdkVersion2(Session session) {
        int seed = seedB + 123;
        seedA = seed % 128;
        if (seed % 2 != 0) {}
        String version = session.getConnector().getSdkVersion();
        int seed2 = seedA + 121;
        seedB = seed2 % 128;
        int skipBranch = seed2 % 2 == 0 ? 1 : 0;
        switch (skipBranch) {
            case 0:
                break;
            default:
                try {
                    int num = 57;
                    int den = 0;
                    int result = num / den;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
        }
        return version;
    }

    /**
     * Same pattern as `getSdkVersion2`, but returns the connector's full SDK version string.
     */
    public static String getFullSdkVersion2(Session session) {
        int seed = seedB + 61;
        seedA = seed % 128;
        if (seed % 2 != 0) {}
        String version = session.getConnector().getFullSdkVersion();
        int seed2 = seedA + 1;
        seedB = seed2 % 128;
        int skipBranch = seed2 % 2 == 0 ? 59 : 82;
        switch (skipBranch) {
            case 59:
                try {
                    AgentAccessor target = null;
                    int hash = target.hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            case 82:
                break;
            default:
                break;
        }
        return version;
    }

    /**
     * Passes a null input, offset 127, null indices and a key string to `decodeBytes`. With
     * `sendFlag` true only the key bytes and the offset are used; with it false a null input or
     * indices array would fail.
     */
    public static String getLabel() {
        int seed = seedA + 33;
        seedB = seed % 128;
        if (seed % 2 == 0) {}
        int key = 127;
        int[] additionalKeys = null;
        String label = decodeBytes(null, key, additionalKeys, "").intern();
        int seed2 = seedA + 39;
        seedB = seed2 % 128;
        if (seed2 % 2 == 0) {}
        return label;
    }

    /**
     * Returns the JSON held by the `Tracker2` singleton; both branches read it the same way.
     */
    public static JSONObject getCachedJson() {
        int seed = seedB + 69;
        seedA = seed % 128;
        int skipBranch = seed % 2 != 0 ? 1 : 0;
        JSONObject result;
        switch (skipBranch) {
            default:
                result = Tracker2.getInstance().getJson();
                break;
            case 1:
                result = Tracker2.getInstance().getJson();
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
        }
        return result;
    }

    // Decodes an obfuscated string through the character table.
    private static String decodeBytes(String input, int offset, int[] indices, String keyStr) {
        try {
            int seed = seedA + 53;
            seedB = seed % 128;
            boolean cond;
            if (seed % 2 == 0) {
                try {
                    int check = ((Object[]) null).length;
                    cond = keyStr != null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                cond = keyStr != null;
            }
            Object keyBytesObj;
            // A null `keyStr` leaves `keyBytes` null; only the `sendFlag` branch reads it, so that
            // mode needs a non-null key string.
            if (!cond) {
                keyBytesObj = keyStr;
            } else {
                int seed2 = seedB + 1;
                seedA = seed2 % 128;
                keyBytesObj = keyStr.getBytes("ISO-8859-1");
                if (seed2 % 2 != 0) {
                    try {
                        AgentAccessor target = null;
                        int hash = target.hashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
            byte[] keyBytes = (byte[]) keyBytesObj;
            Object inputCharsObj;
            if (input != null) {
                inputCharsObj = input.toCharArray();
                int seedChars = seedB + 73;
                seedA = seedChars % 128;
            } else {
                inputCharsObj = input;
            }
            char[] inputChars = (char[]) inputCharsObj;
            char[] table = charTable;
            int key = cipherKey;
            String result = null;

            // Each source is walked from its last element to its first, so the output comes out
            // reversed relative to the source.
            switch (sendFlag ? 1 : 2) {
                case 1: {
                    int seed3 = seedB + 1;
                    seedA = seed3 % 128;
                    if (seed3 % 2 != 0) {}
                    int len = keyBytes.length;
                    char[] output = new char[len];
                    int idx = 0;
                    while (idx < len) {
                        int seed4 = seedA + 47;
                        seedB = seed4 % 128;
                        boolean tract = (seed4 % 2 == 0);
                        switch (tract ? 0 : 1) {
                            case 0: {
                                int pos = len + 0;
                                int shifted = pos >>> idx;
                                int tableIndex = keyBytes[shifted] << offset;
                                char keyed = (char) (table[tableIndex] >> key);
                                output[idx] = keyed;
                                idx += 69;
                                break;
                            }
                            default: {
                                // Each output char is `charTable[keyByte + offset] - cipherKey`.
                                // With offset 127 and a byte of 3, entry 130 is read and 210
                                // subtracted, so the table needs more than `byte + offset`
                                // entries.
                                int index = len - 1 - idx;
                                int byteValue = keyBytes[index];
                                int keyedByte = byteValue + offset;
                                char val = table[keyedByte];
                                char keyed2 = (char) (val - key);
                                output[idx] = keyed2;
                                idx++;
                                break;
                            }
                        }
                    }
                    result = new String(output);
                    break;
                }

                default:
                    if (enabledFlag) {
                        int len2 = inputChars.length;
                        char[] output2 = new char[len2];
                        int i2 = 0;
                        while (i2 < len2) {
                            int seed5 = seedB + 97;
                            seedA = seed5 % 128;
                            if (seed5 % 2 != 0) {}
                            // Here the offset is subtracted, not added: an input char of 200 with
                            // offset 127 reads table entry 73, then subtracts `cipherKey`.
                            int value = table[inputChars[len2 - 1 - i2] - offset];
                            output2[i2] = (char) (value - key);
                            i2++;
                        }
                        result = new String(output2);
                        int seed6 = seedA + 89;
                        seedB = seed6 % 128;
                        if (seed6 % 2 == 0) {}
                    } else {
                        int len3 = indices.length;
                        char[] output3 = new char[len3];
                        int seed7 = seedA + 95;
                        seedB = seed7 % 128;
                        if (seed7 % 2 == 0) {}
                        int idx = 0;
                        while (idx < len3) {
                            // Same lookup, taken from the `indices` array, which must be non-null
                            // in this mode.
                            int base = table[indices[len3 - 1 - idx] - offset];
                            output3[idx] = (char) (base - key);
                            idx++;
                            int seed8 = seedA + 43;
                            seedB = seed8 % 128;
                        }
                        result = new String(output3);
                    }
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
