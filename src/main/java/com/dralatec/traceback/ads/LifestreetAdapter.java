/*
 * Connects an agent-driven bridge to the Lifestreet ad SDK in three ways. findClass turns a string
 * key into either an SDK class or one of the four inner listener wrappers, matching first on
 * hashCode and then on equals against a decoded key. createHandlers builds a map from decoded keys
 * to Handler2 objects. Each handler either casts its positional parameters and makes one SDK call,
 * or wraps the listener given as its first parameter. On every SDK callback, each wrapper first
 * calls dispatch on the enclosing adapter with its CallContext, a decoded event key and the
 * callback arguments, and only then forwards to the wrapped listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge to the Lifestreet Media SDK: resolves SDK classes by lookup key,
 * exposes SDK calls as handlers and wraps SDK listeners so that their
 * callbacks are dispatched before being forwarded.
 */
public final class LifestreetAdapter extends AbstractBridge {

	/**
	 * Char table that decode slices key strings from. It is filled once by the static initializer,
	 * and every offset plus length passed to decode must stay within its 1479 chars.
	 */
	private static char[] encodedStrings;

	/**
	 * Mixed into each decoded char together with the char's position, so the same table char
	 * decodes differently at different positions.
	 */
	private static long stringKey;

	static {
		try {
			// The table comes from viewing a byte array as chars through ByteBuffer.asCharBuffer,
			// which reads two bytes per char. That is why the byte array is 2 * 1479 long.
			char[] chars = new char[1479];
			ByteBuffer.wrap(new byte[2 * 1479])
					.asCharBuffer().get(chars, 0, 1479);
			encodedStrings = chars;
			stringKey = 5496466995165021838L;
		} catch (Throwable t) {
			// rethrow throws before it returns, so the outer throw only tells the compiler the
			// block ends here. Any failure then surfaces as a class initialization error, not as a
			// null table.
			throw rethrow(t);
		}
	}
	
	/**
	 * Wraps a {@link SlotListener}; every callback is dispatched first and
	 * then forwarded to the wrapped listener, if any.
	 */
	class SlotListenerWrapper implements SlotListener, AdEventSink {

		/**
		 * This wrapper's own 553-char table, separate from the adapter's. Only this class's decode
		 * reads it.
		 */
		private static char[] encodedStrings;

		/**
		 * Key used only by this wrapper's decode.
		 */
		private static long stringKey;

		static {
			try {
				char[] chars = new char[553];
				ByteBuffer.wrap(new byte[2 * 553])
						.asCharBuffer().get(chars, 0, 553);
				encodedStrings = chars;
				stringKey = -7096559865976518798L;
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Captured at construction so every callback can reach the enclosing adapter's dispatch.
		 */
		private LifestreetAdapter outerAdapter;

		/**
		 * Context of the handler call that built this wrapper. It is handed to dispatch with every
		 * event this wrapper reports.
		 */
		private CallContext callContext;

		/**
		 * May be null. Each callback then only dispatches and forwards nothing.
		 */
		private SlotListener wrappedListener;

		SlotListenerWrapper(SlotListener listener, CallContext callContext) {

			// LifestreetAdapter.this exists because this is an inner class, so a wrapper can only
			// be built from an adapter instance, as the handlers in createHandlers do.
			this.outerAdapter = LifestreetAdapter.this;
			this.wrappedListener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onFailedToLoadSlotView(SlotView slotview) {

			// dispatch runs before the wrapped listener sees the event, so if dispatch throws, the
			// wrapped listener is never called. The key is interned, so every call hands dispatch
			// the same String instance for a given event.
			this.outerAdapter.dispatch(this, this.callContext, 
					decode(0, 35, '\ud91e').intern(), slotview); 

			// Forwarding is skipped when no listener was supplied, so a wrapper built around null
			// still reports events.
			if (this.wrappedListener != null) {
				this.wrappedListener.onFailedToLoadSlotView(slotview);
			}
		}

		@Override
		public void onReceiveAd(BannerAdapter<?> adapter, View view) {
			
			// The slice here (offset 35, length 24) starts where the previous one (0, 35) ends.
			// The callbacks' slices tile the table in order: 0, 35, 59, 91 and so on, up to 501 +
			// 52 = 553, the table's full length.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(35, 24, '\u3083').intern(), 
					adapter, 
					view); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onReceiveAd(adapter,view);
			}
		}

		@Override
		public void onFailedToReceiveAd(BannerAdapter<?> adapter, View v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(59, 32, '\u5dae').intern(), 
					adapter, 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onFailedToReceiveAd(adapter,v);
			}
		}

