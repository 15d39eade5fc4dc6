package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.IWindowViewAdListener;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Routes window view ad callbacks to the owning bridge as prefixed events.
 */
final class AdEventForwarder implements IWindowViewAdListener {

    /**
     * Owning bridge instance that dispatches events.
     */
    private Session owner;

    /**
     * Whether this forwarder is the pinned listener; passed along with every dispatched event.
     */
    private boolean pinned;

    /**
     * Creates a new forwarder for WebView based ads.
     */
    AdEventForwarder(Session owner, boolean pinned) {
        this.owner = owner;
        this.pinned = pinned;
    }

    /**
     * Called when an ad is clicked.
     */
    @Override
    public final void onAdClicked(JSONObject eventData, Object webView, Object extra, Object parentView) {
        dispatchEvent(decodeString(1518105059, (short) 53, (byte) 0, -30, -1397221193).intern(), eventData, (WebView) webView, extra, (View) parentView);
    }

    /**
     * Called when an ad click is reported from JavaScript.
     */
    @Override
    public final void onAdClickedFromJs(JSONObject eventData, Object webView, Object extra, Object parentView) {
        dispatchEvent(decodeString(1518105067, (short) -109, (byte) 0, -24, -1397221193).intern(), eventData, (WebView) webView, extra, (View) parentView);
    }

    /**
     * Called when the ad is closed.
     */
    @Override
    public final void onAdClosed(JSONObject eventData, Object webView, Object parentView) {
        dispatchEvent(decodeString(1518105081, (short) -8, (byte) 0, -31, -1397221193).intern(), eventData, (WebView) webView, null, (View) parentView);
    }

    /**
     * Called when the ad is displayed.
     */
    @Override
    public final void onAdDisplayed(JSONObject eventData, Object webView, Object parentView) {
        dispatchEvent(decodeString(1518105034, (short) 40, (byte) 0, -28, -1397221193).intern(), eventData, (WebView) webView, null, (View) parentView);
    }

    /**
     * Called for the extra display callback of an ad.
     */
    @Override
    public final void onAdDisplayedExtra(JSONObject eventData, Object webView, Object parentView) {
        dispatchEvent(decodeString(1518105044, (short) 50, (byte) 0, -23, -1397221193).intern(), eventData, (WebView) webView, null, (View) parentView);
    }

    /**
     * Called for a custom ad event.
     */
    @Override
    public final void onCustomEvent(JSONObject eventData, Object webView, Object parentView) {
        dispatchEvent(decodeString(1518105118, (short) -31, (byte) 0, -28, -1397221191).intern(), eventData, (WebView) webView, null, (View) parentView);
    }

    /**
     * Called when the ad view is attached.
     */
    @Override
    public final void onViewAttached(JSONObject eventData, Object webView, Object parentView) {
        dispatchEvent(decodeString(1518105088, (short) 61, (byte) 0, -27, -1397221172).intern(), eventData, (WebView) webView, null, (View) parentView);
    }

    /**
     * Called when the ad triggers a WebChromeClient callback.
     */
    @Override
    public final void onWebChromeClientEvent(JSONObject eventData, Object webView, Object extra, Object parentView) {
        dispatchEvent(decodeString(1518105099, (short) -75, (byte) 0, -19, -1397221171).intern(), eventData, (WebView) webView, extra, (View) parentView);
    }

    /**
     * Delegates an event to {@link Session} with the callback
     * arguments packed into a list.
     */
    private void dispatchEvent(String eventName, JSONObject eventData, WebView webView, Object extra, View parentView) {
        owner.showAd(
                decodeString(1518105128, (short) -10, (byte) 0, -22, -1397221203).intern() + eventName, pinned,
                false, Arrays.asList(eventData, webView, extra, parentView));
    }

    private static int offset = 39;
    private static int baseIndex = -1518105034;
    private static short[] shortData;
    private static byte[] byteData = new byte[]{};
    private static int seedKey = 1397221290;

    /**
     * Decodes an obfuscated string from the static tables, walking the table
     * backwards and accumulating each character onto the previous one.
     */
    private static String decodeString(int index, short key, byte mask, int lengthDelta, int charDelta) {
        StringBuilder builder = new StringBuilder();
        int length = lengthDelta + offset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteData != null) {
                length = (byte) (byteData[baseIndex + index] + offset);
            } else {
                length = (short) (shortData[baseIndex + index] + offset);
            }
        }
        if (length > 0) {
            int position = baseIndex + (index + length - 2) + (lengthFromTable ? 1 : 0);
            char c = (char) (seedKey + charDelta);
            builder.append(c);
            for (int counter = 1; counter < length; counter++) {
                if (byteData != null) {
                    c = (char) (((byte) (byteData[position] + key) ^ mask) + c);
                } else {
                    c = (char) (((short) (shortData[position] + key) ^ mask) + c);
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
