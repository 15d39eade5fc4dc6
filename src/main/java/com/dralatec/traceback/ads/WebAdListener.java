/*
 * Forwards WebView-based ad callbacks to the owning Session. Each callback casts its ad to WebView
 * and its activity to Activity, builds an event-type string with decode, and hands it to logEvent,
 * which prefixes a second decoded string and calls owner.showAd with the four callback values.
 * decode assembles a string from a slice of the static encodedChars table through a chain of steps
 * driven by its params array, mask and reverse flag. The static counters flowState and flowMark
 * are advanced by every callback, by logEvent and by decode. Their parity picks branches, which in
 * onAdClosed and onAdDisplayedExtra decides whether the string is decoded with reversal.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import com.dralatec.traceback.IActivityAdListener;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles WebView ad events.
 */
final class WebAdListener implements IActivityAdListener {

    // Counters that drive the opaque branches below.
    private static int flowState = 0;
    /**
     * Shares the 0..127 range with flowState; every update adds an odd constant to the other
     * counter and reduces the sum modulo 128.
     */
    private static int flowMark = 1;
    /**
     * Table that decode slices with System.arraycopy; the offset and length in params must lie
     * inside it or the copy throws IndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};

    /**
     * Session that receives each event through showAd.
     */
    private Session owner;
    /**
     * Forwarded unchanged as the second argument of showAd.
     */
    private boolean keepLog;

    WebAdListener(Session owner, boolean keepLog) {
        this.owner = owner;
        this.keepLog = keepLog;
    }

