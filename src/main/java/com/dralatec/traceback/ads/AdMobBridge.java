/*
 * Exposes a fixed set of Google Mobile Ads classes and methods to the surrounding bridge framework
 * by name. findClass turns an accepted class-name string into a Class object. createHandlers
 * builds a map from method keys to Handler2 objects, each of which unpacks a parameter list and
 * makes one SDK call. Two inner forwarder classes wrap app listeners so that each ad callback is
 * first reported through dispatch and then passed on. Every name compared, registered or
 * dispatched comes from a static character table run through a matching decoder, so the static
 * initializer must finish before any lookup.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.DralatecBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge for the ads SDK. The constructor only hands its name and agent to AbstractBridge,
 * so the behavior here comes from the three overrides and the two inner forwarders, which report
 * events through the inherited dispatch.
 */
public final class AdMobBridge extends AbstractBridge {

    /**
     * Character table read by decodeString for every class name, handler key and the tag. The
     * static initializer assigns it once and later code only reads it. Its 1867 entries are split
     * into consecutive slices, one per decoded string.
     */
    private static char[] encodedChars;
    /**
     * Multiplier for the per-position term in decodeString. Each character is XORed with i times
     * this key, and the char cast keeps only the low 16 bits of that product.
     */
    private static long decodeKey;

    // Packed tables used by the forwarders' string decoders
    private static char[] rewardedChars = new char[378];
    /**
     * Per-position multiplier for decodeRewardedString, playing the same role as decodeKey does
     * for encodedChars.
     */
    private static long rewardedKey = 8787341262373105403L;
    /**
     * Source array from which decodeListenerString copies a slice. A start and length that reach
     * past its end make System.arraycopy throw IndexOutOfBoundsException.
     */
    private static char[] listenerChars = {};

    static {
        // The table is filled by turning a 3734-character string into ISO-8859-1 bytes, one byte
        // per char, and reading those bytes back as chars, two bytes each, high byte first, since
        // ByteBuffer defaults to big-endian. 3734 bytes give exactly the 1867 chars requested, so
        // the get call cannot underflow.
        try {
            char[] table = new char[1867];
            ByteBuffer.wrap(new String(new char[2 * 1867])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1867);
            // The table is published only after it is fully populated, so no decoder can see a
            // partly filled array.
            encodedChars = table;
            decodeKey = 1176816315052916231L;
        } catch (Throwable t) {
            // The checked UnsupportedEncodingException, or anything else thrown, is rethrown
            // unchanged through sneakyThrow. Because this runs in a static initializer, the JVM
            // wraps any non-Error exception in ExceptionInInitializerError, and the class then
            // cannot be used.
            throw sneakyThrow(t);
        }
    }

