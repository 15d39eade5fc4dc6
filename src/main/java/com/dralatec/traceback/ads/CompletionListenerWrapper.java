/*
 * Wraps a MediaPlayer completion listener so that each completion goes first to a
 * CompletionHandler and then to the wrapped listener held by DelegatingListener. A Throwable from
 * the handler step is caught and passed to Reporter2.logError with two strings built by
 * decryptString, so a failing handler does not stop the forward call. The static counters
 * stateCounter and stateBase are shared by onCompletion and decryptString, are rewritten on each
 * call and are kept between 0 and 127 by the modulo.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends DelegatingListener<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /**
     * Called before the wrapped listener on every completion; it is set once in the constructor
     * and never null-checked, so a null handler ends in the catch block instead of skipping
     * delivery.
     */
    private CompletionHandler handler;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate, CompletionHandler handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Rolling counter; an odd value routes through a call on a null receiver, whose exception is reported below
        int counter = stateBase + 17;
        stateCounter = counter % 128;
        // The try covers only the handler step, and catching Throwable means errors are reported
        // too; execution then goes on to the wrapped listener.
        try {
            handler.dispatchCompletion(this, mediaPlayer);
            if (counter % 2 != 0) {
                ((CompletionListenerWrapper) null).superHashCode();
            }
        } catch (Throwable throwable) {
            Reporter2.logError(decryptString(null, 127, null, "").intern(), decryptString(null, 127, null, "").intern(), throwable, false);
        }

        // The wrapped listener is optional: with none set, only the handler sees the event.
        if (getListener() != null) {
            int next = stateBase + 107;
            stateCounter = next % 128;
            getListener().onCompletion(mediaPlayer);
        }
    }

    /**
     * Builds a String by reading one of three inputs back to front and mapping each code through
     * keyChars using offset and shiftAmount. useDirectKey selects the byte path, otherwise
     * useCharKey selects the char path, otherwise the int array is used. On the normal step,
     * output char i comes from input[length - 1 - i], so for length 3 result[0] reads input[2] and
     * result[2] reads input[0]. Any exception, including the checked one getBytes can throw, is
     * rethrown unchecked.
     */
    private static String decryptString(String chars, int offset, int[] codes, String bytes) {
        try {
            int index = 0;
            int counter = stateBase + 125;
            stateCounter = counter % 128;
            byte[] byteInput;
            if (bytes != null) {
                int next = stateCounter + 91;
                stateBase = next % 128;
                // ISO-8859-1 turns each char into exactly one byte, so the array has the same
                // length as the string.
                byteInput = bytes.getBytes("ISO-8859-1");
            } else {
                byteInput = null;
            }
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = keyChars;
            int shift = shiftAmount;

            // This flag is checked first, so when it is true the char and int inputs are ignored
            // and bytes must be non-null.
            if (useDirectKey) {
                // Decode from the byte input
                int length = byteInput.length;
                char[] result = new char[length];
                int pos = 0;
                while (pos < length) {
                    int next = stateCounter + 37;
                    stateBase = next % 128;
                    if (next % 2 == 0) {
                        result[pos] = (char) (table[byteInput[length << pos] * offset] >> shift);
                        pos += 34;
                    } else {
                        // Normal step: the signed byte plus offset must land inside keyChars, and
                        // shiftAmount is subtracted from the looked-up entry.
                        result[pos] = (char) (table[byteInput[length - 1 - pos] + offset] - shift);
                        pos++;
                    }
                    int after = stateBase + 15;
                    stateCounter = after % 128;
                }
                return new String(result);
            }

            if (useCharKey) {
                // Decode from the char input
                int length = charInput.length;
                char[] result = new char[length];
                while (index < length) {
                    int next = stateBase + 17;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        result[index] = (char) (table[charInput[length + 1 >> index] + offset] >>> shift);
                        index += 17;
                    } else {
                        result[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                        index++;
                    }
                }
                return new String(result);
            }

            // Decode from the int input
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                int next = stateBase + 33;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    result[index] = (char) (table[codes[length >>> index] - offset] * shift);
                    index += 114;
                    continue;
                }
                // The int path subtracts offset from the code before the lookup, where the byte
                // path adds it.
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                index++;
            }
            String decoded = new String(result);
            int after = stateCounter + 11;
            stateBase = after % 128;
            return decoded;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface CompletionHandler {
        void dispatchCompletion(CompletionListenerWrapper listenerWrapper, MediaPlayer
                mediaPlayer);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Static, so these are shared by every instance and by both onCompletion and decryptString.
     */
    private static int stateCounter = 0;
    private static int stateBase = 1;

    /**
     * Fixed inputs to decryptString; with both flags true, the byte path is the only one taken.
     */
    private static int shiftAmount = 18;
    private static boolean useDirectKey = true;
    private static boolean useCharKey = true;
    private static char[] keyChars = {};
}
