/*
 * Wraps a click listener so that each click first runs a supplied ClickHandler, given this wrapper
 * and the view, and then forwards the click to the delegate held by DelegatingListener when one is
 * set. Anything the handler throws is caught and reported through Reporter2, so the delegate still
 * runs. The static counters are shared by all instances.
 */
package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Wraps over a <code>View.OnClickListener</code> with some custom logic.
 */
public final class ClickListenerWrapper extends DelegatingListener<View.OnClickListener>
        implements View.OnClickListener {
    // Rolling counters that select the branches taken in this class.
    private static int state = 0;
    private static int phase = 1;
    private static char keyOne = '\ufcda';
    private static char keyTwo = '\ub5b2';
    private static char keyThree = '\uda79';
    private static char keyFour = '\u4ff4';


    public interface ClickHandler {

        void handle(ClickListenerWrapper wrapper, View view);
    }
    private ClickHandler handler;

    /**
     * A null clickHandler is not rejected here; onClick would then catch and report the resulting
     * exception and still forward the click.
     */
    public ClickListenerWrapper(View.OnClickListener listener, ClickHandler clickHandler) {
        super(listener);
        handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        try {
            handler.handle(this, view);
        } catch (Throwable error) {
            Reporter2.logError( ClickListenerWrapper.decode(new String(new char[2])).intern(),
                                ClickListenerWrapper.decode(new String(new char[2])).intern(), error, false);
        }
        // With no delegate set, the click ends after the handler.
        if (getDelegate() != null) {
            int step = phase + 43;
            state = step % 128;
            getDelegate().onClick(view);
            int next = state + 97;
            phase = next % 128;
        }
    }

    /**
     * Decrypts two chars per round with PairCipher under the four static keys.
     */
    private static String decode(String encoded) {
        int step = state + 15;
        phase = step % 128;
        char[] chars = (encoded != null) ? encoded.toCharArray() : null;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // Input must have even length: a 4-char input is read as pairs 0–1 and 2–3, while an odd
        // length would read past the end at index + 1.
        for (int index = 0; index < chars.length; index += 2) {
            int round = state + 11;
            phase = round % 128;
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            PairCipher.decrypt(pair, keyFour, keyTwo, keyThree, keyOne);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        // the first decoded char holds the length of the text that follows it
        int offset = result[0];
        return new String(result, 1, offset);
    }
}
