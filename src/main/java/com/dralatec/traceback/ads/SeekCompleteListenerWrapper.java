/*
 * Wraps a MediaPlayer seek-complete listener. onSeekComplete passes each event to a
 * SeekCompleteHandler, catches any Throwable from that step and hands it to Reporter2.logError
 * with two strings built by decryptString. It then forwards the event to the wrapped listener held
 * by DelegatingListener. The static counters stateCounter and stateBase are shared by
 * onSeekComplete and decryptString and are updated on every call.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends DelegatingListener<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    /**
     * Set once in the constructor and not null-checked; a null handler throws inside the try and
     * is reported like any other failure.
     */
    private SeekCompleteHandler handler;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate, SeekCompleteHandler handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // Rolling counter; an even value routes through a call on a null receiver, whose exception is reported below
        int counter = stateCounter + 115;
        stateBase = counter % 128;
        try {
            handler.dispatchSeekComplete(this, mediaPlayer);
            if (counter % 2 == 0) {
                ((SeekCompleteListenerWrapper) null).superHashCode();
            }
        } catch (Throwable throwable) {
            Reporter2.logError(decryptString((byte) 10, "", 38).intern(), decryptString((byte) 116, "", 35).intern(), throwable, false);
        }

        // This forward call is outside the try, so an exception from the wrapped listener goes to
        // the MediaPlayer caller and is not reported.
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
        }
        int after = stateBase + 29;
        stateCounter = after % 128;
    }

    /**
     * length is the output size, and the input must hold at least that many chars. Chars are
     * decoded in pairs: a pair of equal chars just has key subtracted from each. Otherwise each
     * char is split by keyChar with CharMath.divide and CharMath.remainder, and new indices into
     * keyChars are formed by one of three rules, chosen by whether the remainders match, the
     * divide results match, or neither does.
     */
    private static String decryptString(byte key, String encrypted, int length) {
        char[] input;
        if (encrypted != null) {
            int counter = stateBase + 71;
            stateCounter = counter % 128;
            input = encrypted.toCharArray();
            if (counter % 2 != 0) {
                // Always throws ArithmeticException
                int trap = 33 / 0;
            }
        } else {
            input = null;
        }
        char[] table = keyChars;
        char size = keyChar;
        char[] result = new char[length];

        // An odd length decodes its last char on its own
        if (length % 2 != 0) {
            int counter = stateCounter + 37;
            stateBase = counter % 128;
            if (counter % 2 == 0) {
                length += 6;
                result[length] = (char) (input[length] >>> key);
            } else {
                // Normal branch: for length 7, index 6 is decoded here and length becomes 6, so
                // the loop handles pairs (0,1), (2,3) and (4,5).
                length--;
                result[length] = (char) (input[length] - key);
            }
            int after = stateBase + 123;
            stateCounter = after % 128;
        }

        // A length of 1 becomes 0 after the odd step, so the loop is skipped and only that single
        // char is produced.
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int counter = stateCounter + 97;
                stateBase = counter % 128;
                char char1 = input[pos];
                char char2 = counter % 2 == 0 ? input[pos] : input[pos + 1];

                if (char1 == char2) {
                    result[pos] = (char) (char1 - key);
                    result[pos + 1] = (char) (char2 - key);
                    continue;
                }

                int row1 = CharMath.divide(char1, size);
                int column1 = CharMath.remainder(char1, size);
                int row2 = CharMath.divide(char2, size);
                int column2 = CharMath.remainder(char2, size);

                // Same remainder: each divide result is moved with previousIndex and recombined
                // with its own remainder.
                if (column1 == column2) {
                    int shifted1 = CharMath.previousIndex(row1, size);
                    int shifted2 = CharMath.previousIndex(row2, size);
                    int index1 = CharMath.multiplyAdd(shifted1, column1, size);
                    int index2 = CharMath.multiplyAdd(shifted2, column2, size);
                    result[pos] = table[index1];
                    result[pos + 1] = table[index2];
                    continue;
                }

                // Same divide result: each remainder is moved with previousIndex instead, and the
                // divide results are kept.
                if (row1 == row2) {
                    int shifted1 = CharMath.previousIndex(column1, size);
                    int shifted2 = CharMath.previousIndex(column2, size);
                    int index1 = CharMath.multiplyAdd(row1, shifted1, size);
                    int index2 = CharMath.multiplyAdd(row2, shifted2, size);
                    result[pos] = table[index1];
                    result[pos + 1] = table[index2];
                    int next = stateCounter + 33;
                    stateBase = next % 128;
                    continue;
                }

                // No shared part: each char keeps its divide result and takes the other char's
                // remainder, so the two swap columns.
                int index1 = CharMath.multiplyAdd(row1, column2, size);
                int index2 = CharMath.multiplyAdd(row2, column1, size);
                result[pos] = table[index1];
                result[pos + 1] = table[index2];
            }
        }

        return new String(result);
    }


    public interface SeekCompleteHandler {
        void dispatchSeekComplete(SeekCompleteListenerWrapper
                                              seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Static, so these values are shared by every instance and by both methods, and they keep
     * changing across calls.
     */
    private static int stateCounter = 0;
    private static int stateBase = 1;
    private static char keyChar = '\005';
    private static char[] keyChars = {};
}
