package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Hooks the Kochava attribution listeners and reports the Kochava attribution
 */
public abstract class AttributionManager2 implements AttributionInitializer {

    /**
     * Posts the attribution start task to the main thread
     *
     * @param attributionCallback attribution callback
     */
    @Override
    public final void initialize(Context context, final AttributionCallback attributionCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        AttributionStartTask attributionStartTask = new AttributionStartTask(this,
                attributionCallback);
        handler.post(attributionStartTask);
    }

    // Decodes an obfuscated string pair by pair through the decode table
    static String decodeString(byte b, String s, int n) {
        char[] source = s != null ? s.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] result = new char[n];
        if (n % 2 != 0) {
            n--;
            result[n] = (char) (source[n] - b);
        }
        if (n > 1) {
            for (int index = 0; index < n; index += 2) {
                char first = source[index];
                char second = source[index + 1];
                if (first == second) {
                    result[index] = (char) (first - b);
                    result[index + 1] = (char) (second - b);
                    continue;
                }
                int divide1 = CharMath.divide(first, key);
                int remainder1 = CharMath.remainder(first, key);
                int divide2 = CharMath.divide(second, key);
                int remainder2 = CharMath.remainder(second, key);
                if (remainder1 == remainder2) {
                    int prev1 = CharMath.previousIndex(divide1, key);
                    int prev2 = CharMath.previousIndex(divide2, key);
                    int madd1 = CharMath.multiplyAdd(prev1, remainder1, key);
                    int madd2 = CharMath.multiplyAdd(prev2, remainder2, key);
                    result[index] = table[madd1];
                    result[index + 1] = table[madd2];
                } else if (divide1 == divide2) {
                    int prev3 = CharMath.previousIndex(remainder1, key);
                    int prev4 = CharMath.previousIndex(remainder2, key);
                    int madd3 = CharMath.multiplyAdd(divide1, prev3, key);
                    int madd4 = CharMath.multiplyAdd(divide2, prev4, key);
                    result[index] = table[madd3];
                    result[index + 1] = table[madd4];
                } else {
                    int madd5 = CharMath.multiplyAdd(divide1, remainder2, key);
                    int madd6 = CharMath.multiplyAdd(divide2, remainder1, key);
                    result[index] = table[madd5];
                    result[index + 1] = table[madd6];
                }
            }
        }
        return new String(result);
    }

    private static char decodeKey = '\u0006';
    private static char[] decodeTable = {};

    private static String getDeviceId() {
        String deviceId;
        try {
            deviceId = Tracker.getDeviceId();
        } catch (Throwable t) {
            LogUtils.LogError(decodeString((byte) 68, "", 23).intern(), decodeString((byte) 106, "", 31).intern(), t);
            return null;
        }
        return deviceId;
    }

    final void reportAttribution(final AttributionCallback attributionCallback) {
        String attribution = Tracker.getAttribution();
        if (attribution == null) {
            return;
        }
        final Map<String, String> attributionData = new HashMap<>();
        attributionData.put(decodeString((byte) 65, new String(new char[4]), 4).intern(), attribution);

        Runnable attributionSendTask = new SafeRunnable() {
            private static char[] encodedChars = {'\u36a0', '\uf718'};
            private static long xorKey = 876098159456797093L;

            @Override
            public final void safeRun() throws Exception {
                attributionCallback.onAttribution(decodeText(0, 2, '\u36cb').intern(), attributionData, getDeviceId());
            }

            private static String decodeText(int offset, int length, char key) {
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                }
                return new String(result);
            }
        };

        ThreadHelper.runOnMainThread(attributionSendTask);
    }

    /**
     * checks if listener class is available
     *
     * @return true if available, otherwise false
     */
    final boolean hasListenerClass() {
        boolean hasListenerClass = false;
        try {
            getListenerClass();
            hasListenerClass = true;
        } catch (ClassNotFoundException e) {
            // class is missing
        }
        return hasListenerClass;
    }

    /**
     * checks if update listener class is available
     *
     * @return true if available, otherwise false
     */
    final boolean hasUpdateListenerClass() {
        boolean hasUpdateListenerClass = false;
        try {
            getUpdateListenerClass();
            hasUpdateListenerClass = true;
        } catch (ClassNotFoundException e) {
            // class is missing
        }
        return hasUpdateListenerClass;
    }

    /**
     * @return attribution listener class
     * @throws ClassNotFoundException if the class is missing
     */
    protected abstract Class getListenerClass() throws ClassNotFoundException;

    /**
     * @return attribution update listener class
     * @throws ClassNotFoundException if the class is missing
     */
    protected abstract Class getUpdateListenerClass() throws ClassNotFoundException;

    int attemptCount = 0;
    boolean retryEnabled = true;
    FieldFinder fieldFinderPrimary = new FieldFinder();
    FieldFinder fieldFinderSecondary = new FieldFinder();

    /**
     * creates attribution manager
     *
     * @return attribution manager
     */
    public static AttributionManager2 create() {
        if (!Prode.useDirectClassReferences()) {
            return new ClassResolver();
        }
        return new DefaultClassResolver();
    }

    final class AttributionListenerWrapper implements AttributionListener {

        private static long decodeKey = 5892252764949706071L;
        private AttributionManager2 owner;
        private AttributionListener wrappedListener;
        private AttributionCallback callback;

        AttributionListenerWrapper(AttributionListener attributionListener, AttributionCallback attributionCallback) {
            this.owner = AttributionManager2.this;
            this.wrappedListener = attributionListener;
            this.callback = attributionCallback;
        }

        @Override
        public final void onAttributionReceived(String attribution) {
            try {
                owner.reportAttribution(callback);
            } catch (Throwable error) {
                Reporter2.logError(decodeText("").intern(), decodeText("").intern(), error, false);
            }
            if (wrappedListener != null) {
                this.wrappedListener.onAttributionReceived(attribution);
            }
        }

        // The first char is the key for the rest
        private static String decodeText(String str) {
            char[] charArray = str != null ? str.toCharArray() : null;
            char key = charArray[0];
            char[] result = new char[charArray.length - 1];
            for (int index = 1; index < charArray.length; index++) {
                result[index - 1] = (char) (int) (charArray[index] ^ index * key ^ decodeKey);
            }
            return new String(result);
        }
    }

    final class AttributionUpdateWrapper implements AttributionUpdateListener {

        private static char[] encodedChars = {};
        private AttributionManager2 owner;
        private AttributionUpdateListener wrappedListener;
        private AttributionCallback callback;

        AttributionUpdateWrapper(AttributionUpdateListener attributionUpdateListener, AttributionCallback attributionCallback) {
            owner = AttributionManager2.this;
            wrappedListener = attributionUpdateListener;
            callback = attributionCallback;
        }

        @Override
        public final void onAttributionUpdated(String attribution) {
            try {
                owner.reportAttribution(callback);
            } catch (Throwable error) {
                Reporter2.logError(decodeText(true, new int[4], "").intern(),
                        decodeText(true, new int[4], "").intern(), error, false);
            }
            if (wrappedListener != null) {
                wrappedListener.onAttributionUpdated(attribution);
            }
        }

        // iArr holds start, length, subtrahend and rotation
        private static String decodeText(boolean z, int[] iArr, String str) {
            byte[] byteCont;
            try {
                byteCont = str != null ? str.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int start = iArr[0];
            int len = iArr[1];
            int sub = iArr[2];
            int rev = iArr[3];
            char[] pre = new char[len];
            System.arraycopy(encodedChars, start, pre, 0, len);
            char[] str2 = pre;

            if (byteCont != null) {
                char prv = '\0';
                str2 = new char[len];
                for (int i14 = 0; i14 < len; i14++) {
                    if (byteCont[i14] == 1) {
                        str2[i14] = (char) ((pre[i14] << 1) + 1 - prv);
                    } else {
                        str2[i14] = (char) ((pre[i14] << 1) - prv);
                    }
                    prv = str2[i14];
                }
            }

            if (rev > 0) {
                char[] copy = new char[len];
                System.arraycopy(str2, 0, copy, 0, len);
                System.arraycopy(copy, 0, str2, len - rev, rev);
                System.arraycopy(copy, rev, str2, 0, len - rev);
            }

            if (z) {
                char[] reverse = new char[len];
                for (int i12 = 0; i12 < len; i12++) {
                    reverse[i12] = str2[len - i12 - 1];
                }
                str2 = reverse;
            }

            if (sub > 0) {
                for (int i13 = 0; i13 < len; i13++) {
                    str2[i13] = (char) (str2[i13] - iArr[2]);
                }
            }

            return new String(str2);
        }
    }

    static class ClassResolver extends AttributionManager2 {
        private static int rotationA = 0;
        private static long keyLong = -8856144424584488610L;
        private static char keyChar = '\0';

        private ClassResolver() {}

        @Override
        protected Class getListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeString("", '\0', 0, "", "").intern());
        }

        @Override
        protected Class getUpdateListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeString("", '\u2881', 0, "", "").intern());
        }

        // Decodes str with a key stream built from str6 and str7
        private static String decodeString(String str, char c, int i, String str6, String str7) {
            char[] str72 = str7 != null ? str7.toCharArray() : null;
            char[] str62 = str6 != null ? str6.toCharArray() : null;
            char[] input = str != null ? str.toCharArray() : null;
            char[] key1 = str62.clone();
            char[] key2 = str72.clone();
            key1[0] ^= c;
            key2[2] += (char) i;
            int length = input.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                ArrayScrambler.scramble(key1, key2, index);
                result[index] = (char) (int) (input[index] ^ key1[(index + 3) % 4] ^ keyLong ^ rotationA ^ keyChar);
            }
            return new String(result);
        }
    }

    static final class DefaultClassResolver extends ClassResolver {
        private DefaultClassResolver() {
            super();
        }

        @Override
        protected final Class getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }
}
