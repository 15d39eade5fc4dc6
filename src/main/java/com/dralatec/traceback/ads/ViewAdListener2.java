/*
 * Forwards View-based ad callbacks to the owning Session. Each public callback casts its ad and
 * activity arguments, obtains an event-type string from decode, and passes it with the callback's
 * other values to logEvent, which prefixes another decoded string and calls owner.showAd. Around
 * that work, the callbacks, logEvent and decode all advance the static counters flowState and
 * flowMark, and the parity of each new value picks a branch. Where a switch has two arms, both
 * make the same logEvent call. The counters are shared by every instance, so the branch a call
 * takes depends on which calls ran before it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.IViewAdListener;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles View ad events.
 */
final class ViewAdListener2 implements IViewAdListener {

    // Counters that drive the opaque branches below.
    private static int flowState = 0;
    /**
     * Paired with flowState: every update stores the other counter plus an odd constant, modulo
     * 128, so both stay in 0..127 and each update flips parity relative to its source.
     */
    private static int flowMark = 1;
    /**
     * XOR key applied to every decoded character; only its low 16 bits matter because the result
     * is narrowed to char.
     */
    private static long decodeKey = -2949284546938779572L;

    /**
     * Session that each event is reported to through showAd in logEvent.
     */
    private Session owner;
    /**
     * Passed unchanged as the second argument of every showAd call.
     */
    private boolean keepLog;

    /**
     * Both values are stored as given; a null owner is not rejected here and would only surface as
     * a NullPointerException when the first event reaches logEvent.
     */
    ViewAdListener2(Session owner, boolean keepLog) {
        this.owner = owner;
        this.keepLog = keepLog;
    }

    /**
     * Ad has been clicked.
     */
    @Override
    public void onAdClicked(JSONObject data, Object ad, Object target, Object activity) {
        // From the initial flowState of 0, step is 21, flowMark becomes 21 and the odd step
        // selects case 1.
        int step = flowState + 21;
        flowMark = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 1:
                {
                    // The casts throw ClassCastException if ad is not a View or activity is not an
                    // Activity, while null values pass through unchanged.
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    // intern() returns the canonical instance, so equal decoded type strings share
                    // one object.
                    String type = decode("").intern();
                    // target fills the content slot of logEvent's argument list.
                    logEvent(type, data, adView, target, a);
                    break;
                }
            default:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, target, a);
                    try {
                        int fault = 73 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
    }

