package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for attaching a {@link WebViewTracker} to a single {@link WebView} or multiple {@link WebView}s.
 *
 * Call {@link #release()} when the attached {@link WebView}<sup>s</sup> are no longer in use.
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseWebViewTracker<T> extends DelegatingAdListener implements View.OnLayoutChangeListener {
	private boolean clickTracking;
	private boolean autoRefresh;
	List<String> allowedUrlPrefixes;
	boolean trackingEnabled;

	private ScriptInjector scriptInjector;

	private Map<WebView, WebViewTracker> webViewSessions = new WeakHashMap<>();
	WebViewTracker currentSession;

	private List<WebViewEventListener> jsListeners = new ArrayList<>();

	private String placementId;

	/**
	 * Initializes a WebView tracker to enable later binding a {@link WebView} by calling {@link #attachWebView(WebView)}.
	 *
	 * @param scriptUrl passed to the {@link ScriptInjector} used for attached WebViews.
	 * @param allowedUrlPrefixes URL prefixes for which loaded URLs are reported as clicks; {@code null} or empty
	 *                           reports every URL.
	 * @param clickTracking if {@code true}, the script is injected into every attached WebView.
	 * @param autoRefresh passed to every {@link WebViewTracker} created for an attached WebView.
	 * @param trackingEnabled if {@code true}, loaded URLs are reported through {@code onAdClicked}.
	 */
	final void init(String scriptUrl, List<String> allowedUrlPrefixes,
	          boolean clickTracking, boolean autoRefresh, boolean trackingEnabled) {
		this.clickTracking = clickTracking;
		this.autoRefresh = autoRefresh;
		this.scriptInjector = new ScriptInjector(scriptUrl);
		this.trackingEnabled = trackingEnabled;
		this.allowedUrlPrefixes = allowedUrlPrefixes;
	}

	/**
	 * Resolves the ad object for a {@link WebView}.
	 *
	 * @param view the bannerWebView to use for resolving ad object.
	 * @return ad object by bannerWebView.
	 */
	abstract T resolveAd(WebView view);

	/**
	 * Removes the layout listeners and all JS listeners from the attached WebViews and detaches them.
	 */
	public final void release() {
		for (WebView view : this.webViewSessions.keySet()) {
			view.removeOnLayoutChangeListener(this);
			WebViewTracker tracker = webViewSessions.get(view);
			for (WebViewEventListener jsListener : this.jsListeners) {
				tracker.removeListener(jsListener);
			}
		}

		this.jsListeners.clear();
		this.currentSession = null;
		this.webViewSessions.clear();
	}

	/**
	 * Returns the web view of the first session attached to this tracker.
	 *
	 * @return an instance of the web view that is currently bound to this tracker, or {@code null}.
	 */
	public final WebView getWebView() {
		return currentSession != null ? currentSession.getWebView() : null;
	}

	/**
	 * Attaches a |{@link WebView}| to current tracker, sets an internal JS listener for triggering
	 * {@code onAdClicked} when user interact with ads inside the WebView.
	 *
	 * @param view the WebView to attach to the current tracker.
	 */
	public final void attachWebView(WebView view) {
		if (view != null && !webViewSessions.containsKey(view)) {
			/**
			 * Get instance of WebView session by provided WebView.
			 */
			WebViewTracker tracker = WebViewTracker.getInstance(view, decryptString(127, null, null, "").intern(), autoRefresh);
			if (currentSession == null) {
				currentSession = tracker;
			}

			webViewSessions.put(view, tracker);

			/**
			 * Create a JS listener for desired WebView that implements all required logic, and attach it to the current
			 * web session.
			 */
			WebViewEventListener jsEventListener = new WebViewEventListener() {
				@Override
				public final void notifyUrlIntercepted(WebView view, String url, String command) {
					int separatorPosition = command.indexOf('?');
					String commandName = separatorPosition < 0 ? command : command.substring(0, separatorPosition);
					String commandData = separatorPosition < 0 ? "" : command.substring(separatorPosition + 1);

					if (commandName.equals(decryptEventString(0, '\0', 6).intern())) {
						injectBridge(view);
					} else if (commandName.equals(decryptEventString(6, '\0', 6).intern())) {
						JSONObject props = decodeJsonPayload(commandData);
						putWindowState(props, view, resolveAd(view));
					} else if (commandName.equals(decryptEventString(12, '\0', 6).intern())) {
						JSONObject props = decodeJsonPayload(commandData);
						onAdClickedFromJs(props, view, currentSession != null ? currentSession.getWebViewClientWrapper() : null,
								resolveAd(view));
					} else if (commandName.equals(decryptEventString(18, '\ud1fc', 6).intern())) {
						JSONObject props = decodeJsonPayload(commandData);
						props.remove(EventKeys.EXTRA_KEY);
						onCustomEvent(props, view, resolveAd(view));
					} else if (commandName.equals(decryptEventString(24, '\u1d81', 6).intern())) {
						JSONObject kvp = decodeJsonPayload(commandData);
						String tag = kvp.optString(decryptEventString(30, '\u301d', 6).intern());
						String msg = kvp.optString(decryptEventString(36, '\u69e2', 6).intern());
						String from = kvp.optString(decryptEventString(42, '\u1ac5', 6).intern());
						String errorCode = kvp.optString(decryptEventString(48, '\u51bf', 6).intern());
						Reporter2.logMessage(tag, msg, from, errorCode);
					}
				}

				@Override
				public final void notifyPageLoaded(WebView view, String url, boolean clicked) {
					if (trackingEnabled) {
						if (allowedUrlPrefixes == null || allowedUrlPrefixes.isEmpty()) {
							fireClick(view, url, clicked);
							return;
						} else {
							for (String prefix : allowedUrlPrefixes) {
								if (url.startsWith(prefix)) {
									fireClick(view, url, clicked);
									return;
								}
							}
						}
					}
				}

				@Override
				public final void notifyPageStarted(WebView view) {
					injectBridge(view);
				}

				private void fireClick(WebView view, String url, boolean clicked) {
					JSONObject eventObj = new JSONObject();
					try {
						eventObj.put(EventKeys.URL, url);
						eventObj.put(EventKeys.TYPE, decryptEventString(54, '\u1ca3', 3).intern());
						eventObj.put(EventKeys.ORIGINAL_URL, view.getOriginalUrl());
						if (clicked) {
							eventObj.put(EventKeys.CLICKED, true);
						}
					} catch (JSONException e) {
						LogUtils.LogError(decryptEventString(57, '\u1431', 23).intern(), decryptEventString(80, '\0', 27).intern() + e.getLocalizedMessage());
						onAdClicked(eventObj, view, currentSession != null ? currentSession.getWebViewClientWrapper() : null,
								resolveAd(view));
						return;
					}
					onAdClicked(eventObj, view, currentSession != null ? currentSession.getWebViewClientWrapper() : null,
							resolveAd(view));
				}

				@Override
				public final void notifyJsPrompt(WebView view, String chromeEvent) {
					try {
						JSONObject eventData = new JSONObject();
						eventData.put(EventKeys.MESSAGE, chromeEvent);
						eventData.put(EventKeys.SOURCE, EventKeys.SOURCE_WEBVIEW);

						JSONObject props = new JSONObject();
						props.put(EventKeys.EVENT, eventData);

						onWebChromeClientEvent(props, view, this, resolveAd(view));
					}
					catch(Exception ex) {
						Reporter2.logError(decryptEventString(57, '\u1431', 23).intern(),
								decryptEventString(107, '\ue9a6', 29).intern(), ex, false);
					}
				}
			};

			/**
			 * Add new listener to WebViewSession instance and to our internal jsListener list, and then inject
			 * desired script to caller's WebView.
			 */
			this.jsListeners.add(jsEventListener);
			tracker.addListener(jsEventListener);
			injectBridge(view);
			/**
			 * Add some OnLayoutChange listener to track when view is attached or detached
			 */
			view.addOnLayoutChangeListener(this);
		}
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
	                           int oldBottom) {
		try {
			if (!(v instanceof WebView)) {
				return;
			}

			WebView view = (WebView) v;
			if (!this.webViewSessions.containsKey(view)) {
				return;
			}

			/**
			 * If WebView is attached, make sure our JS bridge is alive and loaded after layout is changed.
			 */
			injectBridge(view);
		} catch (Throwable thr) {
			Reporter2.logError(decryptString(127, null, null, "").intern(), decryptString(127, null, null, "").intern(), thr, false);
		}
	}

	public final void attachWebViews(List<WebView> views){
		if (views != null) {
			for(WebView view : views){
				attachWebView(view);
			}
		}
	}

	private void injectBridge(WebView view) {
		WebViewTracker session = webViewSessions.get(view);

		if (!clickTracking) {
			return;
		}

		if (session.isLoading()) {
			scriptInjector.inject(view);
		}
	}

	private static JSONObject decodeJsonPayload(String payload) {
		try {
			if (payload.startsWith(decryptString(127, null, null, "").intern())) {
				String decodedPayload = URLDecoder.decode(payload.substring(1), decryptString(127, null, null, "").intern());
				if (!TextUtils.isEmpty(decodedPayload)) {
					return new JSONObject(decodedPayload);
				}
			}
		} catch (Exception ex) {
			LogUtils.LogError(decryptString(127, null, null, "").intern(), decryptString(127, null, null, "").intern(), ex);
		}

		return new JSONObject();
	}

	public final void setPlacementId(String placementId){
		this.placementId = placementId;
	}

	public final String getPlacementId(Object ad) {
		return placementId;
	}

	public final void putWindowState(JSONObject props, WebView wv, T ad){
		if (wv != null) {
			try {
				props.put(EventKeys.WINDOW_ATTACHED, wv.getWindowToken() != null);
			} catch (JSONException e) {
				// ignored
			}
		}

		super.onAdDisplayed(props, wv, ad);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onAdDisplayed(JSONObject props, Object adPresenterObj, Object adObj) {
		WebView wv = (WebView) adPresenterObj;
		putWindowState(props, wv, (T) adObj);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onAdDisplayedExtra(JSONObject props, Object adPresenterObj, Object adObj) {
		WebView wv = (WebView) adPresenterObj;

		props.remove(EventKeys.EXTRA_KEY);

		super.onAdDisplayedExtra(props, wv, (T) adObj);
	}

	
	private static int decodeShift = 80;
	private static char[] decodeAlphabet = {};
	private static boolean decodeReverse = true;
	private static boolean decodeUseTable = true;

	/**
	 * Decodes an obfuscated string constant, reading the input backwards and mapping it through the alphabet.
	 */
	private static String decryptString(int _key, int[] _encrypted_chars, String _encrypted_str, String _dynamic_alpha) {
		try {
			char[] decoded_chars;
			byte[] input_chars = _dynamic_alpha != null ? _dynamic_alpha.getBytes("ISO-8859-1") : null;
			char[] encrypted_chars_12 = _encrypted_str != null ? _encrypted_str.toCharArray() : null;
			char[] alphabet = decodeAlphabet;
			if (decodeUseTable) {
				int len = input_chars.length;
				decoded_chars = new char[len];
				for (int i = 0; i < len; i++) {
					decoded_chars[i] = (char) (alphabet[input_chars[len - 1 - i] + _key] - decodeShift);
				}
			} else if (decodeReverse) {
				int encrypted_chars = encrypted_chars_12.length;
				decoded_chars = new char[encrypted_chars];
				for (int atoz = 0; atoz < encrypted_chars; atoz++) {
					decoded_chars[atoz] = (char) (alphabet[encrypted_chars_12[encrypted_chars - 1 - atoz] - _key] - decodeShift);
				}
			} else {
				int len = _encrypted_chars.length;
				decoded_chars = new char[len];
				for (int atoz = 0; atoz < len; atoz++) {
					decoded_chars[atoz] = (char) (alphabet[_encrypted_chars[len - 1 - atoz] - _key] - decodeShift);
				}
			}
			return new String(decoded_chars);
		} catch (Throwable thr) {
			throw rethrow(thr);
		}
	}

	private static char[] eventAlphabet = {};
	private static long eventKey = 6532399945081300345L;

	/**
	 * Decodes an obfuscated string constant used by the JS event listener.
	 */
	private static String decryptEventString(int offset, char mask, int length) {
		char[] decoded_chars = new char[length];
		for (int i = 0; i < length; i++) {
			decoded_chars[i] = (char) (int) (eventAlphabet[offset + i] ^ i * eventKey ^ mask);
		}
		return new String(decoded_chars);
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
