package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.DralatecBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoPubBridge extends AbstractBridge {

    public MoPubBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getTag() {
        String version = this.readVersionField();
        String tag;
        if (version == null) {
            tag = null;
        } else {
            String[] parts = version.split(decryptString(0, 2, (char)0).intern());
            tag = parts[0];
        }

        return tag;
    }

    private String readVersionField() {
        String version;

        try {
            version = (String) MoPub.class.getDeclaredField(decryptString(2, 11, (char)0).intern()).get(null);
        } catch (Exception e) {
            // fall back to looking the field up by its type
            try {
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException accessError) {
                return null;
            }
        }

        return version;
    }

    // Maps an encoded class name to the MoPub class it stands for
    @Override
    final Class findClass(String name) {
        int index;
        switch (name.hashCode()) {
            case -1957496808:
                index = name.equals(decryptString(401, 21, '\0').intern()) ? 20 : -1;
                break;
            case -1859121126:
                index = name.equals(decryptString(486, 43, '\0').intern()) ? 23 : -1;
                break;
            case -1843648026:
                index = name.equals(decryptString(300, 33, '\0').intern()) ? 17 : -1;
                break;
            case -1681077417:
                index = name.equals(decryptString(13, 8, '\0').intern()) ? 0 : -1;
                break;
            case -1546580470:
                index = name.equals(decryptString(241, 13, '\ubdd4').intern()) ? 14 : -1;
                break;
            case -1523939670:
                index = name.equals(decryptString(129, 19, '\ucdc3').intern()) ? 7 : -1;
                break;
            case -1519949615:
                index = name.equals(decryptString(1048, 18, '\u056f').intern()) ? 52 : -1;
                break;
            case -1459653372:
                index = name.equals(decryptString(21, 22, '\0').intern()) ? 1 : -1;
                break;
            case -1346252346:
                index = name.equals(decryptString(818, 26, '\0').intern()) ? 39 : -1;
                break;
            case -1282232751:
                index = name.equals(decryptString(1066, 24, '\ua469').intern()) ? 53 : -1;
                break;
            case -1192098278:
                index = name.equals(decryptString(873, 18, '\udf22').intern()) ? 42 : -1;
                break;
            case -1115843213:
                index = name.equals(decryptString(1016, 14, '\u5c80').intern()) ? 50 : -1;
                break;
            case -860477833:
                index = name.equals(decryptString(911, 19, '\u8ebf').intern()) ? 45 : -1;
                break;
            case -847432435:
                index = name.equals(decryptString(1030, 18, '\0').intern()) ? 51 : -1;
                break;
            case -837791748:
                index = name.equals(decryptString(1118, 18, '\u2600').intern()) ? 55 : -1;
                break;
            case -680569736:
                index = name.equals(decryptString(422, 41, '\u072f').intern()) ? 21 : -1;
                break;
            case -625390662:
                index = name.equals(decryptString(463, 23, '\ud94d').intern()) ? 22 : -1;
                break;
            case -600124587:
                index = name.equals(decryptString(619, 23, '\u09a9').intern()) ? 29 : -1;
                break;
            case -599487321:
                index = name.equals(decryptString(742, 17, '\0').intern()) ? 35 : -1;
                break;
            case -520974940:
                index = name.equals(decryptString(190, 10, '\0').intern()) ? 11 : -1;
                break;
            case -498709917:
                index = name.equals(decryptString(759, 22, '\u3e24').intern()) ? 36 : -1;
                break;
            case -490747286:
                index = name.equals(decryptString(254, 33, '\0').intern()) ? 15 : -1;
                break;
            case -378856365:
                index = name.equals(decryptString(727, 15, '\0').intern()) ? 34 : -1;
                break;
            case -333998703:
                index = name.equals(decryptString(529, 15, '\u5c1d').intern()) ? 24 : -1;
                break;
            case -127988960:
                index = name.equals(decryptString(75, 9, '\uea0b').intern()) ? 4 : -1;
                break;
            case -125315287:
                index = name.equals(decryptString(642, 31, '\0').intern()) ? 30 : -1;
                break;
            case 263549601:
                index = name.equals(decryptString(705, 13, '\0').intern()) ? 32 : -1;
                break;
            case 268785273:
                index = name.equals(decryptString(855, 18, '\0').intern()) ? 41 : -1;
                break;
            case 466311110:
                index = name.equals(decryptString(963, 27, '\0').intern()) ? 48 : -1;
                break;
            case 527300157:
                index = name.equals(decryptString(43, 15, '\0').intern()) ? 2 : -1;
                break;
            case 539257967:
                index = name.equals(decryptString(582, 24, '\0').intern()) ? 27 : -1;
                break;
            case 540740779:
                index = name.equals(decryptString(891, 12, '\uc6ae').intern()) ? 43 : -1;
                break;
            case 683297969:
                index = name.equals(decryptString(930, 14, '\0').intern()) ? 46 : -1;
                break;
            case 708658381:
                index = name.equals(decryptString(200, 12, '\0').intern()) ? 12 : -1;
                break;
            case 719491988:
                index = name.equals(decryptString(333, 24, '\0').intern()) ? 18 : -1;
                break;
            case 757310401:
                index = name.equals(decryptString(781, 19, '\ue1bb').intern()) ? 37 : -1;
                break;
            case 920318205:
                index = name.equals(decryptString(990, 26, '\0').intern()) ? 49 : -1;
                break;
            case 959583554:
                index = name.equals(decryptString(58, 17, '\u2685').intern()) ? 3 : -1;
                break;
            case 1044810434:
                index = name.equals(decryptString(159, 12, '\ue4ec').intern()) ? 9 : -1;
                break;
            case 1100362096:
                index = name.equals(decryptString(212, 29, '\uc1d0').intern()) ? 13 : -1;
                break;
            case 1112966158:
                index = name.equals(decryptString(844, 11, '\0').intern()) ? 40 : -1;
                break;
            case 1128553268:
                index = name.equals(decryptString(357, 44, '\u3b86').intern()) ? 19 : -1;
                break;
            case 1395486086:
                index = name.equals(decryptString(287, 13, '\u56d0').intern()) ? 16 : -1;
                break;
            case 1505622627:
                index = name.equals(decryptString(113, 16, '\ud0c7').intern()) ? 6 : -1;
                break;
            case 1581691183:
                index = name.equals(decryptString(718, 9, '\0').intern()) ? 33 : -1;
                break;
            case 1588054472:
                index = name.equals(decryptString(555, 27, '\u3ae5').intern()) ? 26 : -1;
                break;
            case 1694993196:
                index = name.equals(decryptString(544, 11, '\0').intern()) ? 25 : -1;
                break;
            case 1698534580:
                index = name.equals(decryptString(606, 13, '\0').intern()) ? 28 : -1;
                break;
            case 1745091856:
                index = name.equals(decryptString(944, 19, '\u8503').intern()) ? 47 : -1;
                break;
            case 1775957888:
                index = name.equals(decryptString(84, 29, '\ue120').intern()) ? 5 : -1;
                break;
            case 1937356948:
                index = name.equals(decryptString(171, 19, '\u12f0').intern()) ? 10 : -1;
                break;
            case 2006398329:
                index = name.equals(decryptString(673, 32, '\0').intern()) ? 31 : -1;
                break;
            case 2067697332:
                index = name.equals(decryptString(1090, 28, '\0').intern()) ? 54 : -1;
                break;
            case 2077118400:
                index = name.equals(decryptString(148, 11, '\ubc23').intern()) ? 8 : -1;
                break;
            case 2102639346:
                index = name.equals(decryptString(800, 18, '\ub59f').intern()) ? 38 : -1;
                break;
            case 2110329530:
                index = name.equals(decryptString(903, 8, '\0').intern()) ? 44 : -1;
                break;
            default:
                index = -1;
                break;
        }

        Class result;
        switch (index) {
            case 0:
                result = AdReport.class;
                break;
            case 1:
                result = AdAlertGestureListener.class;
                break;
            case 2:
                result = BaseHtmlWebView.class;
                break;
            case 3:
                result = HtmlBannerWebView.class;
                break;
            case 4:
            case 5:
                result = MoPubView.class;
                break;
            case 6:
                result = MoPubView.BannerAdListener.class;
                break;
            case 7:
                result = ViewGestureDetector.class;
                break;
            case 8:
                result = MraidBridge.class;
                break;
            case 9:
                result = MraidBridge.MraidWebView.class;
                break;
            case 10:
                result = MraidBridge.MraidBridgeListener.class;
                break;
            case 11:
                result = AdResponse.class;
                break;
            case 12:
            case 13:
                result = MoPubBrowser.class;
                break;
            case 14:
            case 15:
                result = MoPubActivity.class;
                break;
            case 16:
            case 17:
                result = MraidActivity.class;
                break;
            case 18:
            case 19:
                result = MraidVideoPlayerActivity.class;
                break;
            case 20:
            case 21:
                result = RewardedMraidActivity.class;
                break;
            case 22:
            case 23:
                result = BaseVideoPlayerActivity.class;
                break;
            case 24:
                result = VastVideoConfig.class;
                break;
            case 25:
                result = VastTracker.class;
                break;
            case 26:
                result = VastAbsoluteProgressTracker.class;
                break;
            case 27:
                result = ResponseBodyInterstitial.class;
                break;
            case 28:
                result = VastVideoView.class;
                break;
            case 29:
                result = CustomEventInterstitial.class;
                break;
            case 30:
                result = CustomEventInterstitial.CustomEventInterstitialListener.class;
                break;
            case 31:
                result = EventForwardingBroadcastReceiver.class;
                break;
            case 32:
                result = IntentActions.class;
                break;
            case 33:
                result = Constants.class;
                break;
            case 34:
                result = MraidController.class;
                break;
            case 35:
                result = MoPubInterstitial.class;
                break;
            case 36:
                result = MoPubInterstitial.InterstitialAdListener.class;
                break;
            case 37:
                result = MoPubRewardedVideos.class;
                break;
            case 38:
                result = MoPubRewardedVideo.class;
                break;
            case 39:
                result = MoPubRewardedVideoListener.class;
                break;
            case 40:
                result = MediaLayout.class;
                break;
            case 41:
                result = NativeClickHandler.class;
                break;
            case 42:
                result = MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
                break;
            case 43:
                result = BaseNativeAd.class;
                break;
            case 44:
                result = NativeAd.class;
                break;
            case 45:
                result = BaseNativeAd.NativeEventListener.class;
                break;
            case 46:
                result = ClickInterface.class;
                break;
            case 47:
                result = ImpressionInterface.class;
                break;
            case 48:
                result = MoPubStaticNativeAdRenderer.class;
                break;
            case 49:
                result = MoPubVideoNativeAdRenderer.class;
                break;
            case 50:
                result = ImpressionData.class;
                break;
            case 51:
                result = DralatecBridge.ﾇ();
                break;
            case 52:
                result = BannerForwarder.class;
                break;
            case 53:
                result = InterstitialForwarder.class;
                break;
            case 54:
                result = RewardedVideoForwarder.class;
                break;
            case 55:
                result = NativeEventForwarder.class;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    final Map<String, AbstractBridge.Handler2> createHandlers() {
        Map<String, AbstractBridge.Handler2> handlers = new HashMap<>();
        handlers.put(decryptString(1136, 17, '\u7166').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdReport)args.get(0)).getResponseString();
            }
        });
        handlers.put(decryptString(1153, 24, '\u6cb3').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdReport)args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decryptString(1177, 11, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getAdUnitId();
            }
        });
        handlers.put(decryptString(1188, 26, '\ucb3d').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decryptString(1214, 14, '\uf3c2').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getNetworkType();
            }
        });
        handlers.put(decryptString(1228, 9, '\u8263').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getAdType();
            }
        });
        handlers.put(decryptString(1237, 13, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getStringBody();
            }
        });
        handlers.put(decryptString(1250, 19, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getClickTrackingUrl();
            }
        });
        handlers.put(decryptString(1269, 24, '\u4732').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getImpressionTrackingUrl();
            }
        });
        handlers.put(decryptString(1293, 25, '\u7004').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getImpressionTrackingUrls();
            }
        });
        handlers.put(decryptString(1318, 17, '\u75e0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getImpressionData();
            }
        });
        handlers.put(decryptString(1335, 25, '\u204e').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((BaseHtmlWebView)args.get(0)).wasClicked();
            }
        });
        handlers.put(decryptString(1360, 20, '\u389b').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return com.mopub.mraid.DralatecBridge.ﻐ((MraidBridge)args.get(0));
            }
        });
        handlers.put(decryptString(1380, 15, '\u81b4').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).isRewardedVideo();
            }
        });
        handlers.put(decryptString(1395, 31, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decryptString(1426, 36, '\u01c8').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getImpressionTrackers();
            }
        });
        handlers.put(decryptString(1462, 34, '\u0176').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getAbsoluteTrackers();
            }
        });
        handlers.put(decryptString(1496, 34, '\u86a9').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getCompleteTrackers();
            }
        });
        handlers.put(decryptString(1530, 33, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getClickThroughUrl();
            }
        });
        handlers.put(decryptString(1563, 37, '\uba23').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getNetworkMediaFileUrl();
            }
        });
        handlers.put(decryptString(1600, 15, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((NativeAd)args.get(0)).getBaseNativeAd();
            }
        });
        handlers.put(decryptString(1615, 17, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((NativeAd)args.get(0)).getAdUnitId();
            }
        });
        handlers.put(decryptString(1632, 26, '\ue613').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((ImpressionInterface)args.get(0)).getImpressionMinTimeViewed();
            }
        });
        handlers.put(decryptString(1658, 24, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((NativeAd)args.get(0)).getMoPubAdRenderer();
            }
        });
        handlers.put(decryptString(1682, 28, '\ufd54').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((ImpressionData)args.get(0)).getJsonRepresentation();
            }
        });
        handlers.put(decryptString(1710, 24, '\u4c52').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new BannerForwarder((MoPubView.BannerAdListener)args.get(0), context);
            }
        });
        handlers.put(decryptString(1734, 19, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((MoPubView)args.get(0)).setBannerAdListener((BannerForwarder)args.get(1));
                return null;
            }
        });
        handlers.put(decryptString(1753, 30, '\u29f9').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new InterstitialForwarder((MoPubInterstitial.InterstitialAdListener)args.get(0), context);
            }
        });
        handlers.put(decryptString(1783, 25, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((MoPubInterstitial)args.get(0)).setInterstitialAdListener((InterstitialForwarder)args.get(1));
                return null;
            }
        });
        handlers.put(decryptString(1808, 34, '\u9a19').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new RewardedVideoForwarder((MoPubRewardedVideoListener)args.get(0), context);
            }
        });
        handlers.put(decryptString(1842, 24, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoForwarder)args.get(0));
                return null;
            }
        });
        handlers.put(decryptString(1866, 24, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new NativeEventForwarder((BaseNativeAd.NativeEventListener)args.get(0), context);
            }
        });
        handlers.put(decryptString(1890, 22, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((BaseNativeAd)args.get(0)).setNativeEventListener((NativeEventForwarder)args.get(1));
                return null;
            }
        });
        handlers.put(decryptString(1912, 27, '\u0000').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new ViewEventMap((WeakHashMap)args.get(0), context);
            }
        });
        return handlers;
    }

    private static int stateCounter = 0;
    private static int stateSeed = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        try {
            char[] dataChars = new char[1939];
            ByteBuffer.wrap(new String(new char[2 * 1939])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(dataChars, 0, 1939);
            decodeTable = dataChars;
            decodeKey = -4467682836708703173L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Decodes a string from the shared character table
    private static String decryptString(int offset, int len, char keyTweak) {
        char[] result = new char[len];
        int mutation = stateSeed + 125;
        stateCounter = mutation % 128;

        for(int i = 0; i < len; ++i) {
            char encoded = decodeTable[offset + i];
            long position = (long)i;
            int decoded = (int)(encoded ^ (int)(position * decodeKey) ^ keyTweak);
            result[i] = (char)decoded;
        }

        return new String(result);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class ViewEventMap extends WeakHashMap implements AdEventSink {
        private MoPubBridge owner;
        private CallContext reporter;
        private static int stateA = 0;
        private static short[] shortTable;
        private static int stateB = 1;
        private static byte[] byteTable = new byte[99];
        private static int decodeSeed = -1822066794;
        private static int decodeOffset = 99;
        private static int decodeBase = 1239967684;

        @Override
        public final Object put(Object key, Object value) {
            int swap = stateB + 29;
            stateA = swap % 128;
            View view = (View)key;
            this.owner.dispatch(this, this.reporter, decodeText(-1239967684, (short)0, (byte)0, -100, 1822066872).intern(), view, value);
            Object previous = super.put(view, value);
            swap = stateA + 93;
            stateB = swap % 128;
            return previous;
        }

        @Override
        public final Object getListener() {
            int swap = stateB + 39;
            stateA = swap % 128;
            if (swap % 2 != 0) {
                int fail = 23 / 0;
            }
            return this;
        }

        public ViewEventMap(WeakHashMap<View, Object> activeAds, CallContext reporter) {
            this.owner = MoPubBridge.this;
            this.reporter = reporter;
            super.putAll(activeAds);
        }

        private static String decodeText(int base, short mode, byte mask, int length, int state) {
            int extra = 0;
            StringBuilder result = new StringBuilder();
            int count = length + decodeOffset;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable != null) {
                    byte tableCount = (byte)(byteTable[decodeBase + base] + decodeOffset);
                    int gate = stateA + 123;
                    stateB = gate % 128;
                    count = tableCount;
                } else {
                    short tableCount = (short)(shortTable[decodeBase + base] + decodeOffset);
                    int gate = stateB + 29;
                    stateA = gate % 128;
                    count = tableCount;
                }
            }

            if (count > 0) {
                int start = base + count - 2 + decodeBase;
                if (fromTable) {
                    int highGate = stateA + 99;
                    stateB = highGate % 128;
                    extra = 1;
                }
                int position = start + extra;
                char current = (char)(decodeSeed + state);
                result.append(current);
                for (int low = 1; low < count; low++) {
                    int offsetCheck = stateB + 13;
                    stateA = offsetCheck % 128;
                    if (offsetCheck % 2 != 0) {
                        int fail = ((Object[]) null).length;
                    }
                    if (byteTable != null) {
                        current += (byte)(byteTable[position] + mode) ^ mask;
                    } else {
                        current += (short)(shortTable[position] + mode) ^ mask;
                    }
                    position--;
                    result.append(current);
                }
            }

            return result.toString();
        }
    }

    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, AdEventSink {
        private static int stateA = 0;
        private static int stateB = 1;
        private static char keyA = '\u79be';
        private static char keyB = '\u36c1';
        private static char keyC = '\u2e19';
        private static char keyD = '\udaa8';
        private MoPubBridge owner = MoPubBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private CallContext reporter;

        NativeEventForwarder(BaseNativeAd.NativeEventListener base, CallContext ctx) {
            this.listener = base;
            this.reporter = ctx;
        }

        @Override
        public void onAdImpressed() {
            int state = stateA + 67;
            stateB = state % 128;

            String id = unscramblePairs(new String(new char[2])).intern();
            this.owner.dispatch(this, this.reporter, id, new Object[0]);
            if (this.listener != null) {
                this.listener.onAdImpressed();
                state = stateB + 87;
                stateA = state % 128;
            }
        }

        @Override
        public void onAdClicked() {
            int state = stateB + 65;
            stateA = state % 128;

            String id = unscramblePairs(new String(new char[2])).intern();
            this.owner.dispatch(this, this.reporter, id, new Object[0]);
            if (this.listener != null) {
                state = stateA + 99;
                stateB = state % 128;
                if (state % 2 != 0) {
                    this.listener.onAdClicked();
                } else {
                    this.listener.onAdClicked();
                    int fail = 24 % 0;
                }
            }
        }

        @Override
        public final Object getListener() {
            int state = stateB + 125;
            stateA = state % 128;
            BaseNativeAd.NativeEventListener target;
            if (state % 2 != 0) {
                target = this.listener;
                int fail = ((Object[]) null).length;
            } else {
                target = this.listener;
            }

            return target;
        }

        private static String unscramblePairs(String input) {
            int state = stateB + 73;
            stateA = state % 128;
            if (state % 2 != 0) {
                int fail = ((Object[]) null).length;
            }

            char[] data = input != null ? input.toCharArray() : null;
            char[] result = new char[data.length];
            char[] buffer = new char[2];

            for(int index = 0; index < data.length; index += 2) {
                buffer[0] = data[index];
                buffer[1] = data[index + 1];
                PairCipher.decrypt(buffer, keyD, keyB, keyC, keyA);
                result[index] = buffer[0];
                result[index + 1] = buffer[1];
            }

            // the first decoded char holds the length of the text
            String decoded = new String(result, 1, result[0]);
            int check = stateA + 39;
            stateB = check % 128;
            return decoded;
        }
    }

    class RewardedVideoForwarder implements MoPubRewardedVideoListener, AdEventSink {
        private MoPubBridge owner = MoPubBridge.this;
        private MoPubRewardedVideoListener listener;
        private CallContext reporter;
        private static int stateA = 0;
        private static boolean flagA = true;
        private static int stateB = 1;
        private static char[] charTable = {};
        private static boolean flagB = true;
        private static int keyOffset = 144;

        RewardedVideoForwarder(MoPubRewardedVideoListener base, CallContext ctx) {
            this.listener = base;
            this.reporter = ctx;
        }

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            int check = stateB + 43;
            stateA = check % 128;

            String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
            this.owner.dispatch(this, this.reporter, id, adUnitId);
            if (this.listener != null) {
                this.listener.onRewardedVideoLoadSuccess(adUnitId);
                check = stateA + 119;
                stateB = check % 128;
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
            this.owner.dispatch(this, this.reporter, id, adUnitId, errorCode);
            if (this.listener != null) {
                int check = stateB + 119;
                stateA = check % 128;

                this.listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
                check = stateA + 107;
                stateB = check % 128;
            }
        }

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            int check = stateA + 23;
            stateB = check % 128;
            if (check % 2 == 0) {
                String id = decodeBytes((String) null, 78, (int[]) null, "").intern();
                Object[] args = new Object[1];
                args[1] = adUnitId;
                this.owner.dispatch(this, this.reporter, id, args);
            } else {
                String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
                this.owner.dispatch(this, this.reporter, id, adUnitId);
            }

            if (this.listener != null) {
                this.listener.onRewardedVideoStarted(adUnitId);
            }
            check = stateA + 103;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = 61 / 0;
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            int check = stateA + 63;
            stateB = check % 128;
            if (check % 2 != 0) {
                String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
                this.owner.dispatch(this, this.reporter, id, adUnitId, errorCode);
            } else {
                String id = decodeBytes((String) null, 103, (int[]) null, "").intern();
                Object[] args = new Object[4];
                args[1] = adUnitId;
                args[1] = errorCode;
                this.owner.dispatch(this, this.reporter, id, args);
            }

            if (this.listener != null) {
                this.listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
            }
            check = stateB + 39;
            stateA = check % 128;
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            int check = stateB + 107;
            stateA = check % 128;

            String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
            this.owner.dispatch(this, this.reporter, id, adUnitId);
            if (this.listener != null) {
                this.listener.onRewardedVideoClosed(adUnitId);
                check = stateB + 5;
                stateA = check % 128;
            }
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
            int check = stateA + 33;
            stateB = check % 128;

            String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
            this.owner.dispatch(this, this.reporter, id, adUnitIds, reward);
            if (this.listener != null) {
                check = stateB + 79;
                stateA = check % 128;
                if (check % 2 == 0) {
                    this.listener.onRewardedVideoCompleted(adUnitIds, reward);
                } else {
                    this.listener.onRewardedVideoCompleted(adUnitIds, reward);
                    int fail = 30 / 0;
                }
            }
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            String id = decodeBytes((String) null, 127, (int[]) null, "").intern();
            this.owner.dispatch(this, this.reporter, id, adUnitId);
            if (this.listener != null) {
                int check = stateA + 65;
                stateB = check % 128;

                this.listener.onRewardedVideoClicked(adUnitId);
            }

            int check = stateA + 5;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int check = stateB + 61;
            stateA = check % 128;

            MoPubRewardedVideoListener target = this.listener;
            check = stateA + 17;
            stateB = check % 128;

            return target;
        }

        private static String decodeBytes(String reference, int lengthHint, int[] indices, String secret) {
            int check = stateA + 13;
            stateB = check % 128;

            Object bytes;
            if (secret != null) {
                check = stateB + 77;
                stateA = check % 128;
                try {
                    if (check % 2 == 0) {
                        bytes = secret.getBytes("ISO-8859-1");
                    } else {
                        bytes = secret.getBytes("ISO-8859-1");
                        int fail = ((Object[]) null).length;
                    }
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            } else {
                bytes = secret;
            }

            byte[] keyBytes = (byte[])bytes;
            char[] refChars = reference != null ? reference.toCharArray() : (char[])null;
            char[] data = charTable;
            int offset = keyOffset;
            String decoded;
            if (flagB) {
                int len = keyBytes.length;
                char[] outbuf = new char[len];

                for(int i = 0; i < len; ++i) {
                    outbuf[i] = (char)(data[lengthHint + keyBytes[len - 1 - i]] - offset);
                }

                decoded = new String(outbuf);
            } else if (flagA) {
                int len = refChars.length;
                char[] outbuf = new char[len];

                for(int i = 0; i < len; ++i) {
                    outbuf[i] = (char)(data[refChars[len - 1 - i] - lengthHint] - offset);
                }

                decoded = new String(outbuf);
                check = stateB + 63;
                stateA = check % 128;
            } else {
                int len = indices.length;
                char[] outbuf = new char[len];
                int i = 0;

                while (i < len) {
                    check = stateA + 45;
                    stateB = check % 128;
                    if (check % 2 == 0) {
                        outbuf[i] = (char)(data[lengthHint + indices[len % 1 - i]] >> offset);
                        i += 103;
                    } else {
                        outbuf[i] = (char)(data[indices[len - 1 - i] - lengthHint] - offset);
                        i++;
                    }
                }

                decoded = new String(outbuf);
            }

            return decoded;
        }
    }

    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, AdEventSink {
        private MoPubBridge owner = MoPubBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private CallContext reporter;
        private static int stateA = 0;
        private static char key = '\u0005';
        private static int stateB = 1;
        private static char[] charTable = {};

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener base, CallContext ctx) {
            this.listener = base;
            this.reporter = ctx;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            int check = stateB + 41;
            stateA = check % 128;
            if (check % 2 == 0) {
                this.owner.dispatch(this, this.reporter, unscrambleChars((byte)35, new String(new char[43]), 43).intern(), interstitial);
            } else {
                String id = unscrambleChars((byte)25, new String(new char[102]), 102).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                this.owner.dispatch(this, this.reporter, id, args);
            }

            if (this.listener == null) {
                return;
            }
            check = stateB + 113;
            stateA = check % 128;
            if (check % 2 != 0) {
                this.listener.onInterstitialLoaded(interstitial);
                int fail = ((Object[]) null).length;
            } else {
                this.listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            int check = stateA + 63;
            stateB = check % 128;

            this.owner.dispatch(this, this.reporter, unscrambleChars((byte)76, new String(new char[43]), 43).intern(), interstitial, errorCode);
            if (this.listener != null) {
                check = stateA + 13;
                stateB = check % 128;

                this.listener.onInterstitialFailed(interstitial, errorCode);
                check = stateA + 89;
                stateB = check % 128;
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            this.owner.dispatch(this, this.reporter, unscrambleChars((byte)102, new String(new char[42]), 42).intern(), interstitial);
            if (this.listener != null) {
                int check = stateB + 47;
                stateA = check % 128;
                if (check % 2 != 0) {
                    this.listener.onInterstitialShown(interstitial);
                    int fail = ((Object[]) null).length;
                } else {
                    this.listener.onInterstitialShown(interstitial);
                }

                check = stateB + 1;
                stateA = check % 128;
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            this.owner.dispatch(this, this.reporter, unscrambleChars((byte)99, new String(new char[44]), 44).intern(), interstitial);
            if (this.listener != null) {
                int check = stateB + 29;
                stateA = check % 128;
                if (check % 2 == 0) {
                    this.listener.onInterstitialClicked(interstitial);
                } else {
                    this.listener.onInterstitialClicked(interstitial);
                    int fail = ((Object[]) null).length;
                }
            }

            int check = stateA + 53;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = ((Object[]) null).length;
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            int check = stateA + 19;
            stateB = check % 128;
            if (check % 2 == 0) {
                this.owner.dispatch(this, this.reporter, unscrambleChars((byte)71, new String(new char[32]), 32).intern(), interstitial);
            } else {
                this.owner.dispatch(this, this.reporter, unscrambleChars((byte)29, new String(new char[46]), 46).intern(), interstitial);
            }

            if (this.listener == null) {
                return;
            }
            this.listener.onInterstitialDismissed(interstitial);
            check = stateA + 61;
            stateB = check % 128;
        }

        @Override
        public final Object getListener() {
            int check = stateB + 125;
            stateA = check % 128;

            MoPubInterstitial.InterstitialAdListener target = this.listener;
            check = stateA + 113;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = 65 / 0;
            }

            return target;
        }

        // Decodes character pairs through a square lookup table
        private static String unscrambleChars(byte bias, String cipher, int expectedLen) {
            char[] chars;
            if (cipher != null) {
                int check = stateA + 123;
                stateB = check % 128;
                chars = cipher.toCharArray();
            } else {
                chars = null;
            }

            char[] charTable = InterstitialForwarder.charTable;
            char key = InterstitialForwarder.key;
            char[] out = new char[expectedLen];
            if (expectedLen % 2 != 0) {
                expectedLen--;
                out[expectedLen] = (char)(chars[expectedLen] - bias);
            }

            if (expectedLen > 1) {
                int check = stateA + 81;
                stateB = check % 128;

                for (int i = check % 2 == 0 ? 1 : 0; i < expectedLen; i += 2) {
                    check = stateA + 45;
                    stateB = check % 128;
                    char charx;
                    char chary;
                    if (check % 2 == 0) {
                        charx = chars[i];
                        chary = chars[i / 0];
                    } else {
                        charx = chars[i];
                        chary = chars[i + 1];
                    }

                    if (charx == chary) {
                        out[i] = (char)(charx - bias);
                        out[i + 1] = (char)(chary - bias);
                        continue;
                    }

                    int rowX = CharMath.divide(charx, key);
                    int columnX = CharMath.remainder(charx, key);
                    int rowY = CharMath.divide(chary, key);
                    int columnY = CharMath.remainder(chary, key);
                    if (columnX == columnY) {
                        int x = CharMath.previousIndex(rowX, key);
                        int y = CharMath.previousIndex(rowY, key);
                        out[i] = charTable[CharMath.multiplyAdd(x, columnX, key)];
                        out[i + 1] = charTable[CharMath.multiplyAdd(y, columnY, key)];
                    } else if (rowX == rowY) {
                        check = stateA + 39;
                        stateB = check % 128;
                        int x = CharMath.previousIndex(columnX, key);
                        int y = CharMath.previousIndex(columnY, key);
                        out[i] = charTable[CharMath.multiplyAdd(rowX, x, key)];
                        out[i + 1] = charTable[CharMath.multiplyAdd(rowY, y, key)];
                    } else {
                        out[i] = charTable[CharMath.multiplyAdd(rowX, columnY, key)];
                        out[i + 1] = charTable[CharMath.multiplyAdd(rowY, columnX, key)];
                    }
                }
            }

            return new String(out);
        }
    }

    class BannerForwarder implements MoPubView.BannerAdListener, AdEventSink {
        private static int stateA = 0;
        private MoPubBridge owner = MoPubBridge.this;
        private MoPubView.BannerAdListener listener;
        private CallContext reporter;
        private static boolean flagA = true;
        private static int stateB = 1;
        private static char[] charTable = {};
        private static int keyOffset = 189;
        private static boolean flagB = true;

        BannerForwarder(MoPubView.BannerAdListener base, CallContext ctx) {
            this.listener = base;
            this.reporter = ctx;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            int check = stateA + 1;
            stateB = check % 128;
            if (check % 2 != 0) {
                this.owner.dispatch(this, this.reporter, decodeBannerText((String) null, 127, (int[]) null, "").intern(), banner);
            } else {
                String id = decodeBannerText((String) null, 12, (int[]) null, "").intern();
                Object[] args = new Object[0];
                args[1] = banner;
                this.owner.dispatch(this, this.reporter, id, args);
            }

            if (this.listener == null) {
                return;
            }
            check = stateB + 1;
            stateA = check % 128;
            if (check % 2 == 0) {
                this.listener.onBannerLoaded(banner);
            } else {
                this.listener.onBannerLoaded(banner);
                int fail = ((Object[]) null).length;
            }

            check = stateA + 19;
            stateB = check % 128;
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            int check = stateB + 67;
            stateA = check % 128;

            this.owner.dispatch(this, this.reporter, decodeBannerText((String) null, 127, (int[]) null, "").intern(), banner, errorCode);
            if (this.listener != null) {
                check = stateB + 123;
                stateA = check % 128;

                this.listener.onBannerFailed(banner, errorCode);
            }
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            int check = stateB + 23;
            stateA = check % 128;
            if (check % 2 != 0) {
                String id = decodeBannerText((String) null, 25, (int[]) null, "").intern();
                Object[] args = new Object[0];
                args[0] = banner;
                this.owner.dispatch(this, this.reporter, id, args);
            } else {
                this.owner.dispatch(this, this.reporter, decodeBannerText((String) null, 127, (int[]) null, "").intern(), banner);
            }

            if (this.listener != null) {
                this.listener.onBannerClicked(banner);
            }

            check = stateB + 105;
            stateA = check % 128;
            if (check % 2 != 0) {
                int fail = ((Object[]) null).length;
            }
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            int check = stateB + 81;
            stateA = check % 128;
            if (check % 2 == 0) {
                this.owner.dispatch(this, this.reporter, decodeBannerText((String) null, 127, (int[]) null, "").intern(), banner);
            } else {
                String id = decodeBannerText((String) null, 8, (int[]) null, "").intern();
                Object[] args = new Object[0];
                args[0] = banner;
                this.owner.dispatch(this, this.reporter, id, args);
            }

            if (this.listener == null) {
                return;
            }
            check = stateA + 33;
            stateB = check % 128;

            this.listener.onBannerExpanded(banner);
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            this.owner.dispatch(this, this.reporter, decodeBannerText((String) null, 127, (int[]) null, "").intern(), banner);
            if (this.listener != null) {
                int check = stateA + 39;
                stateB = check % 128;
                if (check % 2 != 0) {
                    this.listener.onBannerCollapsed(banner);
                } else {
                    this.listener.onBannerCollapsed(banner);
                    int fail = ((Object[]) null).length;
                }
            }

            int check = stateA + 109;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = 90 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int check = stateA + 53;
            stateB = check % 128;
            MoPubView.BannerAdListener target;
            if (check % 2 == 0) {
                target = this.listener;
                int fail = 39 / 0;
            } else {
                target = this.listener;
            }

            check = stateA + 33;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = 47 / 0;
            }

            return target;
        }

        private static String decodeBannerText(String mixed, int size, int[] ranges, String secret) {
            int check = stateA + 79;
            stateB = check % 128;
            if (check % 2 == 0) {
                int fail = ((Object[]) null).length;
            }

            Object bytes;
            if (secret != null) {
                try {
                    bytes = secret.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            } else {
                bytes = secret;
            }

            byte[] keyBytes = (byte[])bytes;
            char[] refChars = mixed != null ? mixed.toCharArray() : (char[])null;
            char[] src = charTable;
            int delta = keyOffset;
            String decoded;
            if (flagB) {
                check = stateB + 59;
                stateA = check % 128;

                int length = keyBytes.length;
                char[] tmp = new char[length];

                for(int i = 0; i < length; ++i) {
                    int base = src[size + keyBytes[length - 1 - i]];
                    int adjusted = base - delta;
                    tmp[i] = (char)adjusted;
                }

                decoded = new String(tmp);
            } else if (flagA) {
                int length = refChars.length;
                char[] tmp = new char[length];

                for(int i = 0; i < length; ++i) {
                    int base = src[refChars[length - 1 - i] - size];
                    int adjusted = base - delta;
                    tmp[i] = (char)adjusted;
                }

                decoded = new String(tmp);
            } else {
                int length = ranges.length;
                char[] tmp = new char[length];

                for(int i = 0; i < length; ++i) {
                    int base = src[ranges[length - 1 - i] - size];
                    int adjusted = base - delta;
                    tmp[i] = (char)adjusted;
                }

                decoded = new String(tmp);
                check = stateB + 105;
                stateA = check % 128;
                if (check % 2 != 0) {
                    int fail = ((Object[]) null).length;
                }
            }

            return decoded;
        }
    }
}