		@Override
		public void onPresentScreen(BannerAdapter<?> adapter, View v) {
			
			// A key of '\0' leaves only the position term, since x ^ 0 == x.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(91, 28, '\0').intern(), 
					adapter, 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onPresentScreen(adapter,v);
			}
		}

		@Override
		public void onDismissScreen(BannerAdapter<?> adapter, View v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(119, 28, '\0').intern(), 
					adapter, 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onDismissScreen(adapter,v);
			}
		}

		@Override
		public void onLeaveApplication(BannerAdapter<?> adapter, View v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(147, 31, '\0').intern(), 
					adapter, 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onLeaveApplication(adapter,v);
			}
		}

		@Override
		public void onClick(BannerAdapter<?> adapter, View v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(178, 20, '\ubfb8').intern(), 
					adapter, 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClick(adapter,v);
			}
		}

		@Override
		public void onClose(BannerAdapter<?> adapter, View v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(198, 20, '\0').intern(), 
					adapter, 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClose(adapter,v);
			}
		}

		@Override
		public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String className) {
			
			// This callback reports a class name string, not a view, as its second argument.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(218, 46, '\0').intern(), 
					adapter, 
					className); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onDestroyCustomEventBannerAdapter(adapter,className);
			}
		}

		@Override
		public void onReceiveInterstitialAd(
				InterstitialAdapter<?> interstitialAdapter,
				Object interstitialListener) {
			
			// The interstitial callbacks on a slot listener pass the listener argument as an
			// untyped Object, and it is forwarded unchanged.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(264, 36, '\0').intern(), 
					interstitialAdapter, 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onReceiveInterstitialAd(interstitialAdapter,
						interstitialListener);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(
				InterstitialAdapter<?> interstitialAdapter,
				Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(300, 44, '\0').intern(), 
					interstitialAdapter, 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onFailedToReceiveInterstitialAd(interstitialAdapter,
						interstitialListener);
			}
		}

		@Override
		public void onPresentInterstitialScreen(
				InterstitialAdapter<?> interstitialAdapter,
				Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(344, 40, '\u0091').intern(), 
					interstitialAdapter, 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onPresentInterstitialScreen(interstitialAdapter,
						interstitialListener);
			}
		}

		@Override
		public void onDismissInterstitialScreen(
				InterstitialAdapter<?> interstitialAdapter,
				Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(384, 40, '\0').intern(), 
					interstitialAdapter, 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onDismissInterstitialScreen(interstitialAdapter,
						interstitialListener);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(
				InterstitialAdapter<?> interstitialAdapter,
				Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(424, 43, '\u4672').intern(), 
					interstitialAdapter, 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onLeaveApplicationInterstitial(interstitialAdapter,
						interstitialListener);
			}
		}

		@Override
		public void onClickInterstitialAd(
				InterstitialAdapter<?> interstitialAdapter,
				Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(467, 34, '\u1834').intern(), 
					interstitialAdapter, 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClickInterstitialAd(interstitialAdapter,
						interstitialListener);
			}
		}

		@Override
		public void onDestroyCustomEventInterstitialAdapter(
				InterstitialAdapter<?> interstitialAdapter, String className) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(501, 52, '\uadf7').intern(), 
					interstitialAdapter, 
					className); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter,className);
			}
		}

		@Override
		public final Object getListener() {

			// Returns the original listener, possibly null, so code holding the wrapper only as an
			// AdEventSink can reach what it wraps.
			return this.wrappedListener;
		}

		// Decodes a string from this wrapper's encoded table.
		private static String decode(int offset, int length, char key) {

			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				// i * stringKey is a long, so the whole XOR is computed as a long, and the cast
				// keeps its low 16 bits. For i = 0 the position term is zero, so the first char is
				// only XORed with the key, for example table[35] ^ key.
				chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
			}
			return new String(chars);
		}
	} 
	
	/**
	 * Wraps an {@link InterstitialAdapterListener}; see {@link SlotListenerWrapper}.
	 */
	class InterstitialListenerWrapper implements InterstitialAdapterListener, AdEventSink {

		/**
		 * Combined with each string's seed char in decode. This wrapper has no table of its own.
		 */
		private static long stringKey = 4843187610827509760L;

		private LifestreetAdapter outerAdapter;

		private CallContext callContext;

		/**
		 * May be null, in which case callbacks only dispatch.
		 */
		private InterstitialAdapterListener wrappedListener;

		InterstitialListenerWrapper(InterstitialAdapterListener listener, CallContext callContext) {

			this.outerAdapter = LifestreetAdapter.this;
			this.wrappedListener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onReceiveInterstitialAd(Object interstitialListener) {
			
			// As in SlotListenerWrapper, the event goes to dispatch first and to the wrapped
			// listener second.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onReceiveInterstitialAd(interstitialListener);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onFailedToReceiveInterstitialAd(interstitialListener);
			}
		}

		@Override
		public void onPresentInterstitialScreen(Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onPresentInterstitialScreen(interstitialListener);
			}
		}

		@Override
		public void onDismissInterstitialScreen(Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onDismissInterstitialScreen(interstitialListener);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onLeaveApplicationInterstitial(interstitialListener);
			}
		}

		@Override
		public void onClickInterstitialAd(Object interstitialListener) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					interstitialListener); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClickInterstitialAd(interstitialListener);
			}
		}

		@Override
		public void onReceiveCustomMethod(String arg0, String arg1)
				throws AdapterException {
			
			// An AdapterException from the wrapped listener propagates to the SDK caller after
			// dispatch has already run.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					arg0, 
					arg1); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onReceiveCustomMethod(arg0, arg1);
			}
		}

		@Override
		public void onDestroyCustomEventAdapter(String className) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[1])).intern(), 
					className); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onDestroyCustomEventAdapter(className);
			}
		}

		@Override
		public final Object getListener() {

			// Returns the original listener, possibly null.
			return this.wrappedListener;
		}

		// The first char of the encoded string seeds the decoding of the rest.
		private static String decode(String encoded) {

			char[] chars = encoded != null ? encoded.toCharArray() : null;
			// The first char is only a seed and is not part of the result, so the output is one
			// char shorter than the input.
			char seed = chars[0];
			char[] decoded = new char[chars.length - 1];
			for (int i = 1; i < chars.length; i++) {
				// i starts at 1 to skip the seed. For i = 3 the char is chars[3] ^ (3 * seed) ^
				// stringKey, with the int product widened to long and the result cut to 16 bits by
				// the cast.
				decoded[i - 1] = (char) (chars[i] ^ i * seed ^ stringKey);
			}
			return new String(decoded);
		}
	}
	
	/**
	 * Wraps an {@link MRAIDViewListener}; see {@link SlotListenerWrapper}.
	 */
	class MRAIDListenerWrapper implements MRAIDViewListener, AdEventSink {

		/**
		 * 178 chars, exactly covered by this wrapper's six slices: 0+29, 29+37, 66+36, 102+25,
		 * 127+26 and 153+25.
		 */
		private static char[] encodedStrings = new char[178];

		/**
		 * Key used only by this wrapper's decode.
		 */
		private static long stringKey = -4759856698477131283L;

		private LifestreetAdapter outerAdapter;

		private CallContext callContext;

		/**
		 * May be null, in which case callbacks only dispatch.
		 */
		private MRAIDViewListener wrappedListener;

		MRAIDListenerWrapper(MRAIDViewListener listener, CallContext callContext) {

			this.outerAdapter = LifestreetAdapter.this;
			this.wrappedListener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onReceiveAd(MRAIDView v) {
			
			// Dispatch first, then forward when a listener is present, the same order as in the
			// other wrappers.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(0, 29, '\udbd1').intern(), 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onReceiveAd(v);
			}
		}

		@Override
		public void onFailedToReceiveAd(MRAIDView v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(29, 37, '\0').intern(), 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onFailedToReceiveAd(v);
			}
		}

		@Override
		public void onLeaveApplication(MRAIDView v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(66, 36, '\ub6d1').intern(), 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onLeaveApplication(v);
			}
		}

		@Override
		public void onClick(MRAIDView v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(102, 25, '\u9fa6').intern(), 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClick(v);
			}
		}

		@Override
		public void onExpand(MRAIDView v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(127, 26, '\0').intern(), 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onExpand(v);
			}
		}

		@Override
		public void onClose(MRAIDView v) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(153, 25, '\0').intern(), 
					v); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClose(v);
			}
		}

		@Override
		public final Object getListener() {

			// Returns the original listener, possibly null.
			return this.wrappedListener;
		}

		// Decodes a string from this wrapper's encoded table.
		private static String decode(int offset, int length, char key) {

			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				// Same scheme as the adapter's decode, but reading this wrapper's table.
				chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
			}
			return new String(chars);
		}
	}
	
	/**
	 * Wraps a {@link VASTVideoViewController.VASTVideoViewControllerListener};
	 * see {@link SlotListenerWrapper}.
	 */
	class VASTListenerWrapper implements VASTVideoViewController.VASTVideoViewControllerListener, AdEventSink {

		/**
		 * Passed to StringCipher.decipher and reused in the mask step of decode.
		 */
		private static long stringKey = -6711615158012859633L;

		private LifestreetAdapter outerAdapter;

		private CallContext callContext;

		/**
		 * May be null, in which case callbacks only dispatch.
		 */
		private VASTVideoViewController.VASTVideoViewControllerListener wrappedListener;

		VASTListenerWrapper(VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext callContext) {

			this.outerAdapter = LifestreetAdapter.this;
			this.wrappedListener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onSetContentView(View view) {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[4])).intern(), 
					view); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onSetContentView(view);
			}
		}

		@Override
		public void onStartActivity() {
			
			// Callbacks with no arguments hand dispatch only the context and the event key.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[4])).intern()); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onStartActivity();
			}
		}

		@Override
		public void onClick() {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[4])).intern()); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onClick();
			}
		}

		@Override
		public void onFinish() {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[4])).intern()); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onFinish();
			}
		}

		@Override
		public void onFail() {
			
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[4])).intern()); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onFail();
			}
		}

		@Override
		public void onSetRequestedOrientation(int requestedOrientation) {
			
			// The orientation value is dispatched unchanged before being forwarded.
			this.outerAdapter.dispatch(this, 
					this.callContext, 
					decode(new String(new char[4])).intern(), 
					requestedOrientation); 

			if (this.wrappedListener != null) {
				this.wrappedListener.onSetRequestedOrientation(requestedOrientation);
			}
		}

		@Override
		public final Object getListener() {

			// Returns the original listener, possibly null.
			return this.wrappedListener;
		}

		// The first four decrypted chars form the mask for the rest of the string.
		private static String decode(String encoded) {

			char[] chars = encoded != null ? encoded.toCharArray() : null;
			// The chars pass through StringCipher.decipher with this wrapper's key before the mask
			// step below.
			char[] decoded = StringCipher.decipher(stringKey, chars);
			// i starts at 4 and i % 4 is always below 4, so the first four chars are never
			// rewritten and serve as a fixed mask. For i = 6: decoded[6] ^= decoded[2] ^ (2 *
			// stringKey), cut to 16 bits.
			for (int i = 4; i < decoded.length; i++) {
				decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
			}
			// The four mask chars are dropped, so the result is four chars shorter than what
			// decipher returns.
			return new String(decoded, 4, decoded.length - 4);
		}
	}
 
	public LifestreetAdapter(String adapterTag, IAgent agent) {
		
		// Only hands the tag and agent to AbstractBridge; no SDK call happens at construction.
		super(adapterTag, agent);
	}
	
	/**
	 * Returns the tag the agent reports for {@link SlotController}.
	 */
	@Override
	public final String getTag() {
		
		// The value comes straight from the agent's getFirstString, keyed by the SlotController
		// class and a decoded key.
		return this.getAgent().getFirstString(
				SlotController.class, 
				decode(0, 16, '\ua08c').intern()); 
	}
	
	/**
	 * Resolves a lookup key to an SDK class or one of the listener wrappers;
	 * returns null for unknown keys.
	 */
	@Override
	final Class findClass(String className) {

		// -1 means no key matched, which the second switch maps to null.
		int index = -1;
		// hashCode narrows each key to one candidate, and equals then rejects other strings that
		// share the hash. For example, a key hashing to -834087372 is compared only with slice
		// (16, 18). If it is equal, index 0 follows and AbstractAdActivity is returned.
		switch (className.hashCode()) {
			case -2091081886:
				if (className.equals(decode(578, 61, '\u3b82').intern())) {
					index = 26;
				}
				break;
			case -1988973374:
				if (className.equals(decode(941, 19, '\0').intern())) {
					index = 40;
				}
				break;
			case -1815178558:
				if (className.equals(decode(708, 12, '\0').intern())) {
					index = 30;
				}
				break;
			case -1597683118:
				if (className.equals(decode(553, 25, '\0').intern())) {
					index = 25;
				}
				break;
			case -1571318934:
				if (className.equals(decode(423, 16, '\ue76b').intern())) {
					index = 17;
				}
				break;
			case -1246480821:
				if (className.equals(decode(86, 19, '\uaca7').intern())) {
					index = 2;
				}
				break;
			case -1244359940:
				if (className.equals(decode(330, 38, '\0').intern())) {
					index = 12;
				}
				break;
			case -1106933518:
				if (className.equals(decode(439, 12, '\0').intern())) {
					index = 18;
				}
				break;
			case -1021894024:
				if (className.equals(decode(368, 8, '\ud699').intern())) {
					index = 13;
				}
				break;
			case -1021850141:
				if (className.equals(decode(322, 8, '\0').intern())) {
					index = 11;
				}
				break;
			case -963432161:
				if (className.equals(decode(823, 43, '\0').intern())) {
					index = 35;
				}
				break;
			case -844922724:
				if (className.equals(decode(654, 9, '\ud220').intern())) {
					index = 28;
				}
				break;
			case -839731829:
				if (className.equals(decode(34, 52, '\0').intern())) {
					index = 1;
				}
				break;
			case -834087372:
				if (className.equals(decode(16, 18, '\0').intern())) {
					index = 0;
				}
				break;
			case -809080567:
				if (className.equals(decode(960, 29, '\u45c7').intern())) {
					index = 41;
				}
				break;
			case -626900046:
				if (className.equals(decode(720, 48, '\0').intern())) {
					index = 31;
				}
				break;
			case -524969048:
				if (className.equals(decode(866, 18, '\u97c1').intern())) {
					index = 36;
				}
				break;
			case -523611553:
				if (className.equals(decode(501, 29, '\0').intern())) {
					index = 22;
				}
				break;
			case -444924330:
				if (className.equals(decode(814, 9, '\0').intern())) {
					index = 34;
				}
				break;
			case -371084400:
				if (className.equals(decode(232, 23, '\ud2b6').intern())) {
					index = 6;
				}
				break;
			case 82059409:
				if (className.equals(decode(306, 5, '\0').intern())) {
					index = 9;
				}
				break;
			case 148294400:
				if (className.equals(decode(311, 11, '\0').intern())) {
					index = 10;
				}
				break;
			case 219434084:
				if (className.equals(decode(275, 31, '\u37db').intern())) {
					index = 8;
				}
				break;
			case 649032291:
				if (className.equals(decode(404, 19, '\ubc15').intern())) {
					index = 16;
				}
				break;
			case 732661815:
				if (className.equals(decode(474, 27, '\0').intern())) {
					index = 21;
				}
				break;
			case 794130622:
				if (className.equals(decode(154, 22, '\0').intern())) {
					index = 4;
				}
				break;
			case 806364942:
				if (className.equals(decode(389, 15, '\u6a8b').intern())) {
					index = 15;
				}
				break;
			case 934279740:
				if (className.equals(decode(255, 20, '\ua0e8').intern())) {
					index = 7;
				}
				break;
			case 970310243:
				if (className.equals(decode(376, 13, '\0').intern())) {
					index = 14;
				}
				break;
			case 1151799386:
				if (className.equals(decode(884, 14, '\ucfee').intern())) {
					index = 37;
				}
				break;
			case 1165508119:
				if (className.equals(decode(898, 10, '\u4163').intern())) {
					index = 38;
				}
				break;
			case 1250301011:
				if (className.equals(decode(639, 15, '\0').intern())) {
					index = 27;
				}
				break;
			case 1288040881:
				if (className.equals(decode(463, 11, '\ua742').intern())) {
					index = 20;
				}
				break;
			case 1363789663:
				if (className.equals(decode(774, 40, '\0').intern())) {
					index = 33;
				}
				break;
			case 1486052960:
				if (className.equals(decode(989, 14, '\uadbf').intern())) {
					index = 42;
				}
				break;
			case 1501550719:
				if (className.equals(decode(451, 12, '\0').intern())) {
					index = 19;
				}
				break;
			case 1609452912:
				if (className.equals(decode(536, 17, '\u51f8').intern())) {
					index = 24;
				}
				break;
			case 1764160940:
				if (className.equals(decode(663, 45, '\u0a53').intern())) {
					index = 29;
				}
				break;
			case 1779660690:
				if (className.equals(decode(105, 49, '\0').intern())) {
					index = 3;
				}
				break;
			case 1951298614:
				if (className.equals(decode(908, 33, '\0').intern())) {
					index = 39;
				}
				break;
			case 1955869213:
				if (className.equals(decode(530, 6, '\0').intern())) {
					index = 23;
				}
				break;
			case 1955913096:
				if (className.equals(decode(768, 6, '\uef74').intern())) {
					index = 32;
				}
				break;
			case 2109854869:
				if (className.equals(decode(176, 56, '\ub1ec').intern())) {
					index = 5;
				}
				break;
			default:
				break;
		}

		Class cls;
		// Several indices share one class, so distinct keys can resolve to the same class. For
		// example, 0 and 1 both give AbstractAdActivity, and 28 and 29 both give MRAIDView.
		switch (index) {
			/* ---------------------------- library classes -------------------------- */
			case 0:
			case 1:
				cls = AbstractAdActivity.class;
				break;
			case 2:
			case 3:
				cls = VideoPlayerActivity.class;
				break;
			case 4:
			case 5:
				cls = InterstitialAdActivity.class;
				break;
			case 6:
				cls = VASTVideoViewController.class;
				break;
			case 7:
				cls = VASTAdRepresentation.class;
				break;
			case 8:
				cls = VASTVideoViewController.VASTVideoViewControllerListener.class;
				break;
			case 9:
				cls = Utils.class;
				break;
			case 10:
				cls = StringUtils.class;
				break;
			case 11:
			case 12:
				cls = SlotView.class;
				break;
			case 13:
				cls = SlotType.class;
				break;
			case 14:
				cls = BannerAdapter.class;
				break;
			case 15:
				cls = IntegrationType.class;
				break;
			case 16:
				cls = InterstitialAdapter.class;
				break;
			case 17:
				cls = InterstitialSlot.class;
				break;
			case 18:
				cls = SlotListener.class;
				break;
			case 19:
				cls = SlotResponse.class;
				break;
			case 20:
				cls = SlotContext.class;
				break;
			case 21:
				cls = InterstitialAdapterListener.class;
				break;
			case 22:
				cls = InterstitialAdapterController.class;
				break;
			case 23:
				cls = AdType.class;
				break;
			case 24:
				cls = MRAIDViewListener.class;
				break;
			case 25:
			case 26:
				cls = MRAIDInterstitialActivity.class;
				break;
			case 27:
				cls = MRAIDController.class;
				break;
			case 28:
			case 29:
				cls = MRAIDView.class;
				break;
			case 30:
			case 31:
				cls = MRAIDWebView.class;
				break;
			case 32:
			case 33:
				cls = AdView.class;
				break;
			case 34:
			case 35:
				cls = AdWebView.class;
				break;
			case 36:
				cls = MRAIDController.MRAIDPlacementType.class;
				break;
			case 37:
				cls = SlotController.class;
				break;
			case 38:
				cls = AdListener.class;
				break;
			
			/* ---------------------------- self-implemented classes -------------------------- */
			case 39:
				// These are inner classes, so creating an instance needs an enclosing
				// LifestreetAdapter, not just the Class object.
				cls = VASTListenerWrapper.class;
				break;
			case 40:
				cls = MRAIDListenerWrapper.class;
				break;
			case 41:
				cls = InterstitialListenerWrapper.class;
				break;
			case 42:
				cls = SlotListenerWrapper.class;
				break;
			default:
				// Unknown keys give null rather than an exception.
				cls = null;
				break;
		}
		return cls;
	}

	/**
	 * Maps handler keys to the calls they perform on the SDK.
	 */
	@Override
	final Map<String, Handler2> createHandlers() {

		// A new map is built on every call. Each handler reads its parameters by position and
		// casts them, so a wrong type raises ClassCastException and a short list raises
		// IndexOutOfBoundsException.
		Map<String, Handler2> handlers = new HashMap<String, Handler2>();
		
		/* ---------------------------- SDK calls -------------------------- */
		handlers.put(decode(1003, 15, '\0').intern(), new Handler2() {
			public Object handle(List<Object> parameters, CallContext context) {

				VASTAdRepresentation vastRepresentation = (VASTAdRepresentation)parameters
						.get(0);

				// Parameter 0 must be a VASTAdRepresentation. Its click-through value is returned
				// as is.
				return vastRepresentation.getClickThrough();
			}
		});
		
		handlers.put(decode(1018, 19, '\0').intern(), new Handler2() {
			public Object handle(List<Object> parameters, CallContext context) {
				
				// Parameter 0 must be a byte array. Whatever Utils.decompress returns is passed
				// back unchanged.
				return Utils.decompress((byte[])parameters.get(0));
			}
		});
		
		handlers.put(decode(1037, 18, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				String textpart = (String)parameters.get(0);
				String text = (String)parameters.get(1);
				// Parameter 0 is passed first and parameter 1 second. The primitive result is
				// boxed so it fits the Object return type.
				return Boolean.valueOf(StringUtils.containsIgnoreCase(textpart, text));
			}
		});
		
		handlers.put(decode(1055, 15, '\ua0f5').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				// Returns null when the name matches neither slot type.
				return findSlotType((String)parameters.get(0));
			}
		});
		
		handlers.put(decode(1070, 22, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				// Returns null when the name matches neither integration type.
				return findIntegrationType((String)parameters.get(0));
			}
		});
		
		handlers.put(decode(1232, 18, '\u1997').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				// These four handlers each read one property of the SlotContext in parameter 0.
				SlotContext slot = (SlotContext)parameters.get(0);
				return slot.getSlotType();
			}
		});	
		
		handlers.put(decode(1250, 17, '\u23a7').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				SlotContext slot = (SlotContext)parameters.get(0);
				return slot.getSlotUrl();
			}
		});
		
		handlers.put(decode(1267, 17, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				SlotContext slot = (SlotContext)parameters.get(0);
				return slot.getSlotTag();
			}
		});
		
		handlers.put(decode(1284, 25, '\ua760').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				SlotContext slot = (SlotContext)parameters.get(0);
				return slot.getSlotQueryParams();
			}
		});
		
		handlers.put(decode(1092, 22, '\u3f61').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				// Reads the tag from an InterstitialSlot rather than a SlotContext.
				InterstitialSlot slot = 
						(InterstitialSlot)parameters.get(0);
				return slot.getSlotTag();
			}
		});
		
		handlers.put(decode(1114, 13, '\u3630').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				// Returns null for names outside the four ad types.
				return findAdType((String)parameters.get(0));
			}
		});
		
		handlers.put(decode(1127, 19, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				MRAIDController controller = (MRAIDController)parameters.get(0);
				// Boxed so it fits the Object return type.
				return Boolean.valueOf(controller.isInterstitial());
			}
		});
		
		handlers.put(decode(1146, 31, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {

				MRAIDController controller = (MRAIDController)parameters.get(0);
				return controller.getPlacementType();
			}
		});
		
		handlers.put(decode(1177, 21, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				// Returns null for names outside the three placement types.
				return findPlacementType((String)parameters.get(0));
			}
		});
		
		handlers.put(decode(1198, 17, '\ua740').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				AdView view = (AdView)parameters.get(0);
				return view.getListener();
			}
		});
		
		handlers.put(decode(1215, 17, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {
				
				AdView view = (AdView)parameters.get(0);
				// Parameter 1 replaces the view's listener. The handler has no result, so it
				// returns null.
				view.setListener((AdListener)parameters.get(1));
				return null;
			}
		});

		/* ---------------------------- listener wrappers -------------------------- */
		
		handlers.put(decode(1309, 39, '\0').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {

				// Parameter 0 may be null, since a cast of null succeeds. The wrapper then only
				// dispatches events.
				VASTVideoViewController.VASTVideoViewControllerListener adListener = 
						(VASTVideoViewController.VASTVideoViewControllerListener)parameters.get(0);

				// The context given to handle becomes the wrapper's CallContext, so later events
				// carry the context of the call that created the wrapper.
				VASTListenerWrapper wrapper = new VASTListenerWrapper(adListener, 
						context);

				return wrapper;
			}
		});
		
		handlers.put(decode(1348, 25, '\u22a4').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {

				MRAIDViewListener adListener = 
						(MRAIDViewListener)parameters.get(0);

				MRAIDListenerWrapper wrapper = new MRAIDListenerWrapper(adListener, 
						context);

				return wrapper;
			}
		});
		
		handlers.put(decode(1373, 35, '\u60f5').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {

				InterstitialAdapterListener adListener = 
						(InterstitialAdapterListener)parameters.get(0);
				InterstitialListenerWrapper wrapper = new InterstitialListenerWrapper(adListener, 
						context);

				return wrapper;
			}
		});
		
		handlers.put(decode(1408, 20, '\ub737').intern(), new Handler2() {

			public Object handle(List<Object> parameters, CallContext context) {

				// The same pattern as the other wrapper handlers: cast parameter 0, wrap it with
				// the current context and return the wrapper.
				SlotListener adListener = (SlotListener)parameters.get(0);
				SlotListenerWrapper wrapper = new SlotListenerWrapper(adListener, 
																				 context);

				return wrapper;
			}
		});
		
		// Callers receive the map itself, so any change they make to it changes what they later
		// look up.
		return handlers;
	}
	
	private static SlotType findSlotType(String typeName) {

		// Stays null unless both the hash and equals match, so the switch needs no default.
		SlotType type = null;
		switch (typeName.hashCode()) {
			case -1986416409:
				// Slice (1434, 12) with hash -1372958932 is reused in findAdType and
				// findPlacementType. One key therefore selects INTERSTITIAL in all three lookups.
				if (typeName.equals(decode(1428, 6, '\u4317').intern())) {
					type = SlotType.NORMAL;
				}
				break;
			case -1372958932:
				if (typeName.equals(decode(1434, 12, '\ud017').intern())) {
					type = SlotType.INTERSTITIAL;
				}
				break;
		}
		return type;
	}
	
	private static IntegrationType findIntegrationType(String typeName) {

		IntegrationType type = null;
		switch (typeName.hashCode()) {
			case 62131165:
				// Same hash-then-equals scheme. Unmatched names give null.
				if (typeName.equals(decode(1446, 5, '\u6f4b').intern())) {
					type = IntegrationType.ADMOB;
				}
				break;
			case 2016710633:
				if (typeName.equals(decode(1451, 6, '\uddeb').intern())) {
					type = IntegrationType.DIRECT;
				}
				break;
		}
		return type;
	}
	
	private static AdType findAdType(String typeName) {

		// Four cases, each needing both a hash match and an equals match. Anything else gives
		// null.
		AdType type = null;
		switch (typeName.hashCode()) {
			case 1951953708:
				if (typeName.equals(decode(1457, 6, '\0').intern())) {
					type = AdType.BANNER;
				}
				break;
			case -1372958932:
				if (typeName.equals(decode(1434, 12, '\ud017').intern())) {
					type = AdType.INTERSTITIAL;
				}
				break;
			case 81665115:
				if (typeName.equals(decode(1463, 5, '\udeb3').intern())) {
					type = AdType.VIDEO;
				}
				break;
			case 62628790:
				if (typeName.equals(decode(1468, 5, '\0').intern())) {
					type = AdType.AUDIO;
				}
				break;
		}
		return type;
	}
	
	private static MRAIDController.MRAIDPlacementType findPlacementType(String typeName) {

		MRAIDController.MRAIDPlacementType type = null;
		switch (typeName.hashCode()) {
			case -2130667879:
				// Same hash-then-equals scheme as the other lookups. Unmatched names give null.
				if (typeName.equals(decode(1473, 6, '\0').intern())) {
					type = MRAIDController.MRAIDPlacementType.INLINE;
				}
				break;
			case -1372958932:
				if (typeName.equals(decode(1434, 12, '\ud017').intern())) {
					type = MRAIDController.MRAIDPlacementType.INTERSTITIAL;
				}
				break;
			case -524969048:
				// Uses the same slice and hash as findClass index 36, so one key resolves both to
				// the placement type class there and to this enum constant here.
				if (typeName.equals(decode(866, 18, '\u97c1').intern())) {
					type = MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
				}
				break;
		}
		return type;
	}

	// Decodes a string from the encoded table.
	private static String decode(int offset, int length, char key) {

		// Reads table[offset] through table[offset + length - 1]. For example, decode(1428, 6,
		// key) reads positions 1428 to 1433.
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// The long XOR is cut to its low 16 bits by the cast. For i = 0 only the key is
			// applied.
			chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
		}
		return new String(chars);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

		// The cast to T is erased at run time, so the throwable is thrown as is, whether checked
		// or not. The RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