    /**
     * Keeps no state of its own. Name and agent go straight to AbstractBridge.
     */
    public AdMobBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(String name) {
        // Stays -1 unless both the hash and the exact text match one case. Through the second
        // switch's default branch, -1 makes the method return null.
        int index = -1;

        // The hash check is only a fast filter. Two different strings can share a hash, so every
        // case still compares the full text with equals before it picks an index. An unknown name,
        // or a colliding name with different text, leaves index at -1.
        switch (name.hashCode()) {
            case -1836618638:
                // Each case decodes its own slice of encodedChars. This one reads entries 0 to 9,
                // and the next begins where it ends: 0+10=10, then 10+37=47, then 47+10=57. intern
                // returns the pooled instance, but equals compares content, so the match result
                // does not depend on it.
                if (name.equals(decodeString(0, 10, '\u08dc').intern())) {
                    index = 0;
                }
                break;
            case -467386952:
                // The decode runs again on every lookup that reaches this case. Nothing is cached,
                // so a hot path pays the XOR loop each time.
                if (name.equals(decodeString(10, 37, '\0').intern())) {
                    index = 1;
                }
                break;
            case 1165508119:
                if (name.equals(decodeString(47, 10, '\0').intern())) {
                    index = 2;
                }
                break;
            case -1844074954:
                if (name.equals(decodeString(57, 8, '\u5097').intern())) {
                    index = 3;
                }
                break;
            case -572702516:
                if (name.equals(decodeString(65, 9, '\ud589').intern())) {
                    index = 4;
                }
                break;
            case 1955824356:
                if (name.equals(decodeString(74, 6, '\u6f4f').intern())) {
                    index = 5;
                }
                break;
            case 1955913096:
                if (name.equals(decodeString(80, 6, '\u205d').intern())) {
                    index = 6;
                }
                break;
            case -1423359538:
                if (name.equals(decodeString(86, 33, '\0').intern())) {
                    index = 7;
                }
                break;
            case 644784057:
                if (name.equals(decodeString(119, 10, '\0').intern())) {
                    index = 8;
                }
                break;
            case -1138076343:
                if (name.equals(decodeString(129, 10, '\u64b0').intern())) {
                    index = 9;
                }
                break;
            case 320151695:
                if (name.equals(decodeString(139, 14, '\u398d').intern())) {
                    index = 10;
                }
                break;
            case -1666698098:
                if (name.equals(decodeString(153, 9, '\0').intern())) {
                    index = 11;
                }
                break;
            case -249438719:
                if (name.equals(decodeString(162, 19, '\u12b6').intern())) {
                    index = 12;
                }
                break;
            case 871099991:
                if (name.equals(decodeString(181, 15, '\0').intern())) {
                    index = 13;
                }
                break;
            case -1232310845:
                if (name.equals(decodeString(196, 12, '\ubf6f').intern())) {
                    index = 14;
                }
                break;
            case -105717264:
                if (name.equals(decodeString(208, 15, '\0').intern())) {
                    index = 15;
                }
                break;
            case -1585374524:
                if (name.equals(decodeString(223, 23, '\0').intern())) {
                    index = 16;
                }
                break;
            case -610604286:
                if (name.equals(decodeString(246, 10, '\0').intern())) {
                    index = 17;
                }
                break;
            case -750705548:
                if (name.equals(decodeString(256, 13, '\ue635').intern())) {
                    index = 18;
                }
                break;
            case -150492023:
                if (name.equals(decodeString(269, 9, '\u6294').intern())) {
                    index = 19;
                }
                break;
            case 2110329530:
                if (name.equals(decodeString(278, 8, '\uf7a3').intern())) {
                    index = 20;
                }
                break;
            case -2053609852:
                if (name.equals(decodeString(286, 15, '\ubdce').intern())) {
                    index = 21;
                }
                break;
            case 2035668095:
                if (name.equals(decodeString(301, 12, '\u9a14').intern())) {
                    index = 22;
                }
                break;
            case -838208757:
                if (name.equals(decodeString(313, 18, '\0').intern())) {
                    index = 23;
                }
                break;
            case 759931860:
                if (name.equals(decodeString(331, 18, '\0').intern())) {
                    index = 24;
                }
                break;
            case -1802090343:
                if (name.equals(decodeString(349, 22, '\ue840').intern())) {
                    index = 25;
                }
                break;
            case 1213576625:
                if (name.equals(decodeString(371, 57, '\0').intern())) {
                    index = 26;
                }
                break;
            case -1833847803:
                if (name.equals(decodeString(428, 15, '\uc7ec').intern())) {
                    index = 27;
                }
                break;
            case -1155082166:
                if (name.equals(decodeString(443, 19, '\0').intern())) {
                    index = 28;
                }
                break;
            case 1433158194:
                if (name.equals(decodeString(462, 54, '\0').intern())) {
                    index = 29;
                }
                break;
            case -1516937499:
                if (name.equals(decodeString(516, 22, '\u4897').intern())) {
                    index = 30;
                }
                break;
            case -473979458:
                if (name.equals(decodeString(538, 31, '\0').intern())) {
                    index = 31;
                }
                break;
            case 1816828826:
                if (name.equals(decodeString(569, 22, '\u5693').intern())) {
                    index = 32;
                }
                break;
            case -1560815060:
                if (name.equals(decodeString(591, 15, '\0').intern())) {
                    index = 33;
                }
                break;
            case -427212412:
                if (name.equals(decodeString(606, 25, '\0').intern())) {
                    index = 34;
                }
                break;
            case 1376752369:
                if (name.equals(decodeString(631, 19, '\0').intern())) {
                    index = 35;
                }
                break;
            case -329974567:
                if (name.equals(decodeString(650, 54, '\u6082').intern())) {
                    index = 36;
                }
                break;
            case 1965398253:
                if (name.equals(decodeString(704, 16, '\u3b09').intern())) {
                    index = 37;
                }
                break;
            case 501334569:
                if (name.equals(decodeString(720, 16, '\0').intern())) {
                    index = 38;
                }
                break;
            case -1714595807:
                if (name.equals(decodeString(736, 32, '\0').intern())) {
                    index = 39;
                }
                break;
            case -613689744:
                if (name.equals(decodeString(768, 18, '\0').intern())) {
                    index = 40;
                }
                break;
            case -443364764:
                if (name.equals(decodeString(786, 15, '\ue3d4').intern())) {
                    index = 41;
                }
                break;
            case 36061767:
                if (name.equals(decodeString(801, 54, '\0').intern())) {
                    index = 42;
                }
                break;
            case -1204391573:
                if (name.equals(decodeString(855, 23, '\u5047').intern())) {
                    index = 43;
                }
                break;
            case 783849221:
                if (name.equals(decodeString(878, 12, '\u09f9').intern())) {
                    index = 44;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString(890, 23, '\0').intern())) {
                    index = 45;
                }
                break;
            // Hashes not listed here skip the equals step entirely and leave index at -1.
            default:
                break;
        }

