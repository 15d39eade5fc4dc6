/*
 * Wraps an ad event listener so that each of its eight callbacks enriches, logs and then forwards
 * the event. Each callback runs the same steps in the same order. First, enrichEvent adds the
 * subclass's serialized ad and a timestamp to the event body, unless those keys are already
 * present. Next, logEvent writes a debug line naming the concrete class and the event. Last, the
 * call goes to the listener given to setListener, or to a do-nothing default while none is set.
 * Subclasses supply only serializeAd.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAdListener;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DelegatingAdListener<K, T> implements IAdListener<K, T> {
	/**
	 * Character table that decode reads slices from; shared by every instance.
	 */
	private static char[] encodedChars = {};
	private static long decodeKey = 4967571828406915182L;
	/**
	 * Null until setListener is called; while null, events go to defaultListener.
	 */
	private IAdListener<K, T> listener;
	// Receives the events while no listener is set
	private IAdListener<K, T> defaultListener = new IAdListener<K, T>() {
		@Override
		public final void onAdDisplayed(JSONObject eventBody, K network, T ad) { }
		@Override
		public final void onAdDisplayedExtra(JSONObject eventBody, K network, T ad) { }
		@Override
		public final void onAdClickedFromJs(JSONObject eventBody, K network, Object extra, T ad) { }
		@Override
		public final void onAdClicked(JSONObject eventBody, K network, Object extra, T ad) { }
		@Override
		public final void onAdClosed(JSONObject eventBody, K network, T ad) { }
		@Override
		public final void onViewAttached(JSONObject eventBody, K network, T ad) { }
		@Override
		public final void onWebChromeClientEvent(JSONObject eventBody, K network, Object event, T ad) { }
		@Override
		public final void onCustomEvent(JSONObject eventBody, K network, T ad) { }
	};

	/**
	 * Sets the listener that receives the enriched events.
	 */
	public final void setListener(IAdListener<K, T> listener) {
		// Passing null sends later events back to the default listener.
		this.listener = listener;
	}

	@Override
	public void onAdDisplayed(JSONObject eventBody, K network, T ad) {
		// The body is changed in place and the same object is returned, so the caller's JSONObject
		// also gains the added keys.
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\u396c', 0, 13).intern(), enrichedEventBody);

		// Reading the field once keeps the null check and the call on the same listener.
		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onAdDisplayed(enrichedEventBody, network, ad);
	}

	@Override
	public void onAdDisplayedExtra(JSONObject eventBody, K network, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\0', 13, 19).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onAdDisplayedExtra(enrichedEventBody, network, ad);
	}

	@Override
	public void onAdClickedFromJs(JSONObject eventBody, K network, Object extra, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\u0930', 32, 11).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onAdClickedFromJs(enrichedEventBody, network, extra, ad);
	}

	@Override
	public void onAdClicked(JSONObject eventBody, K network, Object extra, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\ubfc7', 43, 19).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onAdClicked(enrichedEventBody, network, extra, ad);
	}

	@Override
	public void onAdClosed(JSONObject eventBody, K network, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\u128b', 62, 9).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onAdClosed(enrichedEventBody, network, ad);
	}

	@Override
	public void onViewAttached(JSONObject eventBody, K network, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\ue0b1', 71, 14).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onViewAttached(enrichedEventBody, network, ad);
	}

	@Override
	public void onWebChromeClientEvent(JSONObject eventBody, K network, Object event, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('\u2c89', 85, 10).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onWebChromeClientEvent(enrichedEventBody, network, event, ad);
	}

	@Override
	public void onCustomEvent(JSONObject eventBody, K network, T ad) {
		final JSONObject enrichedEventBody = enrichEvent(eventBody, ad);
		logEvent(decode('%', 95, 13).intern(), enrichedEventBody);

		IAdListener<K, T> currentListener = listener != null ? listener : defaultListener;
		currentListener.onCustomEvent(enrichedEventBody, network, ad);
	}

	/**
	 * Called only when the body lacks EventKeys.AD_DATA; its result is stored under that key.
	 */
	protected abstract String serializeAd(T ad);

	private void logEvent(String eventName, JSONObject eventBody) {
		// The message joins the runtime class name, a three-character decoded separator and the
		// event name.
		LogUtils.LogDebug(decode('\ua31f', 108, 21).intern(), this.getClass().getName() + decode('\0', 129, 3).intern() + eventName, eventBody);
	}

	private JSONObject enrichEvent(JSONObject eventBody, T ad) {
		try {
			// Existing keys win: a body that already carries a timestamp keeps it, and serializeAd
			// is skipped when ad data is present.
			if (!eventBody.has(EventKeys.AD_DATA)) eventBody.put(EventKeys.AD_DATA, serializeAd(ad));
			if (!eventBody.has(EventKeys.TIMESTAMP)) eventBody.put(EventKeys.TIMESTAMP, Clock.now());
		} catch (JSONException e) {
			LogUtils.LogError(decode('\ua31f', 108, 21).intern(), decode('\u139b', 132, 25).intern(), e);
		}

		return eventBody;
	}

	// Decodes a string stored in the encoded character table
	private static String decode(char key, int offset, int length) {
		// Call sites use back-to-back slices of the table; for example, offset 0 with length 13
		// ends where offset 13 begins.
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// Multiplication binds tighter than XOR, so each table character is XORed with index
			// times decodeKey and then with key, and the cast keeps the low 16 bits; at index 0
			// this reduces to the table character XOR key.
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
		}
		return new String(chars);
	}
}
