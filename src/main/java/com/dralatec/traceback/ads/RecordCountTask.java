package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RecordCountTask extends SafeRunnable {
    private static int charOffset = 253;
    private static char[] charTableB = {'\u0127'};
    private static boolean flagA = true;
    private static boolean flagB = true;
    private RecordStore store;
    final RecordStore.CountCallback callback;

    RecordCountTask(RecordStore store, RecordStore.CountCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String suffix = decodeText(null, 127, null, "");
        String query = this.store.keyPrefix + suffix.intern();
        int count = this.store.storage.countQuery(query);

        ThreadHelper.runOnMainThread(new RecordCountDeliveryRunnable(this, count));
    }

    private static String decodeText(String charInput, int shift, int[] intInput, String byteInput) {
        try {
            byte[] bytes;
            if (byteInput != null) {
                bytes = byteInput.getBytes("ISO-8859-1");
            } else {
                bytes = null;
            }

            char[] chars;
            if (charInput != null) {
                chars = charInput.toCharArray();
            } else {
                chars = null;
            }

            char[] table = charTableB;
            int offset = charOffset;
            String result;
            char[] output;
            if (flagB) {
                int length = bytes.length;
                output = new char[length];

                for (int i = 0; i < length; i++) {
                    output[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                }

                result = new String(output);
            } else {
                if (flagA) {
                    int length = chars.length;
                    output = new char[length];

                    for (int i = 0; i < length; i++) {
                        output[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                    }

                    return new String(output);
                }

                int length = intInput.length;
                output = new char[length];

                for (int i = 0; i < length; i++) {
                    output[i] = (char) (table[intInput[length - 1 - i] - shift] - offset);
                }

                result = new String(output);
            }

            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