    /**
     * Ad has been clicked from JavaScript.
     */
    @Override
    public void onAdClickedFromJs(JSONObject data, Object ad, Object target, Object activity) {
        // Here an even step maps to 1 and takes the default arm, while an odd step takes case 0.
        int step = flowState + 77;
        flowMark = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, target, a);
                    break;
                }
            default:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, target, a);
                    try {
                        int fault = 72 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
        // Advances flowState from the flowMark just written, so the next call starts from a
        // different counter value.
        int nextStep = flowMark + 87;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {}
    }

    /**
     * Ad has been closed.
     */
    @Override
    public void onAdClosed(JSONObject data, Object ad, Object activity) {
        // This callback reads flowMark and writes flowState; from flowMark 1 the step is 84,
        // flowState becomes 84 and the even step selects case 0.
        int step = flowMark + 83;
        flowState = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    // Close events carry no target, so null fills the content slot.
                    logEvent(type, data, adView, null, a);
                    break;
                }
            default:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, null, a);
                    try {
                        ((ViewAdListener2) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
        int nextStep = flowMark + 19;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int fault = 76 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Ad has been displayed.
     */
    @Override
    public void onAdDisplayed(JSONObject data, Object ad, Object activity) {
        // flowMark is set from flowState before the event is logged.
        int step = flowState + 85;
        flowMark = step % 128;
        if (step % 2 == 0) {}
        View adView = (View) ad;
        Activity a = (Activity) activity;
        String type = decode("").intern();
        logEvent(type, data, adView, null, a);
        // Reads flowState after logEvent has rewritten it, so the final flowMark depends on the
        // update made inside logEvent.
        int nextStep = flowState + 97;
        flowMark = nextStep % 128;
        if (nextStep % 2 == 0) {}
    }

    /**
     * Ad has been displayed (extra event).
     */
    @Override
    public void onAdDisplayedExtra(JSONObject data, Object ad, Object activity) {
        // Reported the same way as onAdDisplayed, with a null content slot; only the counter
        // arithmetic differs.
        int step = flowMark + 3;
        flowState = step % 128;
        if (step % 2 != 0) {}
        View adView = (View) ad;
        Activity a = (Activity) activity;
        String type = decode("").intern();
        logEvent(type, data, adView, null, a);
        // nextStep is odd, and the default arm runs, whenever flowState is even.
        int nextStep = flowState + 49;
        flowMark = nextStep % 128;
        switch (nextStep % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int fault = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * A custom event has occurred.
     */
    @Override
    public void onCustomEvent(JSONObject data, Object ad, Object activity) {
        // An odd step selects case 0 and an even one the default arm; both log the event the same
        // way.
        int step = flowMark + 85;
        flowState = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, null, a);
                    try {
                        int fault = 86 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, null, a);
                    break;
                }
        }
        int nextStep = flowState + 97;
        flowMark = nextStep % 128;
        if (nextStep % 2 == 0) {}
    }

    /**
     * Reports a view-attached event with null content; an odd step takes the default arm and an
     * even one case 1.
     */
    @Override
    public void onViewAttached(JSONObject data, Object ad, Object activity) {
        int step = flowState + 45;
        flowMark = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, null, a);
                    try {
                        int fault = 43 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, null, a);
                    break;
                }
        }
    }

    /**
     * Uses the same step of 21 as onAdClicked but the opposite arm mapping, so from flowState 0
     * the odd step selects the default arm.
     */
    @Override
    public void onWebChromeClientEvent(JSONObject data, Object ad, Object target, Object activity) {
        int step = flowState + 21;
        flowMark = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    // The WebChromeClient event object travels in the content slot.
                    logEvent(type, data, adView, target, a);
                    try {
                        int fault = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                {
                    View adView = (View) ad;
                    Activity a = (Activity) activity;
                    String type = decode("").intern();
                    logEvent(type, data, adView, target, a);
                    break;
                }
        }
    }

    /**
     * Prefixes a decoded string to type and reports the event; showAd gets the values by position
     * in a fixed order of data, ad, content, activity.
     */
    private void logEvent(String type, JSONObject data, View ad, Object content, Activity activity) {
        String msg = new StringBuilder()
                .append(decode("").intern())
                .append(type).toString();
        // Arrays.asList gives a fixed-size list that keeps the null content or activity values
        // some callers pass.
        List<Object> constraints = Arrays.<Object>asList(data, ad, content, activity);
        // The third showAd argument is false for every event from this listener.
        owner.showAd(msg, keepLog, false, constraints);
        // The counter update runs only after showAd returns, so if showAd throws, flowState keeps
        // its previous value.
        int step = flowMark + 109;
        flowState = step % 128;
        switch (step % 2 != 0 ? 66 : 12) {
            case 12:
                break;
            default:
                try {
                    ((ViewAdListener2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Decodes an obfuscated string constant; the first character seeds the XOR.
     */
    private static String decode(String encoded) {
        // decode also advances the shared counters, so every string it decodes shifts the branch
        // choices of later calls.
        int step = flowState + 5;
        flowMark = step % 128;
        Object source;
        if (step % 2 == 0) {
            try {
                int fault = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
        } else {
            switch (encoded != null ? 24 : 11) {
                case 24:
                    source = encoded.toCharArray();
                    break;
                default:
                    source = encoded;
                    break;
            }
        }
        // The first character serves only as the seed, so the output is one character shorter than
        // the input.
        char[] chars = (char[]) source;
        char seedChar = chars[0];
        char[] decoded = new char[chars.length - 1];
        int nextStep = flowState + 83;
        flowMark = nextStep % 128;
        int index;
        if (nextStep % 2 == 0) {
            index = 1;
        } else {
            index = 1;
        }
        while (true) {
            switch (index < chars.length ? 1 : 0) {
                case 0:
                    return new String(decoded);
                default:
                    // The output at position i-1 is input char i XORed with i times the seed and
                    // with decodeKey; for seed 'A' (65) and i = 2 the multiplier term is 130.
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * seedChar ^ decodeKey);
                    index++;
                    continue;
            }
        }
    }

    /**
     * Returns the hash code from Object through super.hashCode().
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
