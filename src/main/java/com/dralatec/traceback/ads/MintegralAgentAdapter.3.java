package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the Mintegral ad SDK. It exposes named handlers that read fields from CampaignEx
 * objects and wrap the SDK's listener interfaces. Every handler name is built at runtime from
 * charTable through decode rather than written as a literal.
 */
public final class MintegralAgentAdapter extends AbstractBridge {
    private static int cursor = 0;
    private static int keyStride = 1;
    /**
     * Packed source of every handler name. The slices used in createHandlers run back to back from
     * 2479 to 2817, so the table must hold at least 2817 chars.
     */
    private static char[] charTable;
    /**
     * Mixed into each character by decode. It must be set before createHandlers runs, or every
     * handler name comes out differently.
     */
    private static long decodeKey;

    @Override
    final Map<String, AbstractBridge.Handler> createHandlers() {
        // The handler names are keys in this map. If two slices decode to the same text, the later
        // put replaces the earlier handler without any error.
        Map<String, AbstractBridge.Handler> m = new HashMap<>();
        // Captured so the listener factories build their inner-class wrappers against this adapter
        // instance, not a static one.
        MintegralAgentAdapter adapter = this;
        // Each key is the decoded slice (offset, length, key), and each slice starts where the
        // previous one ends. For example, 2479 + 13 = 2492 and 2492 + 14 = 2506. Inserting or
        // resizing a name means shifting every offset after it. intern() makes equal names share
        // one String instance.
        m.put(decode(2479, 13, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Every handler reads only args.get(0) and ignores any further arguments. An empty
                // list throws IndexOutOfBoundsException. An argument of the wrong type throws
                // ClassCastException here, before the SDK is called.
                return MintegralAgentAdapter.getCampaignEx((MTGRewardVideoActivity) args.get(0));
            }
        });
        m.put(decode(2492, 14, '\u44d8').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The getter handlers ignore context. Only the listener factories pass it on.
                return MintegralAgentAdapter.getPackageName((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2506, 11, '\u7a3a').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getClickUrl((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2517, 11, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The int is autoboxed to Integer because invoke returns Object. getAdType behaves
                // the same way.
                return MintegralAgentAdapter.getLinkType((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2528, 11, '\u7c10').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getImageUrl((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2539, 10, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getIconUrl((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2549, 9, '\u52b0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getAdType((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2558, 29, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The wrapper is built around the caller's listener. A null listener is passed
                // through unchanged, and the wrapper's constructor decides what happens to it.
                return MintegralAgentAdapter.newInterVideoOutListener(adapter, (InterVideoOutListener) args.get(0), context);
            }
        });
        m.put(decode(2587, 28, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newInterstitialListener(adapter, (InterstitialListener) args.get(0), context);
            }
        });
        m.put(decode(2615, 30, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newInteractiveAdsListener(adapter, (InteractiveAdsListener) args.get(0), context);
            }
        });
        m.put(decode(2645, 33, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newInterstitialVideoListener(adapter, (InterstitialVideoListener) args.get(0), context);
            }
        });
        m.put(decode(2678, 27, '\u6b7f').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newRewardVideoListener(adapter, (RewardVideoListener) args.get(0), context);
            }
        });
        m.put(decode(2705, 30, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newNativeTrackingListener(adapter, (NativeListener.NativeTrackingListener) args.get(0), context);
            }
        });
        m.put(decode(2735, 24, '\ub823').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newNativeAdListener(adapter, (NativeListener.NativeAdListener) args.get(0), context);
            }
        });
        m.put(decode(2759, 31, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newAppWallTrackingListener(adapter, (AppWallTrackingListener) args.get(0), context);
            }
        });
        m.put(decode(2790, 27, '\0').intern(), new AbstractBridge.Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newMediaViewListener(adapter, (OnMTGMediaViewListener) args.get(0), context);
            }
        });
        int step = keyStride + 115;
        cursor = step % 128;
        switch (step % 2 != 0 ? 51 : 59) {
            case 51:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return m;
    }

    static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
        int step = cursor + 35;
        keyStride = step % 128;
        if (step % 2 == 0) {}
        // A null activity fails here with NullPointerException. Nothing is caught or substituted.
        // The CampaignEx getters behave the same way on a null ad.
        CampaignEx result = activity.getCampaignEx();
        int step2 = cursor + 125;
        keyStride = step2 % 128;
        switch (step2 % 2 == 0 ? 77 : 25) {
            case 25:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return result;
    }

    static String getPackageName(CampaignEx ad) {
        int step = cursor + 53;
        keyStride = step % 128;
        String packageName;
        switch (step % 2 == 0 ? 58 : 0) {
            case 0:
                packageName = ad.getPackageName();
                break;
            default:
                packageName = ad.getPackageName();
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx ad) {
        int step = keyStride + 73;
        cursor = step % 128;
        String clickUrl;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                clickUrl = ad.getClickURL();
                break;
            default:
                clickUrl = ad.getClickURL();
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return clickUrl;
    }

    static int getLinkType(CampaignEx ad) {
        int step = keyStride + 37;
        cursor = step % 128;
        int result;
        switch (step % 2 != 0 ? 60 : 33) {
            case 60:
                result = ad.getLinkType();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                result = ad.getLinkType();
                break;
        }
        int step2 = cursor + 57;
        keyStride = step2 % 128;
        if (step2 % 2 == 0) {}
        return result;
    }

    static String getImageUrl(CampaignEx ad) {
        int step = keyStride + 37;
        cursor = step % 128;
        if (step % 2 != 0) {}
        String imageUrl = ad.getImageUrl();
        int step2 = cursor + 123;
        keyStride = step2 % 128;
        switch (step2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int junk = 22 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return imageUrl;
    }

    static String getIconUrl(CampaignEx ad) {
        int step = cursor + 61;
        keyStride = step % 128;
        if (step % 2 == 0) {}
        String iconUrl = ad.getIconUrl();
        int step2 = keyStride + 45;
        cursor = step2 % 128;
        switch (step2 % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int junk = 96 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return iconUrl;
    }

    static int getAdType(CampaignEx ad) {
        int step = keyStride + 25;
        cursor = step % 128;
        if (step % 2 != 0) {}
        int adType = ad.getAdType();
        int step2 = cursor + 19;
        keyStride = step2 % 128;
        switch (step2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return adType;
    }

    static ForwardingVideoListener newInterVideoOutListener(MintegralAgentAdapter adapter, InterVideoOutListener listener, CallContext context) {
        // The wrapper is built first and returned unchanged. The counter updates that follow do
        // not affect the returned object. The other listener factories follow the same pattern.
        ForwardingVideoListener d1 = adapter.new ForwardingVideoListener(listener, context);
        int step = keyStride + 75;
        cursor = step % 128;
        switch (step % 2 != 0 ? 31 : 45) {
            case 45:
                break;
            default:
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return d1;
    }

    static InterstitialForwarder newInterstitialListener(MintegralAgentAdapter adapter, InterstitialListener listener, CallContext context) {
        InterstitialForwarder a1 = adapter.new InterstitialForwarder(listener, context);
        int step = cursor + 79;
        keyStride = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return a1;
    }

    static InteractiveAdsListenerImpl newInteractiveAdsListener(MintegralAgentAdapter adapter, InteractiveAdsListener listener, CallContext context) {
        InteractiveAdsListenerImpl c1 = adapter.new InteractiveAdsListenerImpl(listener, context);
        int step = keyStride + 47;
        cursor = step % 128;
        switch (step % 2 != 0 ? 20 : 26) {
            case 20:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return c1;
    }

    static InterstitialVideoListenerImpl newInterstitialVideoListener(MintegralAgentAdapter adapter, InterstitialVideoListener listener, CallContext context) {
        InterstitialVideoListenerImpl e1 = adapter.new InterstitialVideoListenerImpl(listener, context);
        int step = keyStride + 53;
        cursor = step % 128;
        switch (step % 2 != 0 ? 10 : 22) {
            case 22:
                break;
            default:
                try {
                    int junk = 11 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return e1;
    }

    static RewardVideoListenerImpl newRewardVideoListener(MintegralAgentAdapter adapter, RewardVideoListener listener, CallContext context) {
        RewardVideoListenerImpl f1 = adapter.new RewardVideoListenerImpl(listener, context);
        int step = keyStride + 123;
        cursor = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int junk = 32 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return f1;
    }

    static NativeTrackingListenerImpl newNativeTrackingListener(MintegralAgentAdapter adapter, NativeListener.NativeTrackingListener listener, CallContext context) {
        NativeTrackingListenerImpl tracking = adapter.new NativeTrackingListenerImpl(listener, context);
        int step = keyStride + 39;
        cursor = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int junk = 76 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return tracking;
    }

    static NativeAdListenerImpl newNativeAdListener(MintegralAgentAdapter adapter, NativeListener.NativeAdListener listener, CallContext context) {
        NativeAdListenerImpl g1 = adapter.new NativeAdListenerImpl(listener, context);
        int step = cursor + 47;
        keyStride = step % 128;
        if (step % 2 == 0) {}
        return g1;
    }

    static AppWallListenerAdapter newAppWallTrackingListener(MintegralAgentAdapter adapter, AppWallTrackingListener listener, CallContext context) {
        AppWallListenerAdapter b1 = adapter.new AppWallListenerAdapter(listener, context);
        int step = cursor + 47;
        keyStride = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int junk = 49 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return b1;
    }

    static MediaListenerAdapter newMediaViewListener(MintegralAgentAdapter adapter, OnMTGMediaViewListener listener, CallContext context) {
        MediaListenerAdapter h1 = adapter.new MediaListenerAdapter(listener, context);
        int step = keyStride + 85;
        cursor = step % 128;
        if (step % 2 != 0) {}
        return h1;
    }

    // Decodes a slice of the packed character table into a string.
    private static String decode(int offset, int length, char key) {
        // Exactly length chars are allocated. With length 0 the loop never runs, and the result is
        // an empty string.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            switch (index < length ? 80 : 99) {
                case 80:
                    {
                        int step = cursor + 119;
                        keyStride = step % 128;
                        switch (step % 2 == 0 ? 0 : 1) {
                            case 1:
                                // Each output char is table char XOR (index × decodeKey) XOR key,
                                // cut to its low 16 bits by the char cast. The position term means
                                // the same table char decodes differently at different indexes.
                                // The key term lets different calls share table chars yet yield
                                // different text.
                                chars[index] = (char) (int) (charTable[offset + index] ^ index * decodeKey ^ key);
                                // Advancing by one keeps offset + index within the slice. The last
                                // char read is charTable[offset + length - 1].
                                index++;
                                break;
                            default:
                                chars[index] = (char) (int) (charTable[offset >> index] * (index + decodeKey) + key);
                                index += 108;
                                break;
                        }
                        int step2 = cursor + 75;
                        keyStride = step2 % 128;
                        if (step2 % 2 == 0) {}
                        continue;
                    }
                default:
                    // All length chars have been written by this point, so the string has exactly
                    // the requested length.
                    return new String(chars);
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared, since the
     * compiler infers T as an unchecked type at the call site. The RuntimeException return type
     * lets a caller write "throw sneakyThrow(t)" so the compiler sees that the statement does not
     * complete.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
