/*
 * Connects the HyprMX ad SDK to an agent through three mechanisms: findClass maps string tags to
 * SDK or proxy classes, createHandlers builds a map from names to small handlers that read SDK
 * fields or call SDK methods on their first argument, and proxy classes wrap SDK listener
 * interfaces so each callback is reported to the adapter before being forwarded. The two nested
 * subclasses extend both lookups: findClass checks their own tags first and then defers to the
 * base, and createHandlers starts from the base map and adds entries. Tags and handler keys are
 * produced at runtime by decoding slices of static character tables, and the base table is filled
 * in the static initializer.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for DependencyAdapter and OfferAdapter; its findClass and createHandlers provide
 * the shared entries that both subclasses inherit and extend.
 */
public abstract class HyprMXAdapter extends AbstractBridge {

	/**
	 * Package-private, so only code in this package (including the nested subclasses) can
	 * construct adapters.
	 */
	HyprMXAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Reads a static String field of the SDK's BuildConfig by reflection. If anything in that
	 * fails, it asks the agent's getFirstString with a second decoded name, and if that also
	 * throws it returns null, so callers must accept a null tag.
	 */
	@Override
	public final String getTag() {
		try {
			// get(null) only works for a static field; for an instance field or a missing name,
			// the exception lands in the fallback below.
			return (String) BuildConfig.class.getDeclaredField(decodeString(0, 12, (char) 22696).intern()).get(null);
		} catch (Exception e) {
			try {
				return getAgent().getFirstString(BuildConfig.class, decodeString(12, 12, (char) 0).intern());
			} catch (Exception e1) {
				return null;
			}
		}
	}