        Class<?> cls;
        // The second switch maps the index to a class. Some indices share a target: 0 and 1 give
        // AdActivity, 6 and 7 give AdView, 25 and 26, 28 and 29, 35 and 36, and 41 and 42 each
        // pair up. Two distinct accepted names can therefore resolve to the same Class.
        switch (index) {
            case 0:
            case 1:
                cls = AdActivity.class;
                break;
            case 2:
                cls = AdListener.class;
                break;
            case 3:
                cls = AdLoader.class;
                break;
            case 4:
                cls = AdRequest.class;
                break;
            case 5:
                cls = AdSize.class;
                break;
            case 6:
            case 7:
                cls = AdView.class;
                break;
            case 8:
                cls = DralatecBridge.ﾇ();
                break;
            case 9:
                cls = Correlator.class;
                break;
            case 10:
                cls = InterstitialAd.class;
                break;
            case 11:
                cls = MobileAds.class;
                break;
            case 12:
                cls = NativeExpressAdView.class;
                break;
            case 13:
                cls = VideoController.class;
                break;
            case 14:
                cls = VideoOptions.class;
                break;
            case 15:
                cls = RewardedVideoAd.class;
                break;
            case 16:
                cls = RewardedVideoAdListener.class;
                break;
            case 17:
                cls = RewardItem.class;
                break;
            case 18:
                cls = AdChoicesView.class;
                break;
            case 19:
                cls = MediaView.class;
                break;
            case 20:
                cls = NativeAd.class;
                break;
            case 21:
                cls = NativeAdOptions.class;
                break;
            case 22:
                cls = NativeAdView.class;
                break;
            case 23:
                cls = NativeAdViewHolder.class;
                break;
            case 24:
                cls = NativeAppInstallAd.class;
                break;
            case 25:
            case 26:
                cls = NativeAppInstallAdView.class;
                break;
            case 27:
                cls = NativeContentAd.class;
                break;
            case 28:
            case 29:
                cls = NativeContentAdView.class;
                break;
            case 30:
                cls = NativeCustomTemplateAd.class;
                break;
            case 31:
                cls = OnPublisherAdViewLoadedListener.class;
                break;
            case 32:
                cls = PublisherAdViewOptions.class;
                break;
            case 33:
                cls = UnifiedNativeAd.class;
                break;
            case 34:
                cls = UnifiedNativeAdAssetNames.class;
                break;
            case 35:
            case 36:
                cls = UnifiedNativeAdView.class;
                break;
            case 37:
                cls = AppEventListener.class;
                break;
            case 38:
                cls = CustomRenderedAd.class;
                break;
            case 39:
                cls = OnCustomRenderedAdLoadedListener.class;
                break;
            case 40:
                cls = PublisherAdRequest.class;
                break;
            case 41:
            case 42:
                cls = PublisherAdView.class;
                break;
            case 43:
                cls = PublisherInterstitialAd.class;
                break;
            case 44:
                // Indices 44 and 45 resolve to this bridge's own inner forwarder classes, so the
                // framework can look them up by name just like the SDK types.
                cls = AdListenerForwarder.class;
                break;
            case 45:
                cls = RewardedVideoForwarder.class;
                break;
            default:
                // Reached only for index -1, that is, a name that was not accepted. Callers must
                // handle a null Class.
                cls = null;
                break;
        }

