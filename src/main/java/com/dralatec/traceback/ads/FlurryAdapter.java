package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge for the Flurry SDK: resolves its classes by name and wraps its
 * listeners so that their callbacks are reported before being passed on.
 */
public final class FlurryAdapter extends AbstractBridge {

	private static char[] cipherTable;
	private static long cipherKey;

	static {
		try {
			char[] chars = new char[1037];
			ByteBuffer.wrap(new String(new char[2 * 1037]).getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1037);
			cipherTable = chars;
			cipherKey = -6149030327368118126L;
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public FlurryAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final String getTag() {
		String name = this.getName2(), variation = null;
		Pattern pattern = Pattern.compile(decryptString(0, 13, (char) 8678).intern());
		Matcher matcher = pattern.matcher(name);
		if (matcher.matches()) {
			variation = matcher.group(1);
		}
		return variation;
	}

	@Override
	public final String getName2() {
		return FlurryAgent.getReleaseVersion();
	}

	@Override
	final Class findClass(String className) {
		Class cls = null;
		int index = -1;
		switch(className.hashCode()) {
		case -1857627431:
			if(className.equals(decryptString(254, 14, (char) 14333).intern())) {
				index = 9;
			}
			break;
		case -1833880442:
			if(className.equals(decryptString(538, 24, (char) 34638).intern())) {
				index = 23;
			}
			break;
		case -1693513332:
			if(className.equals(decryptString(352, 19, (char) 58503).intern())) {
				index = 14;
			}
			break;
		case -1513903164:
			if(className.equals(decryptString(338, 14, (char) 9534).intern())) {
				index = 13;
			}
			break;
		case -1307213243:
			if(className.equals(decryptString(45, 51, (char) 0).intern())) {
				index = 1;
			}
			break;
		case -1050357608:
			if(className.equals(decryptString(394, 22, (char) 60108).intern())) {
				index = 16;
			}
			break;
		case -460046995:
			if(className.equals(decryptString(96, 21, (char) 1257).intern())) {
				index = 2;
			}
			break;
		case -87188927:
			if(className.equals(decryptString(562, 21, (char) 0).intern())) {
				index = 24;
			}
			break;
		case 14548751:
			if(className.equals(decryptString(13, 32, (char) 45275).intern())) {
				index = 0;
			}
			break;
		case 37709542:
			if(className.equals(decryptString(371, 23, (char) 60862).intern())) {
				index = 15;
			}
			break;
		case 87195291:
			if(className.equals(decryptString(484, 24, (char) 36698).intern())) {
				index = 21;
			}
			break;
		case 521920656:
			if(className.equals(decryptString(228, 16, (char) 40141).intern())) {
				index = 7;
			}
			break;
		case 551798639:
			if(className.equals(decryptString(448, 19, (char) 59925).intern())) {
				index = 19;
			}
			break;
		case 735472027:
			if(className.equals(decryptString(416, 11, (char) 61520).intern())) {
				index = 17;
			}
			break;
		case 870718125:
			if(className.equals(decryptString(268, 22, (char) 0).intern())) {
				index = 10;
			}
			break;
		case 909025271:
			if(className.equals(decryptString(117, 40, (char) 2817).intern())) {
				index = 3;
			}
			break;
		case 1201456731:
			if(className.equals(decryptString(508, 30, (char) 6512).intern())) {
				index = 22;
			}
			break;
		case 1213505482:
			if(className.equals(decryptString(157, 20, (char) 7109).intern())) {
				index = 4;
			}
			break;
		case 1321485038:
			if(className.equals(decryptString(216, 12, (char) 17697).intern())) {
				index = 6;
			}
			break;
		case 1639770386:
			if(className.equals(decryptString(244, 10, (char) 25675).intern())) {
				index = 8;
			}
			break;
		case 1676086208:
			if(className.equals(decryptString(427, 21, (char) 16797).intern())) {
				index = 18;
			}
			break;
		case 1750830317:
			if(className.equals(decryptString(310, 28, (char) 51888).intern())) {
				index = 12;
			}
			break;
		case 1811858432:
			if(className.equals(decryptString(177, 39, (char) 30785).intern())) {
				index = 5;
			}
			break;
		case 2054327577:
			if(className.equals(decryptString(290, 20, (char) 26736).intern())) {
				index = 11;
			}
			break;
		case 2100296341:
			if(className.equals(decryptString(467, 17, (char) 10341).intern())) {
				index = 20;
			}
			break;
		}

		switch(index) {
		case 0:
		case 1:
			cls = FlurryFullscreenTakeoverActivity.class;
			break;
		case 2:
		case 3:
			cls = FlurryBrowserActivity.class;
			break;
		case 4:
		case 5:
			cls = FlurryTileAdActivity.class;
			break;
		case 6:
			cls = FlurryAdSize.class;
			break;
		case 7:
			cls = FlurryAdSettings.class;
			break;
		case 8:
			cls = AdCreative.class;
			break;
		case 9:
			cls = FlurryAdBanner.class;
			break;
		case 10:
			cls = FlurryAdBannerListener.class;
			break;
		case 11:
			cls = FlurryAdInterstitial.class;
			break;
		case 12:
			cls = FlurryAdInterstitialListener.class;
			break;
		case 13:
			cls = FlurryAdNative.class;
			break;
		case 14:
			cls = FlurryAdNativeAsset.class;
			break;
		case 15:
			cls = FlurryAdNativeAssetType.class;
			break;
		case 16:
			cls = FlurryAdNativeListener.class;
			break;
		case 17:
			cls = FlurryAgent.class;
			break;
		case 18:
			cls = FlurryInstallReceiver.class;
			break;
		case 19:
			cls = FlurryAgentListener.class;
			break;
		case 20:
			cls = FlurryAdErrorType.class;
			break;
		case 21:
			cls = BannerListenerHandler.class;
			break;
		case 22:
			cls = InterstitialListenerHandler.class;
			break;
		case 23:
			cls = NativeListenerHandler.class;
			break;
		case 24:
			cls = AgentListenerHandler.class;
			break;
		}

		return cls;
	}

	@Override
	final Map<String, Handler2> createHandlers() {
		Map<String, Handler2> handlers = new HashMap<String, Handler2>();

		handlers.put(decryptString(583, 19, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String string = (String) args.get(0);
				char c = 65535;
				switch(string.hashCode()) {
				case -1860931938:
					if(string.equals(decryptString(989, 13, (char) 0).intern())) {
						c = 1;
					}
					break;
				case -545295966:
					if(string.equals(decryptString(979, 10, (char) 346).intern())) {
						c = 0;
					}
					break;
				case 595158971:
					if(string.equals(decryptString(1002, 10, (char) 0).intern())) {
						c = 2;
					}
					break;
				}

				FlurryAdSize adSize;
				switch(c) {
				case 0:
					adSize = FlurryAdSize.BANNER_TOP;
					break;
				case 1:
					adSize = FlurryAdSize.BANNER_BOTTOM;
					break;
				case 2:
					adSize = FlurryAdSize.FULLSCREEN;
					break;
				default:
					return null;
				}
				return adSize;
			}
		});
		handlers.put(decryptString(602, 17, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				AdCreative adCreative = (AdCreative) args.get(0);
				return adCreative.getFormat();
			}
		});
		handlers.put(decryptString(619, 16, (char) 34983).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdBanner adBanner = (FlurryAdBanner) args.get(0);
				return adBanner.getAdSpace();
			}
		});
		handlers.put(decryptString(635, 17, (char) 13982).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdBanner adBanner = (FlurryAdBanner) args.get(0);
				FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(1);
				adBanner.setListener(listener);
				return null;
			}
		});
		handlers.put(decryptString(652, 22, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdInterstitial adInterstitial = (FlurryAdInterstitial) args.get(0);
				return adInterstitial.getAdSpace();
			}
		});
		handlers.put(decryptString(674, 23, (char) 11901).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdInterstitial adInterstitial = (FlurryAdInterstitial) args.get(0);
				FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(1);
				adInterstitial.setListener(listener);
				return null;
			}
		});
		handlers.put(decryptString(697, 16, (char) 29513).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);
				return adNative.getAdSpace();
			}
		});
		handlers.put(decryptString(713, 13, (char) 4202).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);
				boolean isVideo = adNative.isVideoAd();
				return isVideo;
			}
		});
		handlers.put(decryptString(726, 17, (char) 59203).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);
				FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(1);
				adNative.setListener(listener);
				return null;
			}
		});
		handlers.put(decryptString(743, 18, (char) 62473).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);
				List<FlurryAdNativeAsset> assets = adNative.getAssetList();
				return assets;
			}
		});
		handlers.put(decryptString(761, 18, (char) 62029).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNativeAsset adNativeAsset = (FlurryAdNativeAsset) args.get(0);
				return adNativeAsset.getName();
			}
		});
		handlers.put(decryptString(779, 19, (char) 10768).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNativeAsset adNativeAsset = (FlurryAdNativeAsset) args.get(0);
				return adNativeAsset.getValue();
			}
		});
		handlers.put(decryptString(798, 18, (char) 24751).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNativeAsset adNativeAsset = (FlurryAdNativeAsset) args.get(0);
				FlurryAdNativeAssetType type = adNativeAsset.getType();
				return type;
			}
		});
		handlers.put(decryptString(816, 22, (char) 52775).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String string = (String) args.get(0);
				char c = 65535;
				switch(string.hashCode()) {
				case 2571565:
					if(string.equals(decryptString(1017, 4, (char) 24974).intern())) {
						c = 1;
					}
					break;
				case 69775675:
					if(string.equals(decryptString(1012, 5, (char) 0).intern())) {
						c = 0;
					}
					break;
				}

				FlurryAdNativeAssetType assetType;
				switch(c) {
				case 0:
					assetType = FlurryAdNativeAssetType.IMAGE;
					break;
				case 1:
					assetType = FlurryAdNativeAssetType.TEXT;
					break;
				default:
					return null;
				}
				return assetType;
			}
		});
		handlers.put(decryptString(838, 18, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String string = (String) args.get(0);
				char c = 65535;
				switch(string.hashCode()) {
				case -1881262698:
					if(string.equals(decryptString(1031, 6, (char) 46436).intern())) {
						c = 2;
					}
					break;
				case 64212328:
					if(string.equals(decryptString(1021, 5, (char) 6309).intern())) {
						c = 0;
					}
					break;
				case 66784922:
					if(string.equals(decryptString(1026, 5, (char) 8544).intern())) {
						c = 1;
					}
				}

				FlurryAdErrorType error;
				switch(c) {
				case 0:
					error = FlurryAdErrorType.CLICK;
					break;
				case 1:
					error = FlurryAdErrorType.FETCH;
					break;
				case 2:
					error = FlurryAdErrorType.RENDER;
					break;
				default:
					return null;
				}
				return error;
			}
		});
		handlers.put(decryptString(856, 30, (char) 59476).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(0);
				return new BannerListenerHandler(listener, context);
			}
		});
		handlers.put(decryptString(886, 36, (char) 0).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(0);
				return new InterstitialListenerHandler(listener, context);
			}
		});
		handlers.put(decryptString(922, 30, (char) 64864).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(0);
				return new NativeListenerHandler(listener, context);
			}
		});
		handlers.put(decryptString(952, 27, (char) 42096).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				FlurryAgentListener listener = (FlurryAgentListener) args.get(0);
				return new AgentListenerHandler(listener, context);
			}
		});
		return handlers;
	}

	// Decodes a slice of the static character table with a position-dependent key.
	private static String decryptString(int offset, int length, char key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
		}
		return new String(chars);
	}

	class AgentListenerHandler implements FlurryAgentListener, AdEventSink {
		private static char key3 = '\u9b11';
		private static char key1 = '\u94f1';
		private static char key2 = '\ub394';
		private static char key0 = '\u53f3';
		private CallContext callContext;
		private FlurryAgentListener delegate;

		public AgentListenerHandler(FlurryAgentListener delegate, CallContext callContext) {
			this.delegate = delegate;
			this.callContext = callContext;
		}

		@Override
		public final Object getListener() {
			return this.delegate;
		}

		@Override
		public void onSessionStarted() {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(new String(new char[2])).intern());
			if(this.delegate != null) {
				this.delegate.onSessionStarted();
			}
		}

		// Decodes the text two characters at a time; the first decoded character holds the length.
		private static String decryptEvent(String encoded) {
			char[] input = encoded.toCharArray();
			char[] output = new char[input.length];
			char[] pair = new char[2];
			for (int index = 0; index < input.length; index += 2) {
				pair[0] = input[index];
				pair[1] = input[index + 1];
				PairCipher.decrypt(pair, key0, key1, key2, key3);
				output[index] = pair[0];
				output[index + 1] = pair[1];
			}
			return new String(output, 1, output[0]);
		}
	}

	class BannerListenerHandler implements FlurryAdBannerListener, AdEventSink {
		private static char gridSize = '\u0006';
		private static char[] alphabet = {};
		private CallContext callContext;
		private FlurryAdBannerListener delegate;

		public BannerListenerHandler(FlurryAdBannerListener delegate, CallContext callContext) {
			this.delegate = delegate;
			this.callContext = callContext;
		}

		@Override
		public final Object getListener() {
			return this.delegate;
		}

		@Override
		public void onFetched(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 100, new String(new char[32]), 32).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onFetched(banner);
			}
		}

		@Override
		public void onRendered(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 47, new String(new char[33]), 33).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onRendered(banner);
			}
		}

		@Override
		public void onShowFullscreen(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 70, new String(new char[39]), 39).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onShowFullscreen(banner);
			}
		}

		@Override
		public void onCloseFullscreen(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 1, new String(new char[40]), 40).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onCloseFullscreen(banner);
			}
		}

		@Override
		public void onAppExit(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 8, new String(new char[32]), 32).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onAppExit(banner);
			}
		}

		@Override
		public void onClicked(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 31, new String(new char[32]), 32).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onClicked(banner);
			}
		}

		@Override
		public void onVideoCompleted(FlurryAdBanner banner) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 43, new String(new char[39]), 39).intern(), banner);
			if(this.delegate != null) {
				this.delegate.onVideoCompleted(banner);
			}
		}

		@Override
		public void onError(FlurryAdBanner banner, FlurryAdErrorType errorType, int errorCode) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent((byte) 43, new String(new char[39]), 39).intern(), banner, errorType, Integer.valueOf(errorCode));
			if(this.delegate != null) {
				this.delegate.onError(banner, errorType, errorCode);
			}
		}

		// Decodes character pairs through a square grid of the alphabet; equal pairs are only shifted.
		private static String decryptEvent(byte shift, String encoded, int length) {
			char[] input = encoded != null ? encoded.toCharArray() : null;
			char[] table = alphabet;
			char size = gridSize;
			char[] output = new char[length];
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - shift);
			}
			if (length > 1) {
				for (int index = 0; index < length; index += 2) {
					char first = input[index];
					char second = input[index + 1];
					if (first == second) {
						output[index] = (char) (first - shift);
						output[index + 1] = (char) (second - shift);
					} else {
						int firstRow = CharMath.divide(first, size);
						int firstColumn = CharMath.remainder(first, size);
						int secondRow = CharMath.divide(second, size);
						int secondColumn = CharMath.remainder(second, size);
						if (firstColumn == secondColumn) {
							int nextFirstRow = CharMath.previousIndex(firstRow, size);
							int nextSecondRow = CharMath.previousIndex(secondRow, size);
							output[index] = table[CharMath.multiplyAdd(nextFirstRow, firstColumn, size)];
							output[index + 1] = table[CharMath.multiplyAdd(nextSecondRow, secondColumn, size)];
						} else if (firstRow == secondRow) {
							int nextFirstColumn = CharMath.previousIndex(firstColumn, size);
							int nextSecondColumn = CharMath.previousIndex(secondColumn, size);
							output[index] = table[CharMath.multiplyAdd(firstRow, nextFirstColumn, size)];
							output[index + 1] = table[CharMath.multiplyAdd(secondRow, nextSecondColumn, size)];
						} else {
							output[index] = table[CharMath.multiplyAdd(firstRow, secondColumn, size)];
							output[index + 1] = table[CharMath.multiplyAdd(secondRow, firstColumn, size)];
						}
					}
				}
			}
			return new String(output);
		}
	}

	class InterstitialListenerHandler implements FlurryAdInterstitialListener, AdEventSink {
		private static short[] shortTable;
		private static byte[] byteTable = new byte[349];
		private static int charBase = -515427528;
		private static int lengthOffset = 122;
		private static int tableBase = -1884339492;
		private CallContext callContext;
		private FlurryAdInterstitialListener delegate;

		public InterstitialListenerHandler(FlurryAdInterstitialListener delegate, CallContext callContext) {
			this.delegate = delegate;
			this.callContext = callContext;
		}

		@Override
		public final Object getListener() {
			return this.delegate;
		}

		@Override
		public void onFetched(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339492, (short) 0, (byte) -95, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onFetched(interstitial);
			}
		}

		@Override
		public void onRendered(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339530, (short) 0, (byte) 7, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onRendered(interstitial);
			}
		}

		@Override
		public void onDisplay(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339569, (short) 0, (byte) 1, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onDisplay(interstitial);
			}
		}

		@Override
		public void onClose(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339607, (short) 0, (byte) -109, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onClose(interstitial);
			}
		}

		@Override
		public void onAppExit(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339643, (short) 0, (byte) -1, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onAppExit(interstitial);
			}
		}

		@Override
		public void onClicked(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339681, (short) 0, (byte) 98, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onClicked(interstitial);
			}
		}

		@Override
		public void onVideoCompleted(FlurryAdInterstitial interstitial) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339719, (short) 0, (byte) 116, -123, 515427598).intern(), interstitial);
			if(this.delegate != null) {
				this.delegate.onVideoCompleted(interstitial);
			}
		}

		@Override
		public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType errorType, int errorCode) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(1884339719, (short) 0, (byte) 116, -123, 515427598).intern(), interstitial, errorType, Integer.valueOf(errorCode));
			if(this.delegate != null) {
				this.delegate.onError(interstitial, errorType, errorCode);
			}
		}

		// Builds the text backwards through the table, each character relative to the previous one.
		private static String decryptEvent(int index, short shift, byte mask, int lengthBias, int firstCharBias) {
			StringBuilder builder = new StringBuilder();
			int length = lengthBias + lengthOffset;
			boolean lengthFromTable = length == -1;
			if (lengthFromTable) {
				if (byteTable != null) {
					length = (byte) (byteTable[tableBase + index] + lengthOffset);
				} else {
					length = (short) (shortTable[tableBase + index] + lengthOffset);
				}
			}
			if (length > 0) {
				int position = index + length - 2 + tableBase + (lengthFromTable ? 1 : 0);
				char current = (char) (charBase + firstCharBias);
				builder.append(current);
				for (int count = 1; count < length; count++) {
					if (byteTable != null) {
						current = (char) (((byte) (byteTable[position] + shift) ^ mask) + current);
					} else {
						current = (char) (((short) (shortTable[position] + shift) ^ mask) + current);
					}
					builder.append(current);
					position--;
				}
			}
			return builder.toString();
		}
	}

	class NativeListenerHandler implements FlurryAdNativeListener, AdEventSink {
		private static char[] eventTable = new char[313];
		private static long eventKey = -6242553196867856568L;
		private CallContext callContext;
		private FlurryAdNativeListener delegate;

		public NativeListenerHandler(FlurryAdNativeListener delegate, CallContext callContext) {
			this.delegate = delegate;
			this.callContext = callContext;
		}

		@Override
		public final Object getListener() {
			return this.delegate;
		}

		@Override
		public void onFetched(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(0, 32, (char) 33196).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onFetched(nativeAd);
			}
		}

		@Override
		public void onShowFullscreen(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(32, 39, (char) 0).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onShowFullscreen(nativeAd);
			}
		}

		@Override
		public void onCloseFullscreen(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(71, 40, (char) 0).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onCloseFullscreen(nativeAd);
			}
		}

		@Override
		public void onAppExit(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(111, 32, (char) 27962).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onAppExit(nativeAd);
			}
		}

		@Override
		public void onClicked(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(143, 32, (char) 0).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onClicked(nativeAd);
			}
		}

		@Override
		public void onImpressionLogged(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(175, 41, (char) 0).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onImpressionLogged(nativeAd);
			}
		}

		@Override
		public void onExpanded(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(216, 33, (char) 0).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onExpanded(nativeAd);
			}
		}

		@Override
		public void onCollapsed(FlurryAdNative nativeAd) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(249, 34, (char) 25385).intern(), nativeAd);
			if(this.delegate != null) {
				this.delegate.onCollapsed(nativeAd);
			}
		}

		@Override
		public void onError(FlurryAdNative nativeAd, FlurryAdErrorType errorType, int errorCode) {
			FlurryAdapter.this.dispatch(this, this.callContext, decryptEvent(283, 30, (char) 0).intern(), nativeAd, errorType, Integer.valueOf(errorCode));
			if(this.delegate != null) {
				this.delegate.onError(nativeAd, errorType, errorCode);
			}
		}

		// Decodes a slice of the event table with a position-dependent key.
		private static String decryptEvent(int offset, int length, char key) {
			char[] chars = new char[length];
			for (int index = 0; index < length; index++) {
				chars[index] = (char) (int) (eventTable[offset + index] ^ index * eventKey ^ key);
			}
			return new String(chars);
		}
	}
}