	// Maps a class tag to the HyprMX class it stands for; unknown tags give null.
	@Override
	Class findClass(String tag) {
		// The hash code narrows the tag to one candidate and equals confirms it, since distinct
		// strings can share a hash. A null tag throws NullPointerException here. Several
		// activities and the nav-bar web view are reachable under two different tags each.
		switch (tag.hashCode()) {
		case -2115661176:
			if (tag.equals(decodeString(438, 30, (char) 41800).intern())) {
				return HyprMXWebTrafficViewController.class;
			}

			break;
		case -2082076211:
			if (tag.equals(decodeString(720, 28, (char) 0).intern())) {
				return HyprMXSkipController.Listener.class;
			}

			break;
		case -1983556162:
			if (tag.equals(decodeString(748, 28, (char) 41331).intern())) {
				// Proxy classes defined in this file are resolvable by tag alongside the SDK types
				// they wrap.
				return OfferViewerProxy.class;
			}

			break;
		case -1783324338:
			if (tag.equals(decodeString(156, 54, (char) 47966).intern())) {
				return HyprMXNoOffersActivity.class;
			}

			break;
		case -1711062568:
			if (tag.equals(decodeString(40, 31, (char) 0).intern())) {
				return HyprMXWebViewWithClosableNavBar.class;
			}

			break;
		case -1632261541:
			if (tag.equals(decodeString(591, 13, (char) 0).intern())) {
				return HyprMXWebView.class;
			}

			break;
		case -1625751435:
			if (tag.equals(decodeString(325, 65, (char) 0).intern())) {
				return HyprMXRequiredInformationActivity.class;
			}

			break;
		case -1531986516:
			if (tag.equals(decodeString(776, 29, (char) 34342).intern())) {
				return WebViewClientProxy.class;
			}

			break;
		case -1429076201:
			if (tag.equals(decodeString(563, 28, (char) 61863).intern())) {
				return HyprMXOfferWebViewController.class;
			}

			break;
		case -1345825871:
			if (tag.equals(decodeString(24, 16, (char) 45701).intern())) {
				return HyprMXProperties.class;
			}

			break;
		case -1289932600:
			if (tag.equals(decodeString(484, 16, (char) 0).intern())) {
				return WebTrafficObject.class;
			}

			break;
		case -1102538544:
			if (tag.equals(decodeString(674, 26, (char) 8102).intern())) {
				return OfferViewerHandler.OfferViewerHandlerListener.class;
			}

			break;
		case -1056910325:
			if (tag.equals(decodeString(71, 63, (char) 42682).intern())) {
				return HyprMXWebViewWithClosableNavBar.class;
			}

			break;
		case -793729563:
			if (tag.equals(decodeString(134, 22, (char) 55849).intern())) {
				return HyprMXNoOffersActivity.class;
			}

			break;
		case -684201479:
			if (tag.equals(decodeString(700, 20, (char) 0).intern())) {
				return HyprMXSkipController.class;
			}

			break;
		case -411143178:
			if (tag.equals(decodeString(235, 57, (char) 57564).intern())) {
				return HyprMXOfferViewerActivity.class;
			}

			break;
		case -58290677:
			if (tag.equals(decodeString(414, 24, (char) 6779).intern())) {
				return HyprMXVastViewController.class;
			}

			break;
		case -48720897:
			if (tag.equals(decodeString(210, 25, (char) 62889).intern())) {
				return HyprMXOfferViewerActivity.class;
			}

			break;
		case 9755866:
			if (tag.equals(decodeString(623, 27, (char) 27660).intern())) {
				return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
			}

			break;
		case 748493318:
			if (tag.equals(decodeString(604, 19, (char) 0).intern())) {
				return HyprMXWebViewClient.class;
			}

			break;
		case 902272186:
			if (tag.equals(decodeString(538, 25, (char) 52363).intern())) {
				return HyprMXMraidViewController.class;
			}

			break;
		case 1056638846:
			if (tag.equals(decodeString(292, 33, (char) 8155).intern())) {
				return HyprMXRequiredInformationActivity.class;
			}

			break;
		case 1527993897:
			if (tag.equals(decodeString(468, 16, (char) 9909).intern())) {
				return OfferCacheEntity.class;
			}

			break;
		case 1564846544:
			if (tag.equals(decodeString(390, 24, (char) 17024).intern())) {
				return HyprMXBaseViewController.class;
			}

			break;
		case 1575934042:
			if (tag.equals(decodeString(650, 24, (char) 13777).intern())) {
				return OfferViewerHandler.class;
			}

			break;
		case 1663517499:
			if (tag.equals(decodeString(805, 30, (char) 63134).intern())) {
				return SkipListenerProxy.class;
			}

			break;
		case 1775126662:
			if (tag.equals(decodeString(500, 13, (char) 0).intern())) {
				return WebTrafficObject.WebTrafficURL.class;
			}

			break;
		case 1872662391:
			if (tag.equals(decodeString(513, 25, (char) 0).intern())) {
				return HyprMXLearnMoreController.class;
			}

			break;
		default:
			break;
		}

		// Unmatched tags end here, and the subclasses use this as their final fallback, so null
		// means no adapter in the chain knows the tag.
		return null;
	}