        return cls;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A new HashMap is built on each call, so callers that keep the map own it. Each block
        // registers one Handler2 under a decoded key. HashMap.put replaces any earlier entry, so
        // if two keys decoded alike, only the later handler would remain.
        final Map<String, Handler2> namedHandlers = new HashMap<>();

        {
            // com.google.android.gms.ads.MobileAds
            // getRewardedVideoAdInstance(Context)
            namedHandlers.put(decodeString(913, 26, '\u48ec').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // The one static call in the map: slot 0 of params holds the Context, not a
                    // receiver. Every other handler treats slot 0 as the target object.
                    Context context = castArgument(params, 0, Context.class);
                    // The SDK's return value goes back untyped. The caller receives the
                    // RewardedVideoAd instance as an Object.
                    Object result = MobileAds.getRewardedVideoAdInstance(context);
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.reward.RewardedVideoAd
            // getAdMetadata()
            namedHandlers.put(decodeString(939, 26, '\ubfcb').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Receiver-style handler: slot 0 is cast to RewardedVideoAd and the getter
                    // runs on it. What happens when the slot is missing or of the wrong type
                    // depends on castArgument.
                    Object target = castArgument(params, 0, RewardedVideoAd.class);
                    // The result is passed back as returned by the SDK, with no conversion or null
                    // check.
                    Object result = ((RewardedVideoAd) target).getAdMetadata();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.reward.RewardedVideoAd
            // getRewardedVideoAdListener()
            namedHandlers.put(decodeString(965, 26, '\u35fb').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Same receiver layout as the previous handler. Only the getter differs, and
                    // it returns whatever listener is currently set on the ad, possibly a
                    // forwarder installed through the handler two blocks below.
                    Object target = castArgument(params, 0, RewardedVideoAd.class);
                    Object result = ((RewardedVideoAd) target).getRewardedVideoAdListener();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.reward.RewardedVideoAd
            // setRewardedVideoAdListener(RewardedVideoAdListener)
            namedHandlers.put(decodeString(991, 26, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Setter handlers take the receiver from slot 0 and the new value from slot 1,
                    // so params needs at least two entries.
                    Object target = castArgument(params, 0, RewardedVideoAd.class);
                    Object listener = castArgument(params, 1, RewardedVideoAdListener.class);
                    ((RewardedVideoAd) target).setRewardedVideoAdListener((RewardedVideoAdListener) listener);
                    // The SDK setter is void, so the handler reports null as its result.
                    return null;
                }
            });
        }

        {
            // com.dralatec.traceback.ads.AdMobBridge$RewardedVideoForwarder
            // <init>(RewardedVideoAdListener, CallContext)
            namedHandlers.put(decodeString(1017, 29, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Creates the rewarded-video forwarder. Slot 0 is the app's own listener,
                    // which may be null, in which case the forwarder only reports events.
                    Object listener = castArgument(params, 0, RewardedVideoAdListener.class);
                    // The forwarder keeps the ctx of this call, so every event it later sees is
                    // dispatched with the CallContext that created it. It is an inner class, so
                    // the bridge running this handler becomes its owner.
                    Object result = new RewardedVideoForwarder((RewardedVideoAdListener) listener, ctx);
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.reward.RewardItem
            // getType()
            namedHandlers.put(decodeString(1046, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Slot 0 must be a RewardItem. The usual source is the item handed to
                    // RewardedVideoForwarder.onRewarded.
                    Object target = castArgument(params, 0, RewardItem.class);
                    Object result = ((RewardItem) target).getType();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.reward.RewardItem
            // getAmount()
            namedHandlers.put(decodeString(1063, 19, '\u9b62').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, RewardItem.class);
                    // getAmount returns an int, which is autoboxed to Integer to fit the Object
                    // return type.
                    Object result = ((RewardItem) target).getAmount();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.AdView
            // getVideoController()
            namedHandlers.put(decodeString(1082, 24, '\ub826').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // The AdView handlers follow the same slot-0 receiver pattern. This one
                    // returns the view's video controller object as the SDK provides it.
                    Object target = castArgument(params, 0, AdView.class);
                    Object result = ((AdView) target).getVideoController();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.AdView
            // getAdSize()
            namedHandlers.put(decodeString(1106, 15, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, AdView.class);
                    // Returns the view's AdSize object directly. No copy or conversion is made
                    // here.
                    Object result = ((AdView) target).getAdSize();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.AdView
            // getAdUnitId()
            namedHandlers.put(decodeString(1121, 17, '\ub3a5').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, AdView.class);
                    // Returns the ad unit id String as the SDK reports it.
                    Object result = ((AdView) target).getAdUnitId();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.AdView
            // getAdListener()
            namedHandlers.put(decodeString(1138, 19, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, AdView.class);
                    // Returns the AdView's current listener. After the setter below installs an
                    // AdListenerForwarder, this is the forwarder, not the app listener it wraps.
                    // getListener on the forwarder reaches the inner one.
                    Object result = ((AdView) target).getAdListener();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.AdView
            // setAdListener(AdListener)
            namedHandlers.put(decodeString(1157, 19, '\u127c').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Slot 0 is the AdView receiver and slot 1 the AdListener to install. Passing
                    // an AdListenerForwarder here is how ad events get routed through dispatch.
                    Object target = castArgument(params, 0, AdView.class);
                    Object listener = castArgument(params, 1, AdListener.class);
                    ((AdView) target).setAdListener((AdListener) listener);
                    return null;
                }
            });
        }

        {
            // com.dralatec.traceback.ads.AdMobBridge$AdListenerForwarder
            // <init>(AdListener, CallContext)
            namedHandlers.put(decodeString(1176, 24, '\u88f4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Builds the banner-style forwarder around slot 0. A null listener is allowed,
                    // because each forwarder callback checks for null before forwarding.
                    Object listener = castArgument(params, 0, AdListener.class);
                    // As with the rewarded forwarder, the forwarder keeps this call's ctx and
                    // reports all later events against it.
                    Object result = new AdListenerForwarder((AdListener) listener, ctx);
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.doubleclick.PublisherAdView
            // getVideoController()
            namedHandlers.put(decodeString(1200, 33, '\ueccc').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // PublisherAdView handlers mirror the AdView ones but cast slot 0 to
                    // PublisherAdView. An AdView passed here would fail the cast.
                    Object target = castArgument(params, 0, PublisherAdView.class);
                    Object result = ((PublisherAdView) target).getVideoController();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.doubleclick.PublisherAdView
            // getAdSize()
            namedHandlers.put(decodeString(1233, 24, '\u347c').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, PublisherAdView.class);
                    // Returns the PublisherAdView's AdSize object directly.
                    Object result = ((PublisherAdView) target).getAdSize();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.doubleclick.PublisherAdView
            // getAdUnitId()
            namedHandlers.put(decodeString(1257, 26, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, PublisherAdView.class);
                    // Returns the PublisherAdView's ad unit id String.
                    Object result = ((PublisherAdView) target).getAdUnitId();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.doubleclick.PublisherAdView
            // getAdListener()
            namedHandlers.put(decodeString(1283, 28, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, PublisherAdView.class);
                    // Returns the listener currently installed on the PublisherAdView, which may
                    // be a forwarder.
                    Object result = ((PublisherAdView) target).getAdListener();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.doubleclick.PublisherAdView
            // setAdListener(AdListener)
            namedHandlers.put(decodeString(1311, 28, '\u3d7e').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Uses the same two-slot setter layout as the AdView version. Slot 1 must be
                    // an AdListener, so an AdListenerForwarder fits.
                    Object target = castArgument(params, 0, PublisherAdView.class);
                    Object listener = castArgument(params, 1, AdListener.class);
                    ((PublisherAdView) target).setAdListener((AdListener) listener);
                    return null;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getCallToActionView()
            namedHandlers.put(decodeString(1339, 26, '\u6166').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // The native-view handlers all take a single receiver in slot 0 and return one
                    // asset view. Each returns whatever view is registered for that asset, which
                    // can be null when none is set.
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    Object result = ((NativeAppInstallAdView) target).getCallToActionView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getBodyView()
            namedHandlers.put(decodeString(1365, 18, '\u8612').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the body asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getBodyView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getHeadlineView()
            namedHandlers.put(decodeString(1383, 22, '\u9af2').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the headline asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getHeadlineView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getIconView()
            namedHandlers.put(decodeString(1405, 18, '\u2223').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the icon asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getIconView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getImageView()
            namedHandlers.put(decodeString(1423, 19, '\u0644').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the image asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getImageView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getMediaView()
            namedHandlers.put(decodeString(1442, 19, '\ubc2d').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the media asset view, typed as the SDK declares it, with no cast to
                    // MediaView here.
                    Object result = ((NativeAppInstallAdView) target).getMediaView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getPriceView()
            namedHandlers.put(decodeString(1461, 19, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the price asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getPriceView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getStoreView()
            namedHandlers.put(decodeString(1480, 19, '\uc3b9').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the store asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getStoreView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeAppInstallAdView
            // getStarRatingView()
            namedHandlers.put(decodeString(1499, 24, '\ucd98').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeAppInstallAdView.class);
                    // Returns the star-rating asset view of the install ad view.
                    Object result = ((NativeAppInstallAdView) target).getStarRatingView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getCallToActionView()
            namedHandlers.put(decodeString(1523, 25, '\uea36').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Content-ad handlers cast slot 0 to NativeContentAdView, so an install ad
                    // view passed here fails the cast even though the method names match.
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    Object result = ((NativeContentAdView) target).getCallToActionView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getBodyView()
            namedHandlers.put(decodeString(1548, 17, '\ubc2e').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    // Returns the body asset view of the content ad view.
                    Object result = ((NativeContentAdView) target).getBodyView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getHeadlineView()
            namedHandlers.put(decodeString(1565, 21, '\uaacb').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    // Returns the headline asset view of the content ad view.
                    Object result = ((NativeContentAdView) target).getHeadlineView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getLogoView()
            namedHandlers.put(decodeString(1586, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    // The logo view exists only on the content ad view among the native view types
                    // handled here.
                    Object result = ((NativeContentAdView) target).getLogoView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getImageView()
            namedHandlers.put(decodeString(1603, 18, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    // Returns the image asset view of the content ad view.
                    Object result = ((NativeContentAdView) target).getImageView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getAdvertiserView()
            namedHandlers.put(decodeString(1621, 23, '\ub9df').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    // Returns the advertiser asset view of the content ad view.
                    Object result = ((NativeContentAdView) target).getAdvertiserView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.NativeContentAdView
            // getMediaView()
            namedHandlers.put(decodeString(1644, 18, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, NativeContentAdView.class);
                    // Returns the media asset view of the content ad view.
                    Object result = ((NativeContentAdView) target).getMediaView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getCallToActionView()
            namedHandlers.put(decodeString(1662, 25, '\u0b71').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Unified native handlers cast slot 0 to UnifiedNativeAdView and cover both
                    // the install-style and the content-style assets.
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    Object result = ((UnifiedNativeAdView) target).getCallToActionView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getBodyView()
            namedHandlers.put(decodeString(1687, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the body asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getBodyView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getHeadlineView()
            namedHandlers.put(decodeString(1704, 21, '\u7d4f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the headline asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getHeadlineView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getIconView()
            namedHandlers.put(decodeString(1725, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the icon asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getIconView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getImageView()
            namedHandlers.put(decodeString(1742, 18, '\u92de').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the image asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getImageView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getMediaView()
            namedHandlers.put(decodeString(1760, 18, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the media asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getMediaView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getPriceView()
            namedHandlers.put(decodeString(1778, 18, '\ue3c7').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the price asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getPriceView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getStoreView()
            namedHandlers.put(decodeString(1796, 18, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the store asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getStoreView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getStarRatingView()
            namedHandlers.put(decodeString(1814, 23, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the star-rating asset view of the unified ad view.
                    Object result = ((UnifiedNativeAdView) target).getStarRatingView();
                    return result;
                }
            });
        }

        {
            // com.google.android.gms.ads.formats.UnifiedNativeAdView
            // getAdvertiserView()
            namedHandlers.put(decodeString(1837, 23, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    Object target = castArgument(params, 0, UnifiedNativeAdView.class);
                    // Returns the advertiser asset view, the last of the unified view's asset
                    // getters registered here.
                    Object result = ((UnifiedNativeAdView) target).getAdvertiserView();
                    return result;
                }
            });
        }

        // The map holds only the handlers registered above. Any key not among them is absent, and
        // get returns null for it.
        return namedHandlers;
    }

    @Override
    public final String getTag() {
        // Reads entries 1860 to 1866, the final slice, which ends exactly at the table length of
        // 1867. The string is decoded again on each call, and intern makes every call return the
        // same instance.
        return decodeString(1860, 7, '\0').intern();
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, int length, char key) {
        // decodeString builds one char per position; there is no separate length check, so an
        // offset plus length beyond 1867 throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table entry XOR (i times decodeKey) XOR key. Java's
            // precedence does the multiply first, the XORs are computed as long, and the char cast
            // keeps the low 16 bits. At i = 0 the index term is zero.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        // A new String is returned on each call. Callers intern it when they need a shared
        // instance.
        return new String(chars);
    }

    // Decodes a string used by RewardedVideoForwarder.
    private static String decodeRewardedString(int offset, int length, char key) {
        // Identical in form to decodeString but reads rewardedChars and multiplies by rewardedKey.
        // Its valid offsets run from 0 to 377.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The same XOR formula as in decodeString, truncated to 16 bits by the cast.
            chars[i] = (char) (rewardedChars[offset + i] ^ i * rewardedKey ^ key);
        }
        return new String(chars);
    }

    // Decodes a string used by AdListenerForwarder: unpacks, rotates, optionally reverses and shifts.
    private static String decodeListenerString(boolean reverse, int[] params, String flags) {
        // The steps run in a fixed order: copy a slice, optionally unpack with flags, rotate left,
        // optionally reverse, then subtract a shift. Changing that order changes the output.
        byte[] flagBytes;
        if (flags != null) {
            try {
                // flags is read as ISO-8859-1 so that each char becomes exactly one byte.
                // flagBytes[i] then lines up with chars[i].
                flagBytes = flags.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                // ISO-8859-1 is a standard charset, but the call still declares the checked
                // exception. sneakyThrow rethrows it without a throws clause.
                throw sneakyThrow(e);
            }
        } else {
            flagBytes = null;
        }
        // params must hold at least four ints in the order start, length, shift, rotation. A
        // shorter array throws ArrayIndexOutOfBoundsException.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] chars = new char[length];
        // Copies length chars from listenerChars starting at start. The range must lie inside
        // listenerChars.
        System.arraycopy(listenerChars, start, chars, 0, length);

        // With flags present, each char is rebuilt from the previous output: twice the stored
        // value, plus one when the flag byte is 1, minus the previous result. For example, stored
        // {3, 4} with flags {1, 0} gives 7-0=7, then 8-7=1. flags must have at least length bytes.
        if (flagBytes != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flagBytes[i] == 1) {
                    unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    unpacked[i] = (char) ((chars[i] << 1) - previous);
                }
                // The running value links each position to the one before it, so one wrong flag
                // changes every later char.
                previous = unpacked[i];
            }
            chars = unpacked;
        }

        // Left rotation by rotation places. With length 5 and rotation 2, abcde becomes cdeab: the
        // first two chars move to the end and the rest shift forward. rotation must not exceed
        // length.
        if (rotation > 0) {
            char[] copy = new char[length];
            // A copy is needed because the two arraycopy calls below read positions that they are
            // also overwriting.
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }

        // Reversal runs after rotation, so cdeab from the example above becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }

        // Each char is lowered by params[2], the same value as shift, wrapping within 16 bits. A
        // zero or negative shift skips this step.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }

        // A new String is built from the transformed chars. The forwarders intern it before
        // passing it to dispatch.
        return new String(chars);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler sees
     * the statement end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Non-static inner AdListener that reports each banner-style callback through the owning
     * bridge's dispatch and then calls the wrapped listener, if any. It also implements
     * AdEventSink, so getListener can expose what it wraps.
     */
    class AdListenerForwarder extends AdListener implements AdEventSink {

        /**
         * Keeps the listener, which may be null, and the creating call's context. Nothing is
         * validated here.
         */
        public AdListenerForwarder(AdListener listener, CallContext ctx) {
            this.listener = listener;
            this.handler = ctx;
        }

        @Override
        public void onAdClosed() {
            // The event is reported before forwarding. The wrapped listener runs only after
            // dispatch returns, and it is skipped if dispatch throws.
            owner.dispatch(this, handler, decodeListenerString(true, new int[4],
                    "")
                    .intern());
            // The null check lets a forwarder built without an app listener act as a pure
            // reporter.
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Unlike the other callbacks, this one passes the error code to dispatch as an extra
            // argument, boxed with Integer.valueOf, and also forwards it unchanged.
            owner.dispatch(this, handler, decodeListenerString(false, new int[4],
                    "")
                    .intern(), Integer.valueOf(errorCode));
            if (listener != null) {
                listener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdLeftApplication() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeListenerString(false, new int[4],
                    "")
                    .intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeListenerString(false, new int[4],
                    "")
                    .intern());
            if (listener != null) {
                listener.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeListenerString(false, new int[4],
                    "")
                    .intern());
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped app listener, not this forwarder. It is null when the forwarder
            // was built without one.
            return listener;
        }

        /**
         * Set only in the constructor. A null value means callbacks are reported but not
         * forwarded.
         */
        private AdListener listener;
        /**
         * Context from the creating handler call, passed unchanged to every dispatch.
         */
        private CallContext handler;
        /**
         * An explicit copy of the enclosing bridge. Because the class is inner, it can only be
         * created with an AdMobBridge instance, as the handlers do.
         */
        private AdMobBridge owner = AdMobBridge.this;
    }

    /**
     * Rewarded-video counterpart of AdListenerForwarder. It reports each of the eight callbacks
     * through dispatch, then forwards to the wrapped listener when one is set.
     */
    class RewardedVideoForwarder implements RewardedVideoAdListener, AdEventSink {

        /**
         * Keeps the possibly null app listener and the creating call's context.
         */
        public RewardedVideoForwarder(RewardedVideoAdListener listener, CallContext ctx) {
            this.listener = listener;
            this.handler = ctx;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            // Event names are decoded from consecutive slices of rewardedChars: 0+47=47, then
            // 47+47=94, 94+46=140, 140+47=187, 187+34=221, 221+56=277, 277+53=330 and 330+48=378,
            // which covers the whole table.
            owner.dispatch(this, handler, decodeRewardedString(0, 47, '\uf7b6').intern());
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeRewardedString(47, 47, '\0').intern());
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeRewardedString(94, 46, '\0').intern());
            if (listener != null) {
                listener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeRewardedString(140, 47, '\uce73').intern());
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem item) {
            // The RewardItem is passed to dispatch as an extra argument. It can later be read
            // through the getType and getAmount handlers.
            owner.dispatch(this, handler, decodeRewardedString(187, 34, '\0').intern(), item);
            if (listener != null) {
                listener.onRewarded(item);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            // Same pattern: dispatch with this event's name, then forward if a listener is set.
            owner.dispatch(this, handler, decodeRewardedString(221, 56, '\0').intern());
            if (listener != null) {
                listener.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            // Only the event name is dispatched here. The error code goes to the wrapped listener
            // alone.
            owner.dispatch(this, handler, decodeRewardedString(277, 53, '\0').intern());
            if (listener != null) {
                listener.onRewardedVideoAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            // The last slice, 330 to 377, ends exactly at the table's 378 length.
            owner.dispatch(this, handler, decodeRewardedString(330, 48, '\u7a4f').intern());
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped rewarded listener, possibly null, so the framework can reach the
            // app's own object behind the forwarder.
            return listener;
        }

        /**
         * Set only in the constructor. A null value means callbacks are reported but not
         * forwarded.
         */
        private RewardedVideoAdListener listener;
        /**
         * Context from the creating handler call, passed unchanged to every dispatch.
         */
        private CallContext handler;
        /**
         * The enclosing bridge, whose inherited dispatch receives every event from this forwarder.
         */
        private AdMobBridge owner = AdMobBridge.this;
    }

}
