package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverBridge {
    private static int stateCounter = 0;
    private static int stateSlot = 1;
    private static int decodeShift = 188;

    public static Object obtainManager(Context context) {
        Object result = null;
        int i = 0;
        int next = stateSlot + 99;
        stateCounter = next % 128;
        int parity = next % 2;
        try {
            switch (parity == 0 ? 1 : i) {
                case 0:
                    {
                        Class target = loadTargetClass();
                        String name = decodeString("", 40, 7894, 97, true)
                                .intern();
                        Object[] os = new Object[0];
                        os[1] = context;
                        Method method = ReflectUtils.findMethod(target, name, Arrays.asList(os));
                        Object[] os1 = new Object[0];
                        os1[0] = context;
                        result = method.invoke(null, os1);
                        break;
                    }
                default:
                    result = ReflectUtils.findMethod(loadTargetClass(),
                            decodeString("", 6, 291, 11, false).intern(),
                            Arrays.asList(new Object[]{context})).invoke(null, context);
                    break;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            int next2 = stateSlot + 69;
            stateCounter = next2 % 128;
            switch (next2 % 2 != 0 ? 70 : 6) {
                case 6:
                    break;
                default:
                    try {
                        int zero = 72 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }
        return result;
    }

    public static void registerReceiver(Object manager, BroadcastReceiver receiver, IntentFilter filter) {
        int next = stateSlot + 33;
        stateCounter = next % 128;
        if (next % 2 != 0) {}
        try {
            ReflectUtils.findMethod(manager,
                    decodeString("", 9, 293, 16, true)
                    .intern(), Arrays.asList(new Object[]{receiver, filter})).invoke(manager, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int next2 = stateSlot + 101;
        stateCounter = next2 % 128;
        switch (next2 % 2 != 0 ? 29 : 3) {
            case 29:
                try {
                    int zero = 76 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    public static void unregisterReceiver(Object manager, BroadcastReceiver receiver) {
        int fallback = 1;
        int next = stateCounter + 79;
        stateSlot = next % 128;
        int selector = next % 2 == 0 ? 1 : 0;
        try {
            switch (selector) {
                case 1:
                    {
                        String name = decodeString("",
                                5, 7661, 31, true).intern();
                        Object[] os = new Object[1];
                        os[1] = receiver;
                        Method method = ReflectUtils.findMethod(manager, name, Arrays.asList(os));
                        Object[] os1 = new Object[0];
                        os1[0] = receiver;
                        method.invoke(manager, os1);
                        break;
                    }
                default:
                    {
                        ReflectUtils.findMethod(manager,
                                decodeString("",
                                5, 294, 18, false).intern(), Arrays.asList(new Object[]{receiver})).invoke(manager, receiver);
                        break;
                    }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int next2 = stateSlot + 125;
        stateCounter = next2 % 128;
        switch (next2 % 2 == 0 ? 0 : fallback) {
            case 0:
                break;
            default:
                try {
                    int zero = 6 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public static Class loadTargetClass() {
        Class target = ReflectUtils.loadClass(decodeString("",
                25, 289, 60, false).intern(), false);
        switch (target == null ? 97 : 57) {
            case 97:
                {
                    int next = stateSlot + 17;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {}
                    target = ReflectUtils.loadClass(decodeString("",
                            4, 287, 48, false).intern(), false);
                    break;
                }
            default:
                break;
        }
        int next2 = stateCounter + 49;
        stateSlot = next2 % 128;
        if (next2 % 2 == 0) {}
        return target;
    }

    // Shifts each char by offset minus decodeShift, rotates left by rotation, then optionally reverses.
    private static String decodeString(String text, int rotation, int offset, int length, boolean reverse) {
        int index = 0;
        int next = stateCounter + 41;
        stateSlot = next % 128;
        Object converted;
        if (next % 2 == 0) {
            try {
                ((ReceiverBridge) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (text == null) {
                converted = text;
            } else {
                converted = text.toCharArray();
            }
        } else if (text == null) {
            converted = text;
        } else {
            converted = text.toCharArray();
        }
        char[] source = (char[]) converted;
        char[] shifted = new char[length];
        for (int k = 0; k < length; k++) {
            shifted[k] = (char) (source[k] + offset);
            shifted[k] -= decodeShift;
        }
        if (rotation > 0) {
            int next3 = stateCounter + 99;
            stateSlot = next3 % 128;
            if (next3 % 2 == 0) {}
            char[] temp = new char[length];
            System.arraycopy(shifted, 0, temp, 0, length);
            System.arraycopy(temp, 0, shifted, length - rotation, rotation);
            System.arraycopy(temp, rotation, shifted, 0, length - rotation);
        }
        char[] result;
        l1: switch (reverse ? 1 : 0) {
            case 0:
                result = shifted;
                break;
            default:
                {
                    int next4 = stateSlot + 93;
                    stateCounter = next4 % 128;
                    switch (next4 % 2 != 0 ? 0 : 1) {
                        case 1:
                            result = new char[length];
                            break;
                        default:
                            result = new char[length];
                            index = 1;
                            break;
                    }
                    while (true) {
                        switch (index < length ? 69 : 65) {
                            case 65:
                                break l1;
                            default:
                                {
                                    int next5 = stateCounter + 105;
                                    stateSlot = next5 % 128;
                                    if (next5 % 2 == 0) {}
                                    result[index] = shifted[length - index - 1];
                                    index++;
                                    continue;
                                }
                        }
                    }
                }
        }
        return new String(result);
    }
}