	/**
	 * Returns a new HashMap on every call, so a subclass can add to the map it receives without
	 * affecting other calls. Each handler casts args.get(0) without checking: a wrong type raises
	 * ClassCastException, and an empty list raises IndexOutOfBoundsException.
	 */
	@Override
	Map<String, Handler2> createHandlers() {
		Map<String, Handler2> handlers = new HashMap<>();
		handlers.put(decodeString(835, 23, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				return ((WebTrafficObject) args.get(0)).urls;

			}
		});
		handlers.put(decodeString(858, 28, (char) 34431).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				return ((OfferCacheEntity) args.get(0)).clickThroughUrl;

			}
		});
		handlers.put(decodeString(886, 34, (char) 28967).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				// Wraps the caller's SDK listener together with the CallContext so later callbacks
				// are reported under that context. A null listener is allowed because the proxy
				// checks it before forwarding.
				return new OfferViewerProxy((OfferViewerHandler.OfferViewerHandlerListener) args.get(0), context);

			}
		});
		handlers.put(decodeString(920, 35, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				return new WebViewClientProxy((HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0),
						context);

			}
		});
		handlers.put(decodeString(955, 36, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				return new SkipListenerProxy((HyprMXSkipController.Listener) args.get(0), context);

			}
		});

		return handlers;
	}

	// Decodes a string from the shared character table.
	private static String decodeString(int offset, int l, char shift) {
		// Each output char is charTable[offset + i] XOR the low 16 bits of i * keyMask XOR shift.
		// At i = 0 the product is 0, so the first char is just charTable[offset] ^ shift. The
		// largest call, offset 955 with length 36, ends at index 990, the table's last slot.
		char[] array = new char[l];

		for (int i = 0; i < l; ++i) {
			array[i] = (char) (charTable[offset + i] ^ (long) i * keyMask ^ (long) shift);
		}

		return new String(array);
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing at runtime and the original throwable propagates
		// unchanged. Callers infer T as unchecked, and the RuntimeException return type lets them
		// write throw rethrow(x) so the compiler sees the path end.
		throw (T) thrown;
	}

	/**
	 * Has its own 278-char table; the largest call, offset 263 with length 15, ends exactly at
	 * index 277.
	 */
	public static final class DependencyAdapter extends HyprMXAdapter {
		private static char[] charTable3 = new char[278];
		private static long keyMask3 = 7531290169716795707L;

		public DependencyAdapter(String name, IAgent agent) {
			super(name, agent);
		}

		@Override
		final Class findClass(String tag) {
			switch (tag.hashCode()) {
			case -2060981001:
				if (tag.equals(decryptString(15, 16, (char) 32119).intern())) {
					return DependencyHolder.class;
				}

				break;
			case -352824194:
				if (tag.equals(decryptString(31, 17, (char) 57386).intern())) {
					return PreloadedVastData.class;
				}

				break;
			case 2115:
				if (tag.equals(decryptString(13, 2, (char) 0).intern())) {
					return Ad.class;
				}

				break;
			case 99044255:
				if (tag.equals(decryptString(0, 13, (char) 0).intern())) {
					return PlacementType.class;
				}

				break;
			default:
				break;
			}

			// Deferring to the base means every base tag also resolves through this subclass.
			return super.findClass(tag);
		}

		@Override
		final Map<String, Handler2> createHandlers() {
			// Builds on the base map, so every base handler is present; a put here with a key
			// already used by the base would replace that entry.
			Map<String, Handler2> handlers = super.createHandlers();
			handlers.put(decryptString(48, 9, (char) 0).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((Ad) args.get(0)).type;

				}
			});
			handlers.put(decryptString(57, 20, (char) 0).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					// Expects a String; a null name throws NullPointerException inside
					// placementTypeOf at hashCode.
					return placementTypeOf((String) args.get(0));

				}
			});
			handlers.put(decryptString(77, 25, (char) 16481).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return DralatecBridge.ｋ((Ad) args.get(0));

				}
			});
			handlers.put(decryptString(102, 21, (char) 0).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return DralatecBridge.ﻐ((Ad) args.get(0));

				}
			});
			handlers.put(decryptString(123, 27, (char) 0).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					// Ignores args entirely, so this handler can be called with an empty list.
					return DependencyHolder.INSTANCE;

				}
			});
			handlers.put(decryptString(150, 16, (char) 47175).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((DependencyHolder) args.get(0)).getDistributorId();

				}
			});
			handlers.put(decryptString(166, 19, (char) 12012).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					// Also ignores args and returns the static call's result directly.
					return com.hyprmx.android.sdk.core.DralatecBridge.ﻐ();

				}
			});
			handlers.put(decryptString(185, 22, (char) 0).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((HyprMXController) args.get(0)).getPlacementController();

				}
			});
			handlers.put(decryptString(207, 16, (char) 30639).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((DependencyHolder) args.get(0)).getPreloadedData();

				}
			});
			handlers.put(decryptString(223, 13, (char) 16641).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((PreloadedVastData) args.get(0)).getParameters();

				}
			});

			return handlers;
		}

		// Maps a placement type name to its constant; unknown names give null.
		private static Object placementTypeOf(String typeName) {
			// Same hash-then-equals lookup as findClass; the handler passes the null for unknown
			// names straight back to its caller.
			switch (typeName.hashCode()) {
			case -1617199657:
				if (typeName.equals(decryptString(256, 7, (char) 56768).intern())) {
					return PlacementType.INVALID;
				}

				break;
			case -1372958932:
				if (typeName.equals(decryptString(244, 12, (char) 12452).intern())) {
					return PlacementType.INTERSTITIAL;
				}

				break;
			case -65580248:
				if (typeName.equals(decryptString(263, 15, (char) 0).intern())) {
					return PlacementType.NOT_INITIALIZED;
				}

				break;
			case 543046670:
				if (typeName.equals(decryptString(236, 8, (char) 55709).intern())) {
					return PlacementType.REWARDED;
				}

				break;
			default:
				break;
			}

			return null;
		}

		// Decodes a string from this class's character table.
		private static String decryptString(int offset, int l, char shift) {
			// Same XOR scheme as the base decodeString, but using charTable3 and keyMask3.
			char[] array = new char[l];

			for (int i = 0; i < l; ++i) {
				char decoded = (char) (charTable3[offset + i] ^ (long) i * keyMask3 ^ (long) shift);
				array[i] = decoded;
			}

			return new String(array);
		}
	}

	/**
	 * Has its own 111-char table; the largest call, offset 88 with length 23, ends exactly at
	 * index 110.
	 */
	public static final class OfferAdapter extends HyprMXAdapter {
		private static char[] charTable2 = new char[111];
		private static long keyMask2 = -7619366668806416196L;

		public OfferAdapter(String name, IAgent agent) {
			super(name, agent);
		}

		@Override
		final Class findClass(String tag) {
			switch (tag.hashCode()) {
			case 76098108:
				if (tag.equals(decryptString(12, 5, (char) 0).intern())) {
					return Offer.class;
				}

				break;
			case 1596441900:
				if (tag.equals(decryptString(0, 12, (char) 0).intern())) {
					return HyprMXHelper.class;
				}

				break;
			default:
				break;
			}

			return super.findClass(tag);
		}

		@Override
		final Map<String, Handler2> createHandlers() {
			Map<String, Handler2> handlers = super.createHandlers();
			handlers.put(decryptString(17, 12, (char) 16691).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((Offer) args.get(0)).type;

				}
			});
			handlers.put(decryptString(29, 17, (char) 21017).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((Offer) args.get(0)).getRewardQuantity();

				}
			});
			handlers.put(decryptString(46, 13, (char) 0).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((Offer) args.get(0)).getRewardText();

				}
			});
			handlers.put(decryptString(59, 16, (char) 52140).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((HyprMXHelper) args.get(0)).getDistributorId();

				}
			});
			handlers.put(decryptString(75, 13, (char) 46721).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return ((HyprMXHelper) args.get(0)).getPropertyId();

				}
			});
			handlers.put(decryptString(88, 23, (char) 54607).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					// Ignores args and returns the SDK helper singleton, so it can supply the
					// receiver that the two handlers above cast from args.get(0).
					return HyprMXHelper.getInstance();

				}
			});

			return handlers;
		}

		// Decodes a string from this class's character table.
		private static String decryptString(int offset, int l, char shift) {
			char[] array = new char[l];

			for (int i = 0; i < l; ++i) {
				char decoded = (char) (charTable2[offset + i] ^ (long) i * keyMask2 ^ (long) shift);
				array[i] = decoded;
			}

			return new String(array);
		}
	}

	/**
	 * Being an inner class, each proxy is bound to the adapter that created it through a handler.
	 * Every callback first reports to that adapter via dispatch and only then forwards to the
	 * wrapped listener, so the agent sees the event before the SDK listener does.
	 */
	class SkipListenerProxy implements HyprMXSkipController.Listener, AdEventSink {
		private static long keyMask4 = 6691819372827602287L;

		private CallContext context;
		private HyprMXAdapter adapter;
		private HyprMXSkipController.Listener listener;

		SkipListenerProxy(HyprMXSkipController.Listener listener, CallContext context) {
			// Stores the enclosing instance explicitly; dispatch is called on it with this proxy
			// as the source.
			this.adapter = HyprMXAdapter.this;
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onSkipOffsetReached() {
			this.adapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
			if (this.listener != null) {
				this.listener.onSkipOffsetReached();
			}

		}

		@Override
		public final Object getListener() {
			return this.listener;
		}

		// The first character of the input is the key for the rest.
		private static String decodeString(String encoded) {
			// The output is one char shorter than the input, and output char i - 1 is input[i] XOR
			// i * key XOR keyMask4, truncated to 16 bits. The input needs at least one char,
			// because an empty string fails at array[0].
			char[] array = encoded.toCharArray();
			char key = array[0];
			char[] decoded = new char[array.length - 1];

			for (int i = 1; i < array.length; ++i) {
				decoded[i - 1] = (char) ((long) array[i] ^ (long) i * (long) key ^ keyMask4);
			}

			return new String(decoded);
		}

	}

	/**
	 * Applies the same report-then-forward pattern to the four web view client callbacks, passing
	 * their arguments on to dispatch so the agent receives them too.
	 */
	class WebViewClientProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventSink {
		private static char[] charTable4 = {};

		private CallContext context;
		private HyprMXAdapter adapter;
		private HyprMXWebViewClient.HyprMXWebViewClientListener listener;

		WebViewClientProxy(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext context) {
			this.adapter = HyprMXAdapter.this;
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onWebViewClientPageFinished(WebView view, String url) {
			this.adapter.dispatch(this, this.context, decodeString(true, new int[4], "").intern(), view, url);
			if (this.listener != null) {
				this.listener.onWebViewClientPageFinished(view, url);
			}

		}

		@Override
		public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			this.adapter.dispatch(this, this.context, decodeString(true, new int[4], "").intern(), view, errorCode,
					description, failingUrl);
			if (this.listener != null) {
				this.listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
			}

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			this.adapter.dispatch(this, this.context, decodeString(false, new int[4], "").intern(), view, url);
			// Returns whatever the wrapped listener answers, and false when no listener is
			// wrapped.
			return this.listener != null ? this.listener.shouldOverrideUrlLoading(view, url) : false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			this.adapter.dispatch(this, this.context, decodeString(true, new int[4], "").intern(), view, url,
					favicon);
			if (this.listener != null) {
				this.listener.onPageStarted(view, url, favicon);
			}

		}

		@Override
		public final Object getListener() {
			return this.listener;
		}

		// params holds offset, length, a value subtracted from every char and a rotation.
		private static String decodeString(boolean reverse, int[] params, String string) {
			try {
				// ISO-8859-1 is a charset every Java platform must support; the catch below exists
				// only to satisfy the checked exception and passes it through rethrow.
				byte[] array = string == null ? null : string.getBytes("ISO-8859-1");
				int offset = params[0];
				int length = params[1];
				int initialChar = params[2];
				int shift = params[3];
				char[] intermediate = charTable4;

				char[] chars = new char[length];
				System.arraycopy(intermediate, offset, chars, 0, length);
				char[] workingDestination;
				int i;
				if (array != null) {
					workingDestination = new char[length];

					char c = 0;

					for (i = 0; i < length; ++i) {
						if (array[i] == 1) {
							workingDestination[i] = (char) ((chars[i] << 1) + 1 - c);
						} else {
							workingDestination[i] = (char) ((chars[i] << 1) - c);
						}

						c = workingDestination[i];
					}

					chars = workingDestination;
				}

				// Rotates left by shift. For example, with length 5 and shift 2, "abcde" first has
				// "ab" copied to positions 3 and 4, then "cde" copied to positions 0 to 2, giving
				// "cdeab".
				if (shift > 0) {
					workingDestination = new char[length];
					System.arraycopy(chars, 0, workingDestination, 0, length);
					System.arraycopy(workingDestination, 0, chars, length - shift, shift);
					System.arraycopy(workingDestination, shift, chars, 0, length - shift);
				}

				if (reverse) {
					workingDestination = new char[length];

					for (i = 0; i < length; ++i) {
						workingDestination[i] = chars[length - i - 1];
					}

					chars = workingDestination;
				}

				int n;
				// initialChar and params[2] are the same value, and it is subtracted from every
				// char only when it is positive.
				if (initialChar > 0) {
					for (n = 0; n < length; ++n) {
						chars[n] = (char) (chars[n] - params[2]);
					}

				}

				return new String(chars);
			} catch (UnsupportedEncodingException ueEx) {
				throw rethrow(ueEx);
			}
		}
	}


	/**
	 * Same report-then-forward proxy pattern, applied to the offer viewer's message timeout
	 * callback.
	 */
	class OfferViewerProxy implements OfferViewerHandler.OfferViewerHandlerListener, AdEventSink {
		private static int[] cipherKey = new int[18];

		private HyprMXAdapter adapter;
		private CallContext context;
		private OfferViewerHandler.OfferViewerHandlerListener listener;

		OfferViewerProxy(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext context) {
			this.adapter = HyprMXAdapter.this;
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onHandleMessageTimeOut() {
			this.adapter.dispatch(this, this.context, decodeString(new int[26], 49).intern());
			if (this.listener != null) {
				this.listener.onHandleMessageTimeOut();
			}

		}

		@Override
		public final Object getListener() {
			return this.listener;
		}

		// Deciphers the input two ints (four chars) at a time.
		private static String decodeString(int[] input, int length) {
			// Works on a clone, so any change the block routine makes to v never reaches the
			// static cipherKey.
			int[] v = (int[]) cipherKey.clone();
			// Two chars per int, so 26 ints yield 52 chars, and the final new String keeps only
			// the first length of them (49 in the call above). The input length must be even
			// because each step reads input[i + 1].
			char[] result = new char[input.length << 1];

			char[] buffer;
			for (int i = 0; i < input.length; i += 2) {
				// Splits each int into its high and then low 16 bits; 0x12345678 becomes 0x1234
				// followed by 0x5678.
				buffer = new char[] { (char) (input[i] >> 16), (char) input[i],
						(char) (input[i + 1] >> 16), (char) input[i + 1] };
				TeaCipher.encipherBlock(buffer, v, false);
				result[i << 1] = buffer[0];
				result[(i << 1) + 1] = buffer[1];
				result[(i << 1) + 2] = buffer[2];
				result[(i << 1) + 3] = buffer[3];
			}

			return new String(result, 0, length);
		}
	}

	static {
		try {

			char[] buf = new char[991];
			String desc = "";
			// ByteBuffer is big-endian by default, so each byte pair forms one char with the high
			// byte first, and 2 * 991 bytes fill exactly 991 chars. This must run before any
			// decodeString call, which class initialization guarantees.
			ByteBuffer.wrap(new byte[2 * 991]).asCharBuffer().get(buf, 0, 991);
			charTable = buf;
		} catch (Throwable x) {
			// Any failure is rethrown unchanged, so it surfaces as a failed class initialization
			// rather than leaving charTable null.
			throw rethrow(x);
		}

		// The declarations below have no initializers, so placing them after this block does not
		// overwrite the values assigned here.
		keyMask = -2975524103775231427L;
	}

	private static long keyMask;
	/**
	 * Holds 991 chars, the upper bound for every offset plus length passed to the base
	 * decodeString.
	 */
	private static char[] charTable;
}
