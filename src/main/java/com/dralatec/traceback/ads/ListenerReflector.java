/*
 * Looks up classes and methods by names rebuilt at run time from static char tables, and picks a
 * scroll-listener type matching whichever of two RecyclerView class names can be loaded.
 * findTargetClass and findListenerClass probe the same two names in the same order, so the class
 * found and the listener picked agree. Both listener subclasses pass scroll events to their own
 * ScrollState.ScrollDelegate and report failures through Reporter2 instead of throwing. Each name
 * is decoded afresh on every call and interned.
 */
package com.dralatec.traceback.ads;

import android.support.v7.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ListenerReflector {
    /**
     * The five outer decodeString calls read offset plus length entries; the last one, 156 + 55,
     * ends exactly at this table's 211 entries.
     */
    private static char[] keyChars = new char[211];
    private static long keyMask = -3385876671040397138L;

    public interface ScrollCallback {
        void onScrollState(ScrollState state);
    }

    /**
     * Returns the first of the two classes that loads, or null when neither does.
     */
    public static Class<?> findTargetClass() {
        Class<?> clazz = ReflectUtils.loadClass(decodeString(41, 0, '\0').intern(), false);
        if (clazz == null) clazz = ReflectUtils.loadClass(decodeString(38, 41, '\0').intern(), false);
        return clazz;
    }

    /**
     * Resolves the method from its decoded name and the argument list, then calls it with arg;
     * access and invocation failures are dropped, so the caller cannot tell whether the call ran.
     */
    public static void invokeWithArg(Object target, Object arg) {
        try {
            ReflectUtils.findMethod(target, decodeString(19, 79, '\0').intern(), Arrays.asList(arg))
                    .invoke(target, arg);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * The first name is tested first, so when both load the androidx-based FallbackScrollListener
     * wins; null means neither class is present.
     */
    public static Class<?> findListenerClass() {
        if (ReflectUtils.loadClass(decodeString(41, 0, '\0').intern(), false) != null) {
            return FallbackScrollListener.class;
        }
        if (ReflectUtils.loadClass(decodeString(38, 41, '\0').intern(), false) != null) {
            return TrackingScrollListener.class;
        }
        return null;
    }

    /**
     * Same two-step probe as findTargetClass, over two other names with non-zero seeds.
     */
    public static Class<?> findFallbackClass() {
        Class<?> clazz = ReflectUtils.loadClass(decodeString(58, 98, '\uf5c9').intern(), false);
        if (clazz == null) {
            clazz = ReflectUtils.loadClass(decodeString(55, 156, '\uf1a5').intern(), false);
        }
        return clazz;
    }

    /**
     * Builds the chosen listener through its no-arg constructor; reflective instantiation failures
     * return null.
     */
    public static ScrollCallback createListener() {
        try {
            return (ScrollCallback) findListenerClass().newInstance();
        } catch (IllegalAccessException | InstantiationException ignored) {
            return null;
        }
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(final int length, final int offset, final char seedChar) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table char XOR i times the mask XOR the seed, cut to 16 bits; for i
            // = 0 the product is zero, so the first char is just the table char XOR the seed.
            result[i] = (char) (keyChars[offset + i] ^ i * keyMask ^ seedChar);
        }
        return new String(result);
    }

    /**
     * Built on the support-library RecyclerView and chosen only when the first probed name fails
     * to load but the second loads.
     */
    public static class TrackingScrollListener extends RecyclerView.OnScrollListener implements ScrollCallback {
        private ScrollState.ScrollDelegate delegate = new ScrollState.ScrollDelegate();

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                delegate.handleScroll(recyclerView);
            } catch (Throwable e) {
                // Any Throwable from the delegate is logged, not rethrown, so a tracking fault
                // cannot break scrolling.
                Reporter2.logError(decodeString(0, 31, '\u7ea7').intern(), decodeString(31, 19, '\u6d40').intern(), e, false);
            }
        }

        @Override
        public final void onScrollState(ScrollState state) {
            delegate.handleScrollState(state);
        }

        // Decodes an obfuscated string from the key table.
        private static String decodeString(final int offset, final int limit, final char seedChar) {
            // Unlike the outer helper, the offset comes first and the length second; the two calls
            // read entries 0 to 30 and 31 to 49 of this class's 50-entry table.
            final char[] result = new char[limit];
            for (int i = 0; i < limit; i++) {
                result[i] = (char) (seedChar ^ keyChars[offset + i] ^ i * keyMask);
            }
            return new String(result);
        }

        private static char[] keyChars = new char[50];
        private static final long keyMask = 3173877202847405539L;
    }

    public static class FallbackScrollListener
            extends androidx.recyclerview.widget.RecyclerView.OnScrollListener
            implements ScrollCallback {
        private ScrollState.ScrollDelegate delegate = new ScrollState.ScrollDelegate();

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                delegate.handleScroll(recyclerView);
            } catch (Throwable e) {
                Reporter2.logError(
                        decodeString(-2083642533, (short) 0, (byte) 70, 7, -1235026112).intern(),
                        decodeString(-2083642503, (short) 0, (byte) 65, -5, -1235026126).intern(), e, false);
            }
        }

        @Override
        public final void onScrollState(ScrollState state) {
            delegate.handleScrollState(state);
        }

        // Decodes an obfuscated string; the length is read from the key table when it encodes to -1.
        private static String decodeString(final int initialKey, final short keyIncrement, final byte order, final int length, final int keyWordSize) {
            final StringBuilder sb = new StringBuilder();
            boolean reverse = false;
            // A length of -25 becomes -1 after the shift, which flags that the real length is read
            // from the table at keySeedB + initialKey.
            int key = length + keyShift;
            if (key == -1) {
                reverse = true;
            }
            if (reverse) {
                if (keyBytes != null) {
                    key = (byte) (keyBytes[keySeedB + initialKey] + keyShift);
                } else {
                    key = (short) (keyShorts[keySeedB + initialKey] + keyShift);
                }
            }
            if (key > 0) {
                // Bytes are read backwards. In onScrolled's first call keySeedB + initialKey is 0
                // and key is 7 + 24 = 31, so reading runs from index 29 down to 0; the second
                // starts at 30 + 19 - 2 = 47, the last of 48 bytes, down to 30. Reverse mode
                // starts one higher.
                int entrancePoint = keySeedB + (initialKey + key - 2) + (reverse ? 1 : 0);
                char value = (char) (keySeedA + keyWordSize);
                sb.append(value);
                for (int i = 1; i < key; i++) {
                    if (keyBytes != null) {
                        // Each char is the previous one plus the shifted byte XORed with order, so
                        // one wrong byte changes every later char.
                        value += (byte) (keyBytes[entrancePoint--] + keyIncrement) ^ order;
                    } else {
                        value += (short) (keyShorts[entrancePoint--] + keyIncrement) ^ order;
                    }
                    sb.append(value);
                }
            }
            return sb.toString();
        }

        private static short[] keyShorts;
        private static byte[] keyBytes = new byte[48];
        private static int keyShift = 24;
        private static int keySeedA = 1235026195;
        private static int keySeedB = 2083642533;
    }

}
