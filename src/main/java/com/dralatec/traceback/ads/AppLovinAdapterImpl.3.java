package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge exposing AppLovin and MAX calls through a map of handlers. The static wrap methods return
 * listener wrappers tied to this bridge and the caller's CallContext. The set methods install
 * those wrappers on AppLovin objects.
 */
public final class AppLovinAdapterImpl extends AbstractBridge {

    /**
     * Every assignment to these counters stores a sum modulo 128. Starting from 0 and 1 and adding
     * positive constants, they stay within 0..127.
     */
    private static int baseIndex = 0;
    private static int stepCounter = 1;
    private static char[] keyChars;
    private static long keySalt;

    @Override
    public final String getTag() {
        int i = baseIndex + 121;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        String str;
        try {
            // Reads a static field of AppLovinSdk by a name decoded at runtime. get(null) only
            // works because the field is static. A missing or inaccessible field falls through to
            // the agent lookup below.
            str = (String) AppLovinSdk.class.getDeclaredField(decryptString(1310, 7, '\u4d47').intern()).get(null);
        } catch (Exception e) {
            try {
                // Fallback when reflection fails. If this also throws, getTag returns null, so
                // callers must accept a null tag.
                return getAgent().getFirstString(AppLovinSdk.class, decryptString(1317, 12, '\0').intern());
            } catch (Exception e2) {
                return null;
            }
        }
        int i2 = baseIndex + 5;
        stepCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return str;
    }