    /**
     * Ad has been clicked.
     */
    @Override
    public void onAdClicked(JSONObject data, Object ad, Object extra, Object activity) {
        // From flowState 0 the step is 1, so flowMark becomes 1 before the event is decoded and
        // logged.
        int step = flowState + 1;
        flowMark = step % 128;
        if (step % 2 == 0) {}
        WebView adView = (WebView) ad;
        Activity a = (Activity) activity;
        // A new params array is allocated for each decode, so no values carry over between calls
        // through it.
        String m = decode(false, new int[4], "").intern();
        logEvent(m, data, adView, extra, a);
        int nextStep = flowState + 45;
        flowMark = nextStep % 128;
        switch (nextStep % 2 == 0 ? 97 : 98) {
            case 97:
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
     * Ad has been clicked from JavaScript.
     */
    @Override
    public void onAdClickedFromJs(JSONObject data, Object ad, Object target, Object activity) {
        // Both arms decode without reversal and log the same way; from flowMark 1 the step is 2,
        // flowState becomes 2 and case 0 runs.
        int step = flowMark + 1;
        flowState = step % 128;
        switch (step % 2 != 0 ? 35 : 0) {
            case 0:
                {
                    WebView adView = (WebView) ad;
                    Activity a = (Activity) activity;
                    String m = decode(false, new int[4], "").intern();
                    logEvent(m, data, adView, target, a);
                    break;
                }
            default:
                {
                    WebView adView = (WebView) ad;
                    Activity a = (Activity) activity;
                    String m = decode(false, new int[4], "").intern();
                    logEvent(m, data, adView, target, a);
                    break;
                }
        }
        int nextStep = flowState + 111;
        flowMark = nextStep % 128;
        if (nextStep % 2 == 0) {}
    }

    /**
     * Ad has been closed.
     */
    @Override
    public void onAdClosed(JSONObject data, Object ad, Object activity) {
        // The arm decides reversal: an even step takes case 26 with reverse false, an odd one the
        // default arm with reverse true; from flowMark 1 the step 24 is even.
        int step = flowMark + 23;
        flowState = step % 128;
        switch (step % 2 != 0 ? 83 : 26) {
            case 26:
                {
                    WebView adView = (WebView) ad;
                    Activity a = (Activity) activity;
                    String m = decode(false, new int[4], "").intern();
                    logEvent(m, data, adView, null, a);
                    break;
                }
            default:
                {
                    WebView adView = (WebView) ad;
                    Activity a = (Activity) activity;
                    String m = decode(true, new int[4], "").intern();
                    logEvent(m, data, adView, null, a);
                    break;
                }
        }
        // flowMark has been rewritten by decode and logEvent during this call, so this update
        // starts from their values.
        int nextStep = flowMark + 49;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 15 : 43) {
            case 43:
                break;
            default:
                try {
                    int fault = 71 / 0;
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
        // Displayed events decode without reversal and pass null as content.
        int step = flowState + 67;
        flowMark = step % 128;
        if (step % 2 == 0) {}
        WebView adView = (WebView) ad;
        Activity a = (Activity) activity;
        String m = decode(false, new int[4], "").intern();
        logEvent(m, data, adView, null, a);
        int nextStep = flowMark + 37;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int fault = 54 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Ad has been displayed (extra event).
     */
    @Override
    public void onAdDisplayedExtra(JSONObject data, Object ad, Object activity) {
        // An odd step selects case 1 with reverse false, an even step the default arm with reverse
        // true; from flowState 0 the step 13 is odd.
        int step = flowState + 13;
        flowMark = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 1:
                {
                    WebView adView = (WebView) ad;
                    Activity a = (Activity) activity;
                    String m = decode(false, new int[4], "").intern();
                    logEvent(m, data, adView, null, a);
                    break;
                }
            default:
                {
                    WebView adView = (WebView) ad;
                    Activity a = (Activity) activity;
                    String m = decode(true, new int[4], "").intern();
                    logEvent(m, data, adView, null, a);
                    break;
                }
        }
        int nextStep = flowMark + 105;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {}
    }

    /**
     * A custom event has occurred.
     */
    @Override
    public void onCustomEvent(JSONObject data, Object ad, Object activity) {
        // Custom events decode with reversal and pass null as content.
        int step = flowMark + 91;
        flowState = step % 128;
        if (step % 2 != 0) {}
        WebView adView = (WebView) ad;
        Activity a = (Activity) activity;
        String m = decode(true, new int[4], "").intern();
        logEvent(m, data, adView, null, a);
        int nextStep = flowMark + 107;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 70 : 43) {
            case 43:
                break;
            default:
                try {
                    int fault = 40 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public void onViewAttached(JSONObject data, Object ad, Object activity) {
        // View-attached events decode with reversal and pass null as content.
        int step = flowState + 49;
        flowMark = step % 128;
        if (step % 2 == 0) {}
        WebView adView = (WebView) ad;
        Activity a = (Activity) activity;
        String m = decode(true, new int[4], "").intern();
        logEvent(m, data, adView, null, a);
        int nextStep = flowMark + 63;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {}
    }

    @Override
    public void onWebChromeClientEvent(JSONObject data, Object ad, Object event, Object activity) {
        int step = flowState + 31;
        flowMark = step % 128;
        if (step % 2 == 0) {}
        WebView adView = (WebView) ad;
        Activity a = (Activity) activity;
        String m = decode(true, new int[4], "").intern();
        // The event object fills the content slot of the argument list.
        logEvent(m, data, adView, event, a);
        int nextStep = flowMark + 3;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {}
    }

    /**
     * Prefixes a decoded string to type and reports the event; the values reach showAd by position
     * as data, ad, content, activity, with keepLog second and false third.
     */
    private void logEvent(String type, JSONObject data, WebView ad, Object content, Activity activity) {
        String msg = new StringBuilder()
                .append(decode(false, new int[4], "").intern())
                .append(type).toString();
        // Arrays.asList wraps the four values in a fixed-size list that keeps null entries.
        List<Object> constraints = Arrays.<Object>asList(data, ad, content, activity);
        owner.showAd(msg, keepLog, false, constraints);
        // The counter update follows showAd, so an exception from showAd leaves flowMark as it
        // was.
        int step = flowState + 125;
        flowMark = step % 128;
        switch (step % 2 == 0 ? 65 : 67) {
            case 67:
                break;
            default:
                try {
                    int fault = 21 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Decodes an obfuscated string constant from the shared character table.
     */
    private static String decode(boolean reverse, int[] params, String mask) {
        // Every exception, including the checked one getBytes declares, is rethrown unchanged
        // through sneakyThrow, so decode declares no checked exceptions.
        try {
            int seed = flowState + 29;
            flowMark = seed % 128;
            if (seed % 2 == 0) {}
            Object source;
            // A null mask leaves flags null, which skips the delta stage and takes the copied
            // slice as the first result.
            switch (mask != null ? 65 : 15) {
                case 15:
                    source = mask;
                    break;
                default:
                    // ISO-8859-1 maps each char below 256 to one byte of the same value; the delta
                    // stage reads flags up to length, so the mask must be at least that long.
                    source = mask.getBytes("ISO-8859-1");
                    break;
            }
            byte[] flags = (byte[]) source;
            // params layout: [0] start offset in encodedChars, [1] character count, [2] shift, [3]
            // left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chunk = new char[length];
            System.arraycopy(table, offset, chunk, 0, length);
            char[] result;
            // Delta stage: each output is twice the slice char minus the previous output, plus 1
            // where the flag byte is 1; for slice 'A','B' with flags 0,1 this gives 130, then
            // 2*66+1-130 = 3.
            if (flags != null) {
                result = new char[length];
                int index = 0;
                char previous = '\0';
                while (true) {
                    switch (index < length ? 95 : 42) {
                        case 95:
                            {
                                int step = flowMark + 117;
                                flowState = step % 128;
                                if (step % 2 != 0) {}
                                switch (flags[index] == 1 ? 91 : 51) {
                                    case 51:
                                        result[index] = (char) ((chunk[index] << 1) - previous);
                                        break;
                                    default:
                                        result[index] = (char) ((chunk[index] << 1) + 1 - previous);
                                        break;
                                }
                                // previous starts at 0 and holds the output just written, so each
                                // character depends on all earlier ones.
                                previous = result[index];
                                index++;
                                continue;
                            }
                        default:
                            break;
                    }
                    break;
                }
            } else {
                result = chunk;
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab; a
            // rotation above length makes arraycopy throw.
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(result, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, result, length - rotation, rotation);
                System.arraycopy(buffer, rotation, result, 0, length - rotation);
            }
            // Reversal runs after rotation, so abcde rotated by 2 and then reversed becomes badec.
            switch (reverse ? 1 : 0) {
                case 1:
                    {
                        char[] buffer = new char[length];
                        for (int index = 0; index < length; index++) {
                            int step = flowState + 99;
                            flowMark = step % 128;
                            if (step % 2 == 0) {}
                            buffer[index] = result[length - index - 1];
                        }
                        result = buffer;
                        break;
                    }
                default:
                    break;
            }
            // The shift stage works in place on result after the other stages; in the arm chosen
            // when the counter step is even, each character is lowered by params[2].
            if (shift > 0) {
                int index = 0;
                while (index < length) {
                    int step = flowMark + 89;
                    flowState = step % 128;
                    switch (step % 2 != 0 ? 0 : 1) {
                        case 0:
                            result[index] >>>= params[4];
                            index += 90;
                            continue;
                        default:
                            result[index] -= params[2];
                            index++;
                            continue;
                    }
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
