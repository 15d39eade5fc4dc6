/*
 * Wraps a MediaPlayer info listener. onInfo gives each event to an InfoHandler and reports any
 * Throwable from it through Reporter2.logError with two strings built by decryptString. It then
 * forwards the event to the wrapped listener and returns that listener's result. With no wrapped
 * listener onInfo returns false, and the boolean the handler returns is ignored.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends DelegatingListener<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private InfoHandler handler;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener delegate, InfoHandler handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        boolean handled = false;
        try {
            handler.dispatchInfo(this, mediaPlayer, what, extra);
            int counter = stateBase + 115;
            stateCounter = counter % 128;
        } catch (Throwable throwable) {
            Reporter2.logError(decryptString(1009443984, (short) 0, (byte) -72, -19, 1025619822).intern(), decryptString(1009444014, (short) 0, (byte) 21, -19, 1025619808).intern(), throwable, false);
        }

        if (getListener() != null) {
            int counter = stateBase + 19;
            stateCounter = counter % 128;
            handled = getListener().onInfo(mediaPlayer, what, extra);
            int after = stateCounter + 113;
            stateBase = after % 128;
        }
        return handled;
    }

    /**
     * Builds a String of keySize chars. The first char is secondKeyBase + first, and each later
     * char adds one key entry to the previous char, after adding delta, narrowing and XORing with
     * mask. keySize is length + keyBase unless that sum is -1, in which case the length is read
     * from the key table at base + index. The calls in onInfo pass -19, and -19 + 18 = -1, so they
     * take that table path. A keySize of zero or below gives an empty string.
     */
    private static String decryptString(int index, short delta, byte mask, int length, int first) {
        StringBuilder sb = new StringBuilder();

        int keySize = length + keyBase;
        boolean fromTable;
        if (keySize == -1) {
            int counter = stateBase + 77;
            stateCounter = counter % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }

        // Length is read from the key table when the encoded length marks it so
        if (fromTable) {
            // byteKeys wins whenever it is non-null; shortKeys is read only when byteKeys is null.
            if (byteKeys != null) {
                keySize = (byte) (byteKeys[base + index] + keyBase);
            } else {
                keySize = (short) (shortKeys[base + index] + keyBase);
            }
        }

        if (keySize > 0) {
            int counter = stateBase + 87;
            stateCounter = counter % 128;
            int position;
            if (counter % 2 != 0) {
                position = (index + keySize - 2 >>> base) + (fromTable ? 1 : 0);
            } else {
                // The loop reads keySize - 1 entries downward from here, ending at index + base,
                // plus one on the table path, so on that path the length entry itself is skipped.
                position = index + keySize - 2 + base + (fromTable ? 1 : 0);
            }

            // The int sum is narrowed to char, keeping only its low 16 bits; later += steps wrap
            // the same way.
            char c = (char) (secondKeyBase + first);

            sb.append(c);

            int next = stateBase + 45;
            stateCounter = next % 128;
            int idx = 1;

            while (idx < keySize) {
                if (byteKeys != null) {
                    c += (byte) (byteKeys[position] + delta) ^ mask;
                } else {
                    c += (short) (shortKeys[position] + delta) ^ mask;
                }
                position--;
                sb.append(c);
                idx++;
            }
        }

        return sb.toString();
    }

    private static int stateCounter = 0;
    private static int stateBase = 1;
    private static int keyBase = 18;
    private static int secondKeyBase = -1025619739;

    private static int base = -1009443984;

    private static short[] shortKeys;
    private static byte[] byteKeys = {};

    public interface InfoHandler {
        boolean dispatchInfo(InfoListenerWrapper listenerWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }
}