    /* Maps each obfuscated key to a handler that wraps or queries AppLovin objects. */
    @Override
    final Map<String, AbstractBridge.Handler> createHandlers() {
        int i = 0;
        // The decoded keys sit back to back in the table: each call's offset is the previous
        // offset plus the previous length (1310+7=1317, 1317+12=1329). A new entry must keep that
        // contiguity so it does not overlap its neighbours.
        Map<String, AbstractBridge.Handler> hashMap = new HashMap<>();
        // Captured so the anonymous handlers can pass the outer bridge to the static wrap methods,
        // which need it to build inner-class instances.
        AppLovinAdapterImpl adapter = this;
        hashMap.put(decryptString(1329, 31, '\u6572').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Handlers cast list entries directly. An argument of the wrong type throws
                // ClassCastException, and a list that is too short throws
                // IndexOutOfBoundsException.
                return AppLovinAdapterImpl.wrapClickListener(adapter, (AppLovinAdClickListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1360, 18, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The setter handlers expect the target at index 0 and, at index 1, the wrapper
                // returned by the matching wrap handler rather than a raw AppLovin listener;
                // anything else fails the cast.
                AppLovinAdapterImpl.setClickListener((AppLovinInterstitialAdDialog) list.get(0), (ClickListenerAdapter) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(1378, 39, '\uaef6').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapVideoPlaybackListener(adapter, (AppLovinAdVideoPlaybackListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1417, 26, '\ube63').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                AppLovinAdapterImpl.setVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (VideoPlaybackProxy) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(1443, 33, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapDisplayListener(adapter, (AppLovinAdDisplayListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1476, 20, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Display listeners go on the AdViewController, not the AppLovinAdView. Callers
                // obtain it first through the getAdViewController handler.
                AppLovinAdapterImpl.setDisplayListener((AdViewController) list.get(0), (DisplayListenerProxy) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(1496, 32, '\ubb4f').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapRewardListener(adapter, (AppLovinAdRewardListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1528, 21, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapWebViewEventListener(adapter, (AppLovinWebViewActivity.EventListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1549, 35, '\u11d3').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapAdViewEventListener(adapter, (AppLovinAdViewEventListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1584, 19, '\u6587').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getAdViewController((AppLovinAdView) list.get(0));
            }
        });
        hashMap.put(decryptString(1603, 13, '\u53d1').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Like the other getters, this handler passes the AppLovinAd straight through, so
                // a null ad throws NullPointerException inside the getter. isBannerAd is the one
                // exception.
                return AppLovinAdapterImpl.getAdIdNumber((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1616, 7, '\u7895').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getAdSize((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1623, 7, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getAdType((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1630, 9, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getZoneId((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1639, 9, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.isVideoAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1648, 8, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.isBannerAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1656, 16, '\u2a1d').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.checkAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1672, 21, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The three MAX wrappers follow the same pattern as the AppLovin SDK ones. Each
                // wraps the listener with the bridge and CallContext of the call.
                return AppLovinAdapterImpl.wrapMaxAdListener(adapter, (MaxAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1693, 29, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapMaxRewardedAdListener(adapter, (MaxRewardedAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1722, 27, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapMaxAdViewAdListener(adapter, (MaxAdViewAdListener) list.get(0), callContext);
            }
        });
        int i2 = stepCounter + 31;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 1 : i) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return hashMap;
    }

    static ClickListenerAdapter wrapClickListener(AppLovinAdapterImpl bridge, AppLovinAdClickListener listener, CallContext callContext) {
        // An inner-class instance bound to bridge, so a null bridge throws NullPointerException
        // before any wrapper exists.
        ClickListenerAdapter wrapper = bridge.new ClickListenerAdapter(listener, callContext);
        int i = baseIndex + 51;
        stepCounter = i % 128;
        switch (i % 2 == 0 ? 75 : 90) {
            case 75:
                try {
                    int i2 = 52 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return wrapper;
    }

    static void setClickListener(AppLovinInterstitialAdDialog dialog, ClickListenerAdapter wrapper) {
        int i = baseIndex + 29;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        // A null dialog throws NullPointerException here. The wrapper is installed as given,
        // replacing any click listener already on the dialog.
        dialog.setAdClickListener(wrapper);
        int i2 = stepCounter + 123;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
    }

    static VideoPlaybackProxy wrapVideoPlaybackListener(AppLovinAdapterImpl bridge, AppLovinAdVideoPlaybackListener listener, CallContext callContext) {
        VideoPlaybackProxy wrapper = bridge.new VideoPlaybackProxy(listener, callContext);
        int i = baseIndex + 75;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        return wrapper;
    }

    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackProxy wrapper) {
        int i = stepCounter + 79;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        // Installs the wrapper as the dialog's video playback listener. The raw listener is
        // reached only through the wrapper built by wrapVideoPlaybackListener.
        dialog.setAdVideoPlaybackListener(wrapper);
        int i2 = baseIndex + 27;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {}
    }

    static DisplayListenerProxy wrapDisplayListener(AppLovinAdapterImpl bridge, AppLovinAdDisplayListener listener, CallContext callContext) {
        DisplayListenerProxy wrapper = bridge.new DisplayListenerProxy(listener, callContext);
        int i = baseIndex + 51;
        stepCounter = i % 128;
        switch (i % 2 == 0 ? 34 : 38) {
            case 38:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return wrapper;
    }

    static void setDisplayListener(AdViewController controller, DisplayListenerProxy wrapper) {
        int i = stepCounter + 91;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        controller.setAdDisplayListener(wrapper);
        int i2 = baseIndex + 77;
        stepCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int i3 = 55 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
    }

    static RewardListener wrapRewardListener(AppLovinAdapterImpl bridge, AppLovinAdRewardListener listener, CallContext callContext) {
        RewardListener wrapper = bridge.new RewardListener(listener, callContext);
        int i = stepCounter + 121;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static WebViewEventListenerProxy wrapWebViewEventListener(AppLovinAdapterImpl bridge, AppLovinWebViewActivity.EventListener listener, CallContext callContext) {
        WebViewEventListenerProxy wrapper = bridge.new WebViewEventListenerProxy(listener, callContext);
        int i = stepCounter + 85;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static AdViewListenerWrapper wrapAdViewEventListener(AppLovinAdapterImpl bridge, AppLovinAdViewEventListener listener, CallContext callContext) {
        AdViewListenerWrapper wrapper = bridge.new AdViewListenerWrapper(listener, callContext);
        int i = stepCounter + 27;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static AdViewController getAdViewController(AppLovinAdView view) {
        int i = stepCounter + 31;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        // The handler for this method returns the controller so that setDisplayListener can be
        // called on it afterwards.
        AdViewController adViewController = view.getAdViewController();
        int i2 = baseIndex + 39;
        stepCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int i3 = 87 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return adViewController;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        int i = baseIndex + 71;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        // Returns a primitive long. The handler boxes it to Long when it returns it as Object.
        long adIdNumber = ad.getAdIdNumber();
        int i2 = stepCounter + 95;
        baseIndex = i2 % 128;
        if (i2 % 2 != 0) {}
        return adIdNumber;
    }

    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int i = stepCounter + 67;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        AppLovinAdSize size = ad.getSize();
        int i2 = baseIndex + 9;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {}
        return size;
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int i = stepCounter + 57;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        AppLovinAdType type = ad.getType();
        int i2 = baseIndex + 91;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {}
        return type;
    }

    static String getZoneId(AppLovinAd ad) {
        int i = 0;
        int i2 = stepCounter + 83;
        baseIndex = i2 % 128;
        String zoneId;
        switch (i2 % 2 != 0 ? 0 : 1) {
            case 0:
                zoneId = ad.getZoneId();
                try {
                    ((AppLovinAdapterImpl) null).superHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                zoneId = ad.getZoneId();
                break;
        }
        int i3 = baseIndex + 73;
        stepCounter = i3 % 128;
        switch (i3 % 2 != 0 ? 1 : i) {
            case 1:
                break;
            default:
                try {
                    ((AppLovinAdapterImpl) null).superHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return zoneId;
    }

    static boolean isVideoAd(AppLovinAd ad) {
        int i = baseIndex + 119;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        boolean videoAd = ad.isVideoAd();
        int i2 = stepCounter + 123;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 4 : 41) {
            case 4:
                try {
                    ((AppLovinAdapterImpl) null).superHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return videoAd;
    }

    /* True for a non-null ad of banner, leader or MREC size. */
    static boolean isBannerAd(AppLovinAd ad) {
        boolean result = true;
        int i = 0;
        int i2 = stepCounter + 85;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 26 : 2) {
            case 2:
                switch (ad != null ? 0 : 1) {
                    case 1:
                        return false;
                    default:
                        break;
                }
                break;
            default:
                try {
                    ((AppLovinAdapterImpl) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (ad != null) {
                    break;
                }
                return false;
        }
        int i3 = baseIndex + 25;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {}
        // getSize is called up to three times, once per comparison, so each call must return the
        // same constant for the result to be consistent.
        if (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER
                || ad.getSize() == AppLovinAdSize.MREC) {
            int i4 = stepCounter + 47;
            baseIndex = i4 % 128;
            switch (i4 % 2 == 0 ? 1 : i) {
                case 0:
                    try {
                        ((AppLovinAdapterImpl) null).superHashCode();
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                default:
                    return result;
            }
        }
        return false;
    }

    static MaxAdListenerWrapper wrapMaxAdListener(AppLovinAdapterImpl bridge, MaxAdListener listener, CallContext callContext) {
        MaxAdListenerWrapper wrapper = bridge.new MaxAdListenerWrapper(listener, callContext);
        int i = stepCounter + 73;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static RewardedListenerProxy wrapMaxRewardedAdListener(AppLovinAdapterImpl bridge, MaxRewardedAdListener listener, CallContext callContext) {
        RewardedListenerProxy wrapper = bridge.new RewardedListenerProxy(listener, callContext);
        int i = stepCounter + 1;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static AdListenerProxy wrapMaxAdViewAdListener(AppLovinAdapterImpl bridge, MaxAdViewAdListener listener, CallContext callContext) {
        AdListenerProxy wrapper = bridge.new AdListenerProxy(listener, callContext);
        int i = stepCounter + 3;
        baseIndex = i % 128;
        switch (i % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return wrapper;
    }

    /* Decodes an obfuscated string from the key table. */
    private static String decryptString(int offset, int length, char key) {
        int i = stepCounter + 31;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        // A length of 0 skips the loop and returns an empty string.
        char[] result = new char[length];
        int index = 0;
        while (true) {
            switch (index < length ? 1 : 0) {
                case 0:
                    {
                        String str = new String(result);
                        int i2 = stepCounter + 77;
                        baseIndex = i2 % 128;
                        if (i2 % 2 != 0) {}
                        return str;
                    }
                default:
                    // Each output char is the stored char at offset+index, XORed with
                    // index*keySalt and with key. Multiplication binds tighter than XOR, so the
                    // product is taken first; the long result is cut to its low 16 bits by the
                    // char cast. Example: stored 0x41, index 2, keySalt 3, key 0x10 gives 0x41 ^ 6
                    // ^ 0x10 = 0x57. keyChars must hold at least offset+length entries, or this
                    // throws ArrayIndexOutOfBoundsException.
                    result[index] = (char) (int) (keyChars[offset + index] ^ index * keySalt ^ key);
                    index++;
                    continue;
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e) to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
