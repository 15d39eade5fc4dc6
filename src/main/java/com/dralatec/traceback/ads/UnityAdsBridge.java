package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UnityAdsBridge extends AbstractBridge {

    // Counters whose parity selects the branches below; table and key for decryptString3.
    private static int callDepthGuard = 0;
    private static int callIndexGuard = 1;
    private static char[] decoyChars = new char[321];
    private static long decoySeed = 1317516044326464616L;

    public class ExtendedListenerProxy extends ListenerProxy implements IUnityAdsExtendedListener {
        private static short[] decoyShorts;
        private static int callDepthGuard4 = 0;
        private static int callIndexGuard3 = 1;
        private static byte[] decoyBytes = new byte[96];
        private static int decoySeedA = -1360261100;
        private static int decoySeedB = 118;
        private static int decoyOffset = -1682889204;

        private UnityAdsBridge outerBridge2;

        ExtendedListenerProxy(IUnityAdsListener delegate, CallContext ctx) {
            super(delegate, ctx);
            outerBridge2 = UnityAdsBridge.this;
        }

        private static String decryptString(int offset, short key, byte modulus, int length, int seed) {
            StringBuilder sb = new StringBuilder();
            int count = length + decoySeedB;
            int fromTable;
            if (count == -1) {
                int guard = callIndexGuard3 + 55;
                callDepthGuard4 = guard % 128;
                switch (guard % 2 != 0 ? 30 : 88) {
                    case 88:
                        fromTable = 1;
                        break;
                    default:
                        fromTable = 1;
                        break;
                }
            } else {
                fromTable = 0;
            }
            // A count of -1 means the length is read from the table itself.
            if (fromTable != 0) {
                if (decoyBytes != null) {
                    count = (byte) (decoyBytes[decoyOffset + offset] + decoySeedB);
                } else {
                    count = (short) (decoyShorts[decoyOffset + offset] + decoySeedB);
                }
            }
            if (count > 0) {
                int start = offset + count - 2 + decoyOffset;
                int extra;
                if (fromTable != 0) {
                    extra = 1;
                } else {
                    int guard = callDepthGuard4 + 25;
                    callIndexGuard3 = guard % 128;
                    if (guard % 2 == 0) {
                    }
                    extra = 0;
                }
                int index = start + extra;
                char c = (char) (decoySeedA + seed);
                sb.append(c);
                int guard2 = callIndexGuard3 + 17;
                callDepthGuard4 = guard2 % 128;
                int i;
                switch (guard2 % 2 != 0 ? 1 : 0) {
                    case 0:
                        i = 1;
                        break;
                    default:
                        i = 1;
                        break;
                }
                while (true) {
                    switch (i < count ? 1 : 0) {
                        case 0:
                            break;
                        default: {
                            int next;
                            if (decoyBytes != null) {
                                byte[] bytes = decoyBytes;
                                next = index - 1;
                                c = (char) (((byte) (bytes[index] + key) ^ modulus) + c);
                            } else {
                                short[] shorts = decoyShorts;
                                next = index - 1;
                                c = (char) (((short) (shorts[index] + key) ^ modulus) + c);
                            }
                            sb.append(c);
                            i++;
                            index = next;
                            continue;
                        }
                    }
                    break;
                }
            }
            return sb.toString();
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            int zero = 0;
            int guard = callIndexGuard3 + 97;
            callDepthGuard4 = guard % 128;
            if (guard % 2 != 0) {
            }
            outerBridge2.dispatch(this, callbackContext, decryptString(1682889204, (short) -53, (byte) 68, -77, 1360261173).intern(), placementId);
            switch (listener instanceof IUnityAdsExtendedListener ? 1 : 0) {
                case 1: {
                    int guard2 = callDepthGuard4 + 35;
                    callIndexGuard3 = guard2 % 128;
                    if (guard2 % 2 == 0) {
                    }
                    ((IUnityAdsExtendedListener) listener).onUnityAdsClick(placementId);
                    int guard3 = callDepthGuard4 + 69;
                    callIndexGuard3 = guard3 % 128;
                    switch (guard3 % 2 != 0 ? 1 : zero) {
                        default:
                            return;
                    }
                }
                default:
                    break;
            }
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState,
                UnityAds.PlacementState newState) {
            int one = 1;
            int guard = callIndexGuard3 + 71;
            callDepthGuard4 = guard % 128;
            if (guard % 2 != 0) {
            }
            outerBridge2.dispatch(this, callbackContext, decryptString(1682889244, (short) 31, (byte) 55, -61, 1360261173).intern(), placementId, oldState, newState);
            if (listener instanceof IUnityAdsExtendedListener) {
                ((IUnityAdsExtendedListener) listener).onUnityAdsPlacementStateChanged(placementId, oldState, newState);
                int guard2 = callIndexGuard3 + 117;
                callDepthGuard4 = guard2 % 128;
                switch (guard2 % 2 != 0 ? 1 : 0) {
                    default:
                        break;
                }
            }
            int guard3 = callDepthGuard4 + 23;
            callIndexGuard3 = guard3 % 128;
            switch (guard3 % 2 != 0 ? 0 : one) {
                case 1:
                    try {
                        int quotient = 25 / 0;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                default:
                    break;
            }
        }
    }

    public class ListenerProxy implements AdEventSink, IUnityAdsListener {
        private static int callIndexGuard = 0;
        private static int callDepthGuard = 1;
        private static char[] decoyChars = new char[133];
        private static long decoySeed = 64393196518607142L;

        private UnityAdsBridge outerBridge;

        IUnityAdsListener listener;
        CallContext callbackContext;

        ListenerProxy(IUnityAdsListener delegate, CallContext ctx) {
            outerBridge = UnityAdsBridge.this;
            this.listener = delegate;
            this.callbackContext = ctx;
        }

        private static String decryptString(int offset, int length, char key) {
            int guard = callDepthGuard + 1;
            callIndexGuard = guard % 128;
            if (guard % 2 != 0) {
            }
            char[] chars = new char[length];
            int guard2 = callIndexGuard + 81;
            callDepthGuard = guard2 % 128;
            if (guard2 % 2 == 0) {
            }
            int i = 0;
            while (true) {
                switch (i < length ? 1 : 0) {
                    case 1:
                        chars[i] = (char) (int) (decoyChars[offset + i] ^ i * decoySeed ^ key);
                        i++;
                        continue;
                    default:
                        return new String(chars);
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            int guard = callDepthGuard + 105;
            callIndexGuard = guard % 128;
            if (guard % 2 != 0) {
            }
            outerBridge.dispatch(this, callbackContext, decryptString(66, 33, '\u8186').intern(), error, message);
            switch (listener != null ? 20 : 71) {
                case 20: {
                    int guard2 = callIndexGuard + 7;
                    callDepthGuard = guard2 % 128;
                    if (guard2 % 2 == 0) {
                    }
                    listener.onUnityAdsError(error, message);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            int guard = callIndexGuard + 109;
            callDepthGuard = guard % 128;
            notifyListener:
            {
                switch (guard % 2 == 0 ? 37 : 59) {
                    case 59:
                        outerBridge.dispatch(this, callbackContext, decryptString(99, 34, '\u0000').intern(), placementId, state);
                        if (listener != null) {
                            break;
                        }
                        break notifyListener;
                    default: {
                        UnityAdsBridge bridge = outerBridge;
                        CallContext context = callbackContext;
                        String event = decryptString(68, 12, '\u0000').intern();
                        Object[] args = new Object[4];
                        args[1] = placementId;
                        args[1] = state;
                        bridge.dispatch(this, context, event, args);
                        switch (listener != null ? 0 : 1) {
                            case 1:
                                break notifyListener;
                            default:
                                break;
                        }
                        break;
                    }
                }
                listener.onUnityAdsFinish(placementId, state);
            }
            int guard2 = callDepthGuard + 57;
            callIndexGuard = guard2 % 128;
            if (guard2 % 2 != 0) {
                try {
                    ((ListenerProxy) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            int guard = callDepthGuard + 95;
            callIndexGuard = guard % 128;
            if (guard % 2 != 0) {
                UnityAdsBridge bridge = outerBridge;
                CallContext context = callbackContext;
                String event = decryptString(0, 107, '\ubd39').intern();
                Object[] args = new Object[0];
                args[0] = placementId;
                bridge.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, callbackContext, decryptString(0, 33, '\ubd39').intern(), placementId);
                switch (listener != null ? 88 : 69) {
                    case 88:
                        break;
                    default:
                        return;
                }
            }
            int guard2 = callIndexGuard + 23;
            callDepthGuard = guard2 % 128;
            switch (guard2 % 2 == 0 ? 1 : 0) {
                case 0:
                    listener.onUnityAdsReady(placementId);
                    break;
                default:
                    listener.onUnityAdsReady(placementId);
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            int guard = callIndexGuard + 53;
            callDepthGuard = guard % 128;
            if (guard % 2 == 0) {
            }
            outerBridge.dispatch(this, callbackContext, decryptString(33, 33, '\u426a').intern(), placementId);
            switch (listener != null ? 54 : 88) {
                case 54:
                    listener.onUnityAdsStart(placementId);
                    break;
                default:
                    break;
            }
            int guard2 = callDepthGuard + 11;
            callIndexGuard = guard2 % 128;
            switch (guard2 % 2 != 0 ? 61 : 60) {
                case 60:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
        }

        @Override
        public final Object getListener() {
            int guard = callDepthGuard + 3;
            callIndexGuard = guard % 128;
            IUnityAdsListener delegate;
            switch (guard % 2 != 0 ? 73 : 83) {
                case 73:
                    delegate = listener;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                default:
                    delegate = listener;
                    break;
            }
            int guard2 = callIndexGuard + 123;
            callDepthGuard = guard2 % 128;
            if (guard2 % 2 == 0) {
            }
            return delegate;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public UnityAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public Class findClass(String className) {
        int index = 0;
        matched:
        {
            switch (className.hashCode()) {
                case -1543737546:
                    if (!className.equals(decryptString3(0, 16, '\u7d4e').intern())) {
                        index = -1;
                    }
                    break matched;
                case -30759555:
                    if (!className.equals(decryptString3(16, 25, '\ubdf1').intern())) {
                        index = 1;
                    }
                    switch (index) {
                        case 1:
                            break;
                        default: {
                            int guard = callDepthGuard + 9;
                            callIndexGuard = guard % 128;
                            if (guard % 2 == 0) {
                            }
                            index = 1;
                            break matched;
                        }
                    }
                    break;
                case 1302263990:
                    if (className.equals(decryptString3(92, 26, '\u383a').intern())) {
                        index = 4;
                        break matched;
                    }
                    index = -1;
                    break matched;
                case 1363421533:
                    if (className.equals(decryptString3(74, 18, '\u24a6').intern())) {
                        int guard = callDepthGuard + 123;
                        callIndexGuard = guard % 128;
                        if (guard % 2 == 0) {
                            index = 4;
                            break matched;
                        }
                        index = 3;
                        break matched;
                    }
                    index = -1;
                    break matched;
                case 1658279126:
                    switch (className.equals(decryptString3(41, 33, '\u5ec0').intern()) ? 80 : 69) {
                        case 80:
                            index = 2;
                            break matched;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        Class result;
        switch (index) {
            case 0:
                result = UnityAds.class;
                break;
            case 1:
                result = IUnityAdsListener.class;
                break;
            case 2:
                result = IUnityAdsExtendedListener.class;
                break;
            case 3:
                result = ListenerProxy.class;
                break;
            case 4:
                result = ExtendedListenerProxy.class;
                break;
            default: {
                result = null;
                int guard = callIndexGuard + 87;
                callDepthGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final String getTag() {
        String tag = null;
        int zero = 0;
        String version = UnityAds.getVersion();
        if (version != null) {
            int guard = callDepthGuard + 45;
            callIndexGuard = guard % 128;
            switch (guard % 2 == 0 ? 62 : 36) {
                case 62:
                    tag = version.split(decryptString3(71, 0, '\u0000').intern())[0];
                    break;
                default:
                    tag = version.split(decryptString3(118, 1, '\u0000').intern())[0];
                    break;
            }
            int guard2 = callIndexGuard + 17;
            callDepthGuard = guard2 % 128;
            switch (guard2 % 2 == 0 ? 1 : zero) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                default:
                    break;
            }
        }
        return tag;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decryptString3(119, 20, '\u2cc3').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getCurrentApp();
            }
        });
        handlers.put(decryptString3(139, 18, '\ucabb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapApp(args.get(0), context);
            }
        });
        handlers.put(decryptString3(157, 20, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                setCurrentApp(args.get(0));
                return null;
            }
        });
        handlers.put(decryptString3(177, 9, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getGameId();
            }
        });
        handlers.put(decryptString3(186, 19, '\ucc3a').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                int guard = callIndexGuard + 97;
                callDepthGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                IUnityAdsListener listener = UnityAds.getListener();
                int guard2 = callDepthGuard + 109;
                callIndexGuard = guard2 % 128;
                switch (guard2 % 2 == 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        try {
                            ((UnityAdsBridge) null).superHashCode();
                            break;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                }
                return listener;
            }
        });
        handlers.put(decryptString3(205, 24, '\u4c96').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                UnityAdsBridge.ListenerProxy proxy = new ListenerProxy((IUnityAdsListener) args.get(0), context);
                int guard = callDepthGuard + 27;
                callIndexGuard = guard % 128;
                switch (guard % 2 == 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        try {
                            int quotient = 62 / 0;
                            break;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                }
                return proxy;
            }
        });
        handlers.put(decryptString3(229, 32, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                UnityAdsBridge.ExtendedListenerProxy proxy = new ExtendedListenerProxy((IUnityAdsListener) args.get(0), context);
                int guard = callIndexGuard + 59;
                callDepthGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                return proxy;
            }
        });
        handlers.put(decryptString3(261, 19, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                int guard = callDepthGuard + 71;
                callIndexGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                UnityAds.setListener((IUnityAdsListener) args.get(0));
                int guard2 = callIndexGuard + 23;
                callDepthGuard = guard2 % 128;
                if (guard2 % 2 != 0) {
                }
                return null;
            }
        });
        handlers.put(decryptString3(280, 23, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return parseWebViewCategory((String) args.get(0));
            }
        });
        handlers.put(decryptString3(303, 18, '\u89b4').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return parseRequestEvent((String) args.get(0));
            }
        });
        int guard = callIndexGuard + 63;
        callDepthGuard = guard % 128;
        switch (guard % 2 != 0 ? 36 : 67) {
            case 67:
                break;
            default:
                try {
                    ((UnityAdsBridge) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return handlers;
    }

    private static String decryptString3(int offset, int length, char key) {
        int index = 0;
        int guard = callIndexGuard + 11;
        callDepthGuard = guard % 128;
        char[] chars;
        switch (guard % 2 != 0 ? 1 : 0) {
            case 1:
                chars = new char[length];
                break;
            default:
                chars = new char[length];
                break;
        }
        while (true) {
            switch (index < length ? 91 : 3) {
                case 3:
                    return new String(chars);
                default: {
                    int guard2 = callDepthGuard + 83;
                    callIndexGuard = guard2 % 128;
                    if (guard2 % 2 == 0) {
                        chars[index] = (char) (int) (decoyChars[offset - index] * (index % decoySeed) * key);
                        index += 14;
                        continue;
                    }
                    chars[index] = (char) (int) (decoyChars[offset + index] ^ index * decoySeed ^ key);
                    index++;
                    continue;
                }
            }
        }
    }

    public abstract Enum parseRequestEvent(String name);

    public abstract Enum parseWebViewCategory(String name);

    public abstract String getGameId();

    public abstract Object getCurrentApp();

    public abstract Object wrapApp(Object app, CallContext context);

    public abstract void setCurrentApp(Object app);

    public static final class LegacyAdsBridge extends UnityAdsBridge {
        private static int callIndexGuard2 = 0;
        private static int callDepthGuard3 = 1;
        private static char[] decoyChars3 = new char[213];
        private static long decoySeed3 = 6531012017662908149L;

        public LegacyAdsBridge(String name, IAgent agent) {
            super(name, agent);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        @Override
        public final Class findClass(String className) {
            int one = 1;
            int index = 0;
            matched:
            {
                switch (className.hashCode()) {
                    case -1965392927:
                        index = className.equals(decryptString4(90, 15, '\u0000').intern()) ? 7 : -1;
                        break matched;
                    case -1406842887:
                        if (className.equals(decryptString4(105, 7, '\ubf3d').intern())) {
                            int guard = callIndexGuard2 + 27;
                            callDepthGuard3 = guard % 128;
                            index = guard % 2 == 0 ? 12 : 8;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -1347165098:
                        index = className.equals(decryptString4(18, 12, '\ud103').intern()) ? 1 : -1;
                        break matched;
                    case -498060603:
                        index = className.equals(decryptString4(71, 9, '\u0000').intern()) ? 5 : -1;
                        break matched;
                    case -327500225:
                        index = className.equals(decryptString4(45, 20, '\u0000').intern()) ? 3 : -1;
                        break matched;
                    case -324012869:
                        switch (className.equals(decryptString4(80, 10, '\u0000').intern()) ? 56 : 14) {
                            case 56: {
                                int guard = callIndexGuard2 + 105;
                                callDepthGuard3 = guard % 128;
                                switch (guard % 2 == 0 ? 74 : 29) {
                                    case 74:
                                        index = 98;
                                        break;
                                    default:
                                        index = 6;
                                        break;
                                }
                                break matched;
                            }
                            default:
                                break;
                        }
                        break;
                    case 252148886:
                        index = className.equals(decryptString4(112, 14, '\u9214').intern()) ? 9 : -1;
                        break matched;
                    case 626721475:
                        switch (!className.equals(decryptString4(0, 18, '\u0000').intern()) ? 0 : one) {
                            case 1:
                                break matched;
                            default:
                                break;
                        }
                        break;
                    case 1246120607:
                        if (className.equals(decryptString4(30, 15, '\u7520').intern())) {
                            int guard = callIndexGuard2 + 113;
                            callDepthGuard3 = guard % 128;
                            if (guard % 2 == 0) {
                            }
                            index = 2;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 1955888231:
                        switch (className.equals(decryptString4(65, 6, '\u0000').intern()) ? 78 : 56) {
                            case 56:
                                break;
                            default: {
                                int guard = callDepthGuard3 + 119;
                                callIndexGuard2 = guard % 128;
                                switch (guard % 2 != 0 ? 0 : 1) {
                                    case 1:
                                        index = 4;
                                        break;
                                    default:
                                        index = 2;
                                        break;
                                }
                                break matched;
                            }
                        }
                        break;
                    default:
                        break;
                }
                index = -1;
            }
            Class result;
            switch (index) {
                case 0:
                    result = com.unity3d.ads.webview.WebViewApp.class;
                    break;
                case 1:
                    result = LegacyWebViewAppProxy.class;
                    break;
                case 2:
                    result = com.unity3d.ads.request.WebRequestEvent.class;
                    break;
                case 3:
                    result = com.unity3d.ads.webview.WebViewEventCategory.class;
                    break;
                case 4:
                    result = AdUnit.class;
                    break;
                case 5:
                    result = Placement.class;
                    break;
                case 6:
                    result = com.unity3d.ads.request.WebRequest.class;
                    break;
                case 7:
                    result = VideoPlayerView.class;
                    break;
                case 8:
                    result = com.unity3d.ads.webview.WebView.class;
                    break;
                case 9:
                    result = com.unity3d.ads.adunit.AdUnitActivity.class;
                    break;
                default:
                    result = super.findClass(className);
                    break;
            }
            return result;
        }

        @Override
        public final Object getCurrentApp() {
            int guard = callIndexGuard2 + 49;
            callDepthGuard3 = guard % 128;
            com.unity3d.ads.webview.WebViewApp currentApp;
            switch (guard % 2 == 0 ? 37 : 23) {
                case 23:
                    currentApp = com.unity3d.ads.webview.WebViewApp.getCurrentApp();
                    break;
                default:
                    currentApp = com.unity3d.ads.webview.WebViewApp.getCurrentApp();
                    try {
                        ((LegacyAdsBridge) null).superHashCode();
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
            return currentApp;
        }

        @Override
        public final Object wrapApp(Object app, CallContext context) {
            LegacyAdsBridge.LegacyWebViewAppProxy proxy = new LegacyAdsBridge.LegacyWebViewAppProxy((com.unity3d.ads.webview.WebViewApp) app, context);
            int guard = callIndexGuard2 + 79;
            callDepthGuard3 = guard % 128;
            switch (guard % 2 == 0 ? 88 : 23) {
                case 88:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                default:
                    break;
            }
            return proxy;
        }

        @Override
        public final void setCurrentApp(Object app) {
            int guard = callDepthGuard3 + 49;
            callIndexGuard2 = guard % 128;
            if (guard % 2 != 0) {
            }
            com.unity3d.ads.webview.WebViewApp.setCurrentApp((LegacyAdsBridge.LegacyWebViewAppProxy) app);
            int guard2 = callIndexGuard2 + 19;
            callDepthGuard3 = guard2 % 128;
            if (guard2 % 2 == 0) {
            }
        }

        @Override
        public final String getGameId() {
            int guard = callIndexGuard2 + 31;
            callDepthGuard3 = guard % 128;
            if (guard % 2 == 0) {
            }
            String gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
            int guard2 = callDepthGuard3 + 123;
            callIndexGuard2 = guard2 % 128;
            switch (guard2 % 2 != 0 ? 87 : 38) {
                case 87:
                    try {
                        ((LegacyAdsBridge) null).superHashCode();
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                default:
                    break;
            }
            return gameId;
        }

        @Override
        public final Enum parseWebViewCategory(String name) {
            int index = 1;
            int guard = callIndexGuard2 + 123;
            callDepthGuard3 = guard % 128;
            if (guard % 2 == 0) {
            }
            matched:
            {
                switch (name.hashCode()) {
                    case -1810696374:
                        index = name.equals(decryptString4(190, 9, '\u3e00').intern()) ? 8 : -1;
                        break matched;
                    case -1166291365:
                        index = name.equals(decryptString4(174, 7, '\u3b9f').intern()) ? 6 : -1;
                        break matched;
                    case -276710660:
                        switch (name.equals(decryptString4(132, 11, '\u63ca').intern()) ? 67 : 15) {
                            case 15:
                                break;
                            default: {
                                int guard2 = callIndexGuard2 + 9;
                                callDepthGuard3 = guard2 % 128;
                                switch (guard2 % 2 == 0 ? 31 : 48) {
                                    default:
                                        break matched;
                                }
                            }
                        }
                        break;
                    case -54373961:
                        if (name.equals(decryptString4(162, 12, '\u0000').intern())) {
                            int guard2 = callIndexGuard2 + 77;
                            callDepthGuard3 = guard2 % 128;
                            if (guard2 % 2 == 0) {
                            }
                            index = 5;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 63879010:
                        index = name.equals(decryptString4(157, 5, '\u0000').intern()) ? 4 : -1;
                        break matched;
                    case 1167718561:
                        index = name.equals(decryptString4(181, 9, '\u0000').intern()) ? 7 : -1;
                        break matched;
                    case 1813675631:
                        switch (name.equals(decryptString4(143, 7, '\u0000').intern()) ? 88 : 82) {
                            case 82:
                                break;
                            default: {
                                int guard2 = callDepthGuard3 + 117;
                                callIndexGuard2 = guard2 % 128;
                                index = guard2 % 2 != 0 ? 2 : 2;
                                break matched;
                            }
                        }
                        break;
                    case 1815350732:
                        switch (name.equals(decryptString4(150, 7, '\u0000').intern()) ? 37 : 66) {
                            case 37:
                                index = 3;
                                break matched;
                            default:
                                break;
                        }
                        break;
                    case 1926303783:
                        switch (name.equals(decryptString4(126, 6, '\u0000').intern()) ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                index = 0;
                                break matched;
                        }
                        break;
                    default:
                        break;
                }
                index = -1;
            }
            com.unity3d.ads.webview.WebViewEventCategory category;
            switch (index) {
                case 0:
                    category = com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                    break;
                case 1:
                    category = com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                    break;
                case 2:
                    category = com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                    break;
                case 3: {
                    category = com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                    int guard2 = callDepthGuard3 + 31;
                    callIndexGuard2 = guard2 % 128;
                    if (guard2 % 2 != 0) {
                        try {
                            ((LegacyAdsBridge) null).superHashCode();
                            break;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                }
                case 4:
                    category = com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                    break;
                case 5:
                    category = com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                    break;
                case 6:
                    category = com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                    break;
                case 7: {
                    category = com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                    int guard2 = callDepthGuard3 + 45;
                    callIndexGuard2 = guard2 % 128;
                    switch (guard2 % 2 != 0 ? 44 : 96) {
                        case 96:
                            break;
                        default:
                            try {
                                int quotient = 18 / 0;
                                break;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                    }
                    break;
                }
                case 8:
                    category = com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                    break;
                default:
                    category = null;
                    break;
            }
            return category;
        }

        @Override
        public final Enum parseRequestEvent(String name) {
            int one = 1;
            int index = 0;
            matched:
            {
                switch (name.hashCode()) {
                    case 183181625:
                        if (name.equals(decryptString4(199, 8, '\u0000').intern())) {
                            int guard = callIndexGuard2 + 97;
                            callDepthGuard3 = guard % 128;
                            switch (guard % 2 != 0 ? 0 : one) {
                                default:
                                    break matched;
                            }
                        }
                        index = -1;
                        break matched;
                    case 2066319421:
                        if (name.equals(decryptString4(207, 6, '\u0000').intern())) {
                            index = 1;
                        }
                        switch (index) {
                            case 1:
                                index = 1;
                                break matched;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                index = -1;
            }
            com.unity3d.ads.request.WebRequestEvent event;
            switch (index) {
                case 0:
                    event = com.unity3d.ads.request.WebRequestEvent.COMPLETE;
                    break;
                case 1:
                    event = com.unity3d.ads.request.WebRequestEvent.FAILED;
                    break;
                default: {
                    event = null;
                    int guard = callIndexGuard2 + 57;
                    callDepthGuard3 = guard % 128;
                    if (guard % 2 == 0) {
                    }
                    break;
                }
            }
            return event;
        }

        private static String decryptString4(int offset, int length, char key) {
            int guard = callDepthGuard3 + 7;
            callIndexGuard2 = guard % 128;
            if (guard % 2 != 0) {
            }
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                switch (index < length ? 1 : 0) {
                    case 0:
                        return new String(chars);
                    default: {
                        int guard2 = callIndexGuard2 + 41;
                        callDepthGuard3 = guard2 % 128;
                        switch (guard2 % 2 == 0 ? 1 : 0) {
                            case 0:
                                chars[index] = (char) (int) (decoyChars3[offset + index] ^ index * decoySeed3 ^ key);
                                index++;
                                continue;
                            default:
                                chars[index] = (char) (int) (decoyChars3[offset + index] / (index + decoySeed3) / key);
                                index += 67;
                                continue;
                        }
                    }
                }
            }
        }

        class LegacyWebViewAppProxy extends com.unity3d.ads.webview.WebViewApp implements AdEventSink {
            private static int callIndexGuard = 0;
            private static int callDepthGuard = 1;
            private static char[] decoyChars = new char[30936];
            private static long decoySeed = -1921759084583865003L;

            private LegacyAdsBridge outerBridge;

            private com.unity3d.ads.webview.WebViewApp delegateApp;
            private CallContext callbackContext;

            LegacyWebViewAppProxy(com.unity3d.ads.webview.WebViewApp app, CallContext context) {
                this.outerBridge = LegacyAdsBridge.this;
                this.delegateApp = app;
                this.callbackContext = context;
            }

            private int superHashCode() {
                return super.hashCode();
            }

            @Override
            public void setWebAppLoaded(boolean loaded) {
                int guard = callDepthGuard + 59;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(0, 26, '\uabdb').intern(), loaded);
                switch (delegateApp != null ? 9 : 42) {
                    case 42:
                        break;
                    default: {
                        delegateApp.setWebAppLoaded(loaded);
                        int guard2 = callIndexGuard + 103;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        break;
                    }
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                boolean loaded = false;
                int guard = callIndexGuard + 41;
                callDepthGuard = guard % 128;
                askDelegate:
                {
                    switch (guard % 2 == 0 ? 0 : 1) {
                        case 0:
                            outerBridge.dispatch(this, callbackContext, decryptString(65, 45, '\u0000').intern());
                            switch (delegateApp != null ? 12 : 64) {
                                case 12:
                                    break askDelegate;
                                default:
                                    break;
                            }
                            break;
                        default:
                            outerBridge.dispatch(this, callbackContext, decryptString(26, 25, '\u0000').intern());
                            switch (delegateApp != null ? 80 : 23) {
                                case 23:
                                    break;
                                default:
                                    break askDelegate;
                            }
                            break;
                    }
                    int guard2 = callDepthGuard + 63;
                    callIndexGuard = guard2 % 128;
                    if (guard2 % 2 != 0) {
                        return loaded;
                    }
                    return loaded;
                }
                loaded = delegateApp.isWebAppLoaded();
                int guard3 = callDepthGuard + 101;
                callIndexGuard = guard3 % 128;
                if (guard3 % 2 != 0) {
                }
                return loaded;
            }

            @Override
            public void setWebAppInitialized(boolean initialized) {
                int guard = callIndexGuard + 37;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(51, 31, '\u4ea9').intern(), initialized);
                switch (delegateApp != null ? 44 : 56) {
                    case 56:
                        break;
                    default:
                        delegateApp.setWebAppInitialized(initialized);
                        break;
                }
                int guard2 = callIndexGuard + 115;
                callDepthGuard = guard2 % 128;
                if (guard2 % 2 == 0) {
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                boolean initialized = false;
                int guard = callIndexGuard + 47;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(82, 30, '\u4d90').intern());
                switch (delegateApp != null ? 1 : 0) {
                    case 1: {
                        int guard2 = callDepthGuard + 103;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        initialized = delegateApp.isWebAppInitialized();
                        break;
                    }
                    default: {
                        int guard2 = callIndexGuard + 63;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        break;
                    }
                }
                return initialized;
            }

            @Override
            public com.unity3d.ads.webview.WebView getWebView() {
                int guard = callIndexGuard + 13;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(112, 21, '\u0000').intern());
                com.unity3d.ads.webview.WebView webView;
                switch (delegateApp != null ? 19 : 49) {
                    case 19: {
                        int guard2 = callIndexGuard + 123;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        webView = delegateApp.getWebView();
                        break;
                    }
                    default:
                        webView = null;
                        break;
                }
                return webView;
            }

            @Override
            public void setWebView(com.unity3d.ads.webview.WebView view) {
                outerBridge.dispatch(this, callbackContext, decryptString(133, 21, '\u53cd').intern(), view);
                switch (delegateApp == null ? 1 : 0) {
                    case 1:
                        break;
                    default: {
                        int guard = callDepthGuard + 109;
                        callIndexGuard = guard % 128;
                        if (guard % 2 != 0) {
                        }
                        delegateApp.setWebView(view);
                        break;
                    }
                }
                int guard2 = callDepthGuard + 13;
                callIndexGuard = guard2 % 128;
                if (guard2 % 2 != 0) {
                }
            }

            @Override
            public com.unity3d.ads.configuration.Configuration getConfiguration() {
                com.unity3d.ads.configuration.Configuration configuration = null;
                outerBridge.dispatch(this, callbackContext, decryptString(154, 27, '\ufaf3').intern());
                switch (delegateApp != null ? 69 : 80) {
                    case 69: {
                        int guard = callDepthGuard + 65;
                        callIndexGuard = guard % 128;
                        if (guard % 2 != 0) {
                        }
                        configuration = delegateApp.getConfiguration();
                        int guard2 = callIndexGuard + 15;
                        callDepthGuard = guard2 % 128;
                        switch (guard2 % 2 == 0 ? 70 : 9) {
                            case 70:
                                try {
                                    ((LegacyWebViewAppProxy) null).superHashCode();
                                    break;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
                return configuration;
            }

            @Override
            public void setConfiguration(com.unity3d.ads.configuration.Configuration configuration) {
                int guard = callIndexGuard + 99;
                callDepthGuard = guard % 128;
                switch (guard % 2 == 0 ? 90 : 98) {
                    case 90: {
                        LegacyAdsBridge bridge = outerBridge;
                        CallContext context = callbackContext;
                        String event = decryptString(26767, 114, '\ue3d9').intern();
                        Object[] args = new Object[1];
                        args[1] = configuration;
                        bridge.dispatch(this, context, event, args);
                        switch (delegateApp != null ? 32 : 11) {
                            case 32:
                                break;
                            default:
                                return;
                        }
                        break;
                    }
                    default:
                        outerBridge.dispatch(this, callbackContext, decryptString(181, 27, '\ue3d9').intern(), configuration);
                        if (delegateApp != null) {
                            break;
                        }
                        return;
                }
                delegateApp.setConfiguration(configuration);
                int guard2 = callDepthGuard + 59;
                callIndexGuard = guard2 % 128;
                if (guard2 % 2 != 0) {
                }
            }

            @Override
            public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
                int one = 1;
                outerBridge.dispatch(this, callbackContext, decryptString(208, 20, '\u506f').intern(), eventCategory, eventId, Arrays.asList(params));
                boolean sent;
                if (delegateApp != null) {
                    int guard = callIndexGuard + 91;
                    callDepthGuard = guard % 128;
                    switch (guard % 2 == 0 ? 1 : 0) {
                        case 1:
                            sent = delegateApp.sendEvent(eventCategory, eventId, params);
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        default:
                            sent = delegateApp.sendEvent(eventCategory, eventId, params);
                            break;
                    }
                    int guard2 = callIndexGuard + 67;
                    callDepthGuard = guard2 % 128;
                    switch (guard2 % 2 != 0 ? 0 : one) {
                        case 0:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                    }
                } else {
                    sent = false;
                }
                return sent;
            }

            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... params) {
                int one = 1;
                boolean invoked = false;
                int guard = callDepthGuard + 67;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(228, 23, '\u0000').intern(), className, methodName, method, Arrays.asList(params));
                switch (delegateApp != null ? 0 : 1) {
                    case 1:
                        break;
                    default: {
                        int guard2 = callDepthGuard + 61;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        invoked = delegateApp.invokeMethod(className, methodName, method, params);
                        int guard3 = callIndexGuard + 27;
                        callDepthGuard = guard3 % 128;
                        switch (guard3 % 2 != 0 ? 0 : one) {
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
                        break;
                    }
                }
                return invoked;
            }

            @Override
            public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation invocation) {
                boolean handled = false;
                outerBridge.dispatch(this, callbackContext, decryptString(251, 25, '\u35c7').intern(), invocation);
                switch (delegateApp != null ? 12 : 65) {
                    case 12: {
                        int guard = callIndexGuard + 67;
                        callDepthGuard = guard % 128;
                        if (guard % 2 == 0) {
                        }
                        handled = delegateApp.invokeCallback(invocation);
                        break;
                    }
                    default: {
                        int guard = callIndexGuard + 49;
                        callDepthGuard = guard % 128;
                        if (guard % 2 == 0) {
                        }
                        break;
                    }
                }
                return handled;
            }

            @Override
            public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
                int zero = 0;
                int guard = callIndexGuard + 17;
                callDepthGuard = guard % 128;
                switch (guard % 2 == 0 ? 12 : 33) {
                    case 33:
                        outerBridge.dispatch(this, callbackContext, decryptString(276, 22, '\u0000').intern(), callback);
                        switch (delegateApp == null ? 1 : zero) {
                            case 1:
                                return;
                            default:
                                break;
                        }
                        break;
                    default: {
                        LegacyAdsBridge bridge = outerBridge;
                        CallContext context = callbackContext;
                        String event = decryptString(30881, 55, '\u0000').intern();
                        Object[] args = new Object[1];
                        args[1] = callback;
                        bridge.dispatch(this, context, event, args);
                        if (delegateApp != null) {
                            break;
                        }
                        return;
                    }
                }
                delegateApp.addCallback(callback);
                int guard2 = callIndexGuard + 45;
                callDepthGuard = guard2 % 128;
                if (guard2 % 2 == 0) {
                }
            }

            @Override
            public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
                int guard = callDepthGuard + 97;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(298, 25, '\u0000').intern(), callback);
                switch (delegateApp != null ? 3 : 82) {
                    case 82:
                        break;
                    default: {
                        int guard2 = callIndexGuard + 63;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        delegateApp.removeCallback(callback);
                        int guard3 = callIndexGuard + 109;
                        callDepthGuard = guard3 % 128;
                        switch (guard3 % 2 == 0 ? 1 : 0) {
                            default:
                                return;
                        }
                    }
                }
            }

            @Override
            public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String id) {
                com.unity3d.ads.webview.bridge.NativeCallback callback = null;
                outerBridge.dispatch(this, callbackContext, decryptString(323, 22, '\u0000').intern(), id);
                switch (delegateApp != null ? 93 : 55) {
                    case 93: {
                        int guard = callIndexGuard + 91;
                        callDepthGuard = guard % 128;
                        if (guard % 2 == 0) {
                        }
                        callback = delegateApp.getCallback(id);
                        break;
                    }
                    default: {
                        int guard = callDepthGuard + 29;
                        callIndexGuard = guard % 128;
                        switch (guard % 2 != 0 ? 0 : 1) {
                            case 0:
                                try {
                                    ((LegacyWebViewAppProxy) null).superHashCode();
                                    break;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                }
                return callback;
            }

            @Override
            public final Object getListener() {
                int guard = callIndexGuard + 47;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                com.unity3d.ads.webview.WebViewApp app = delegateApp;
                int guard2 = callIndexGuard + 63;
                callDepthGuard = guard2 % 128;
                if (guard2 % 2 == 0) {
                }
                return app;
            }

            private static String decryptString(int offset, int length, char key) {
                int index = 0;
                int guard = callDepthGuard + 61;
                callIndexGuard = guard % 128;
                char[] chars;
                switch (guard % 2 != 0 ? 41 : 31) {
                    case 41:
                        chars = new char[length];
                        break;
                    default:
                        chars = new char[length];
                        break;
                }
                while (true) {
                    switch (index < length ? 26 : 22) {
                        case 22:
                            return new String(chars);
                        default: {
                            int guard2 = callIndexGuard + 101;
                            callDepthGuard = guard2 % 128;
                            if (guard2 % 2 == 0) {
                            }
                            chars[index] = (char) (int) (decoyChars[offset + index] ^ index * decoySeed ^ key);
                            index++;
                            int guard3 = callIndexGuard + 37;
                            callDepthGuard = guard3 % 128;
                            if (guard3 % 2 == 0) {
                            }
                            continue;
                        }
                    }
                }
            }
        }
    }

    public static final class ServicesBridge extends UnityAdsBridge {
        private static int callIndexGuard = 0;
        private static int callDepthGuard2 = 1;
        private static char[] decoyChars2 = new char[232];
        private static long decoySeed2 = -3143306259114307208L;

        public ServicesBridge(String name, IAgent agent) {
            super(name, agent);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        @Override
        public final Class findClass(String className) {
            int evenChoice = 82;
            int one = 1;
            int index = 0;
            matched:
            {
                switch (className.hashCode()) {
                    case -1797664962:
                        if (className.equals(decryptString(65, 17, '\u0000').intern())) {
                            index = 4;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -1406842887:
                        if (!className.equals(decryptString(114, 7, '\u0000').intern())) {
                            index = 1;
                        }
                        switch (index) {
                            case 1:
                                break;
                            default: {
                                int guard = callIndexGuard + 103;
                                callDepthGuard2 = guard % 128;
                                if (guard % 2 == 0) {
                                }
                                index = 7;
                                break matched;
                            }
                        }
                        break;
                    case -1347165098:
                        switch (className.equals(decryptString(18, 12, '\u0e0b').intern()) ? 0 : 1) {
                            case 0: {
                                int guard = callIndexGuard + 117;
                                callDepthGuard2 = guard % 128;
                                switch (guard % 2 != 0 ? 53 : evenChoice) {
                                    case 82:
                                        break;
                                    default:
                                        index = 1;
                                        break;
                                }
                                break matched;
                            }
                            default:
                                break;
                        }
                        break;
                    case -598903877:
                        if (className.equals(decryptString(82, 21, '\u0000').intern())) {
                            index = 5;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -327500225:
                        if (!className.equals(decryptString(45, 20, '\u7077').intern())) {
                            index = 1;
                        }
                        switch (index) {
                            case 1:
                                break;
                            default:
                                index = 3;
                                break matched;
                        }
                        break;
                    case -324012869:
                        if (className.equals(decryptString(121, 10, '\ufcf7').intern())) {
                            index = 8;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -133620343:
                        if (className.equals(decryptString(103, 11, '\u973c').intern())) {
                            index = 6;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 252148886:
                        if (className.equals(decryptString(131, 14, '\u0000').intern())) {
                            int guard = callIndexGuard + 121;
                            callDepthGuard2 = guard % 128;
                            if (guard % 2 == 0) {
                            }
                            index = 9;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 626721475:
                        switch (className.equals(decryptString(0, 18, '\u9111').intern()) ? 0 : one) {
                            case 1:
                                break;
                            default: {
                                int guard = callDepthGuard2 + 107;
                                callIndexGuard = guard % 128;
                                if (guard % 2 != 0) {
                                }
                                break matched;
                            }
                        }
                        break;
                    case 1246120607:
                        if (className.equals(decryptString(30, 15, '\uc2af').intern())) {
                            int guard = callIndexGuard + 7;
                            callDepthGuard2 = guard % 128;
                            if (guard % 2 == 0) {
                            }
                            index = 2;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    default:
                        break;
                }
                index = -1;
            }
            Class result;
            switch (index) {
                case 0:
                    result = WebViewApp.class;
                    break;
                case 1:
                    result = ServicesBridge.ServicesWebViewAppProxy.class;
                    break;
                case 2:
                    result = WebRequestEvent.class;
                    break;
                case 3:
                    result = WebViewEventCategory.class;
                    break;
                case 4:
                    result = UnityMonetization.class;
                    break;
                case 5:
                    result = ShowAdListenerAdapter.class;
                    break;
                case 6:
                    result = CustomEvent.class;
                    break;
                case 7:
                    result = WebView.class;
                    break;
                case 8:
                    result = WebRequest.class;
                    break;
                case 9:
                    result = AdUnitActivity.class;
                    break;
                default:
                    result = super.findClass(className);
                    break;
            }
            return result;
        }

        @Override
        public final Object getCurrentApp() {
            int guard = callDepthGuard2 + 111;
            callIndexGuard = guard % 128;
            WebViewApp currentApp;
            switch (guard % 2 != 0 ? 4 : 26) {
                case 26:
                    currentApp = WebViewApp.getCurrentApp();
                    break;
                default:
                    currentApp = WebViewApp.getCurrentApp();
                    try {
                        ((ServicesBridge) null).superHashCode();
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
            return currentApp;
        }

        @Override
        public final Object wrapApp(Object app, CallContext context) {
            ServicesBridge.ServicesWebViewAppProxy proxy = new ServicesBridge.ServicesWebViewAppProxy((WebViewApp) app, context);
            int guard = callIndexGuard + 23;
            callDepthGuard2 = guard % 128;
            if (guard % 2 == 0) {
            }
            return proxy;
        }

        @Override
        public final void setCurrentApp(Object app) {
            int zero = 0;
            int guard = callDepthGuard2 + 59;
            callIndexGuard = guard % 128;
            switch (guard % 2 != 0 ? 0 : 1) {
                case 1:
                    WebViewApp.setCurrentApp((ServicesBridge.ServicesWebViewAppProxy) app);
                    break;
                default:
                    WebViewApp.setCurrentApp((ServicesBridge.ServicesWebViewAppProxy) app);
                    try {
                        ((ServicesBridge) null).superHashCode();
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
            int guard2 = callIndexGuard + 89;
            callDepthGuard2 = guard2 % 128;
            switch (guard2 % 2 != 0 ? 1 : zero) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
        }

        @Override
        public final String getGameId() {
            int guard = callIndexGuard + 27;
            callDepthGuard2 = guard % 128;
            String gameId;
            switch (guard % 2 == 0 ? 33 : 97) {
                case 97:
                    gameId = ClientProperties.getGameId();
                    break;
                default:
                    gameId = ClientProperties.getGameId();
                    try {
                        int quotient = 80 / 0;
                        break;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
            return gameId;
        }

        @Override
        public final Enum parseWebViewCategory(String name) {
            int one = 1;
            int index = 0;
            int guard = callDepthGuard2 + 21;
            callIndexGuard = guard % 128;
            if (guard % 2 != 0) {
            }
            matched:
            {
                switch (name.hashCode()) {
                    case -1810696374:
                        if (name.equals(decryptString(209, 9, '\uc4d8').intern())) {
                            index = 8;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -1166291365:
                        if (name.equals(decryptString(193, 7, '\u0000').intern())) {
                            int guard2 = callDepthGuard2 + 85;
                            callIndexGuard = guard2 % 128;
                            if (guard2 % 2 != 0) {
                                index = 51;
                                break matched;
                            }
                            index = 6;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -276710660:
                        if (name.equals(decryptString(151, 11, '\u0000').intern())) {
                            index = 1;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case -54373961:
                        if (name.equals(decryptString(181, 12, '\u4d52').intern())) {
                            index = 5;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 63879010:
                        switch (!name.equals(decryptString(176, 5, '\u0000').intern()) ? 0 : one) {
                            case 0:
                                break;
                            default:
                                index = 4;
                                break matched;
                        }
                        break;
                    case 1167718561:
                        if (name.equals(decryptString(200, 9, '\uf7e2').intern())) {
                            index = 7;
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 1813675631:
                        if (name.equals(decryptString(162, 7, '\u0000').intern())) {
                            int guard2 = callIndexGuard + 43;
                            callDepthGuard2 = guard2 % 128;
                            if (guard2 % 2 != 0) {
                                index = 1;
                            }
                            switch (index) {
                                case 0:
                                    index = 3;
                                    break;
                                default:
                                    index = 2;
                                    break;
                            }
                            break matched;
                        }
                        index = -1;
                        break matched;
                    case 1815350732:
                        switch (!name.equals(decryptString(169, 7, '\u175f').intern()) ? 0 : one) {
                            case 1:
                                index = 3;
                                break matched;
                            default:
                                break;
                        }
                        break;
                    case 1926303783:
                        if (!name.equals(decryptString(145, 6, '\u5173').intern())) {
                            index = -1;
                        }
                        break matched;
                    default:
                        break;
                }
                index = -1;
            }
            WebViewEventCategory category;
            switch (index) {
                case 0:
                    category = WebViewEventCategory.ADUNIT;
                    break;
                case 1:
                    category = WebViewEventCategory.VIDEOPLAYER;
                    break;
                case 2:
                    category = WebViewEventCategory.REQUEST;
                    break;
                case 3:
                    category = WebViewEventCategory.RESOLVE;
                    break;
                case 4:
                    category = WebViewEventCategory.CACHE;
                    break;
                case 5:
                    category = WebViewEventCategory.CONNECTIVITY;
                    break;
                case 6:
                    category = WebViewEventCategory.STORAGE;
                    break;
                case 7:
                    category = WebViewEventCategory.BROADCAST;
                    break;
                case 8: {
                    category = WebViewEventCategory.LIFECYCLE;
                    int guard2 = callIndexGuard + 117;
                    callDepthGuard2 = guard2 % 128;
                    if (guard2 % 2 == 0) {
                    }
                    break;
                }
                default:
                    category = null;
                    break;
            }
            return category;
        }

        @Override
        public final Enum parseRequestEvent(String name) {
            int index = 0;
            int guard = callDepthGuard2 + 13;
            callIndexGuard = guard % 128;
            if (guard % 2 != 0) {
            }
            matched:
            {
                switch (name.hashCode()) {
                    case 183181625:
                        switch (name.equals(decryptString(218, 8, '\u27e1').intern()) ? 40 : 98) {
                            case 98:
                                break;
                            default: {
                                int guard2 = callDepthGuard2 + 35;
                                callIndexGuard = guard2 % 128;
                                if (guard2 % 2 != 0) {
                                }
                                break matched;
                            }
                        }
                        break;
                    case 2066319421:
                        if (name.equals(decryptString(226, 6, '\u0000').intern())) {
                            int guard2 = callDepthGuard2 + 49;
                            callIndexGuard = guard2 % 128;
                            if (guard2 % 2 == 0) {
                                index = 1;
                            }
                            switch (index) {
                                default:
                                    index = 1;
                                    break matched;
                            }
                        }
                        index = -1;
                        break matched;
                    default:
                        break;
                }
                index = -1;
            }
            WebRequestEvent event;
            switch (index) {
                case 0:
                    event = WebRequestEvent.COMPLETE;
                    break;
                case 1:
                    event = WebRequestEvent.FAILED;
                    break;
                default:
                    event = null;
                    break;
            }
            return event;
        }

        private static String decryptString(int offset, int length, char key) {
            int guard = callIndexGuard + 67;
            callDepthGuard2 = guard % 128;
            if (guard % 2 == 0) {
            }
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                switch (index < length ? 1 : 0) {
                    case 0:
                        return new String(chars);
                    default: {
                        int guard2 = callDepthGuard2 + 73;
                        callIndexGuard = guard2 % 128;
                        switch (guard2 % 2 != 0 ? 0 : 1) {
                            case 1:
                                chars[index] = (char) (int) (decoyChars2[offset + index] ^ index * decoySeed2 ^ key);
                                index++;
                                continue;
                            default:
                                chars[index] = (char) (int) ((decoyChars2[offset * index] + (index ^ decoySeed2)) / key);
                                index += 37;
                                continue;
                        }
                    }
                }
            }
        }

        class ServicesWebViewAppProxy extends WebViewApp implements AdEventSink {
            private static int callIndexGuard = 0;
            private static int callDepthGuard = 1;
            private static char[] decoyChars = new char[24184];
            private static long decoySeed = -79860909170569449L;

            private ServicesBridge outerBridge;
            private WebViewApp delegateApp;
            private CallContext callbackContext;

            ServicesWebViewAppProxy(WebViewApp app, CallContext context) {
                this.outerBridge = ServicesBridge.this;
                this.delegateApp = app;
                this.callbackContext = context;
            }

            private static String decryptString(int offset, int length, char key) {
                int guard = callIndexGuard + 45;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                char[] chars = new char[length];
                int index = 0;
                while (true) {
                    switch (index < length ? 70 : 8) {
                        case 8:
                            return new String(chars);
                        default: {
                            int guard2 = callIndexGuard + 125;
                            callDepthGuard = guard2 % 128;
                            switch (guard2 % 2 == 0 ? 1 : 0) {
                                case 1:
                                    chars[index] = (char) (int) (decoyChars[offset << index] / (index & decoySeed) % key);
                                    index += 79;
                                    continue;
                                default:
                                    chars[index] = (char) (int) (decoyChars[offset + index] ^ index * decoySeed ^ key);
                                    index++;
                                    continue;
                            }
                        }
                    }
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }

            @Override
            public void setWebAppLoaded(boolean loaded) {
                outerBridge.dispatch(this, callbackContext, decryptString(0, 26, '\u536b').intern(), loaded);
                switch (delegateApp == null ? 0 : 1) {
                    case 1: {
                        int guard = callDepthGuard + 69;
                        callIndexGuard = guard % 128;
                        switch (guard % 2 != 0 ? 44 : 24) {
                            case 44:
                                delegateApp.setWebAppLoaded(loaded);
                                try {
                                    ((ServicesWebViewAppProxy) null).superHashCode();
                                    break;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            default:
                                delegateApp.setWebAppLoaded(loaded);
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
                int guard2 = callIndexGuard + 109;
                callDepthGuard = guard2 % 128;
                if (guard2 % 2 == 0) {
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                boolean loaded = false;
                int guard = callIndexGuard + 113;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(26, 25, '\u0000').intern());
                switch (delegateApp != null ? 0 : 1) {
                    case 0: {
                        int guard2 = callDepthGuard + 51;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        loaded = delegateApp.isWebAppLoaded();
                        break;
                    }
                    default:
                        break;
                }
                return loaded;
            }

            @Override
            public void setWebAppInitialized(boolean initialized) {
                outerBridge.dispatch(this, callbackContext, decryptString(51, 31, '\u0000').intern(), initialized);
                switch (delegateApp != null ? 98 : 31) {
                    case 98: {
                        int guard = callIndexGuard + 65;
                        callDepthGuard = guard % 128;
                        switch (guard % 2 == 0 ? 0 : 1) {
                            case 0:
                                delegateApp.setWebAppInitialized(initialized);
                                try {
                                    ((ServicesWebViewAppProxy) null).superHashCode();
                                    break;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            default:
                                delegateApp.setWebAppInitialized(initialized);
                                break;
                        }
                        int guard2 = callDepthGuard + 91;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                boolean initialized = false;
                int guard = callDepthGuard + 55;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(82, 30, '\u0000').intern());
                switch (delegateApp != null ? 50 : 6) {
                    case 50:
                        initialized = delegateApp.isWebAppInitialized();
                        break;
                    default: {
                        int guard2 = callDepthGuard + 59;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        break;
                    }
                }
                return initialized;
            }

            @Override
            public WebView getWebView() {
                int one = 1;
                int guard = callDepthGuard + 13;
                callIndexGuard = guard % 128;
                switch (guard % 2 != 0 ? 1 : 0) {
                    case 1:
                        outerBridge.dispatch(this, callbackContext, decryptString(83, 53, '\u0000').intern());
                        switch (delegateApp == null ? 0 : one) {
                            case 0:
                                return null;
                            default:
                                break;
                        }
                        break;
                    default:
                        outerBridge.dispatch(this, callbackContext, decryptString(112, 21, '\u0000').intern());
                        if (delegateApp != null) {
                            break;
                        }
                        return null;
                }
                WebView webView = delegateApp.getWebView();
                int guard2 = callIndexGuard + 43;
                callDepthGuard = guard2 % 128;
                if (guard2 % 2 == 0) {
                    return webView;
                }
                return webView;
            }

            @Override
            public void setWebView(WebView view) {
                outerBridge.dispatch(this, callbackContext, decryptString(133, 21, '\u0000').intern(), view);
                switch (delegateApp != null ? 68 : 36) {
                    case 36:
                        break;
                    default: {
                        int guard = callIndexGuard + 63;
                        callDepthGuard = guard % 128;
                        if (guard % 2 == 0) {
                        }
                        delegateApp.setWebView(view);
                        int guard2 = callDepthGuard + 77;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        break;
                    }
                }
            }

            @Override
            public Configuration getConfiguration() {
                Configuration configuration = null;
                int one = 1;
                int guard = callIndexGuard + 69;
                callDepthGuard = guard % 128;
                switch (guard % 2 == 0 ? 1 : 0) {
                    case 0:
                        outerBridge.dispatch(this, callbackContext, decryptString(154, 27, '\u0000').intern());
                        switch (delegateApp == null ? 0 : one) {
                            case 0:
                                return configuration;
                            default:
                                break;
                        }
                        break;
                    default:
                        outerBridge.dispatch(this, callbackContext, decryptString(24079, 105, '\u0000').intern());
                        switch (delegateApp != null ? 46 : 54) {
                            case 46:
                                break;
                            default:
                                return configuration;
                        }
                        break;
                }
                int guard2 = callDepthGuard + 91;
                callIndexGuard = guard2 % 128;
                if (guard2 % 2 != 0) {
                    configuration = delegateApp.getConfiguration();
                    try {
                        ((ServicesWebViewAppProxy) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    configuration = delegateApp.getConfiguration();
                }
                return configuration;
            }

            @Override
            public void setConfiguration(Configuration configuration) {
                int guard = callDepthGuard + 91;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(181, 27, '\ubfbd').intern(), configuration);
                switch (delegateApp != null ? 14 : 39) {
                    case 14: {
                        delegateApp.setConfiguration(configuration);
                        int guard2 = callIndexGuard + 43;
                        callDepthGuard = guard2 % 128;
                        switch (guard2 % 2 == 0 ? 60 : 4) {
                            default:
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
                int guard3 = callDepthGuard + 23;
                callIndexGuard = guard3 % 128;
                if (guard3 % 2 != 0) {
                }
            }

            @Override
            public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
                int one = 1;
                boolean sent = false;
                outerBridge.dispatch(this, callbackContext, decryptString(208, 20, '\u0000').intern(), eventCategory, eventId, Arrays.asList(params));
                if (delegateApp != null) {
                    sent = delegateApp.sendEvent(eventCategory, eventId, params);
                    int guard = callDepthGuard + 3;
                    callIndexGuard = guard % 128;
                    switch (guard % 2 != 0 ? 27 : 84) {
                        case 27:
                            try {
                                int quotient = 57 / 0;
                                break;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        default:
                            break;
                    }
                } else {
                    int guard = callIndexGuard + 75;
                    callDepthGuard = guard % 128;
                    switch (guard % 2 == 0 ? 0 : one) {
                        case 0:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        default:
                            break;
                    }
                }
                return sent;
            }

            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... params) {
                int one = 1;
                boolean invoked = false;
                int guard = callIndexGuard + 13;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(228, 23, '\u0000').intern(), className, methodName, method, Arrays.asList(params));
                switch (delegateApp != null ? 0 : one) {
                    case 1: {
                        int guard2 = callIndexGuard + 101;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        break;
                    }
                    default:
                        invoked = delegateApp.invokeMethod(className, methodName, method, params);
                        break;
                }
                return invoked;
            }

            @Override
            public boolean invokeCallback(Invocation invocation) {
                boolean handled = false;
                int guard = callDepthGuard + 31;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(251, 25, '\u0000').intern(), invocation);
                switch (delegateApp != null ? 95 : 0) {
                    case 0: {
                        int guard2 = callDepthGuard + 75;
                        callIndexGuard = guard2 % 128;
                        if (guard2 % 2 != 0) {
                        }
                        break;
                    }
                    default:
                        handled = delegateApp.invokeCallback(invocation);
                        break;
                }
                return handled;
            }

            @Override
            public void addCallback(NativeCallback callback) {
                int zero = 0;
                int guard = callIndexGuard + 35;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(276, 22, '\u294c').intern(), callback);
                switch (delegateApp == null ? 1 : zero) {
                    case 1:
                        break;
                    default: {
                        int guard2 = callIndexGuard + 81;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        delegateApp.addCallback(callback);
                        break;
                    }
                }
            }

            @Override
            public void removeCallback(NativeCallback callback) {
                int guard = callDepthGuard + 123;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(298, 25, '\u0000').intern(), callback);
                switch (delegateApp != null ? 12 : 92) {
                    case 92:
                        break;
                    default: {
                        int guard2 = callIndexGuard + 105;
                        callDepthGuard = guard2 % 128;
                        if (guard2 % 2 == 0) {
                        }
                        delegateApp.removeCallback(callback);
                        int guard3 = callIndexGuard + 79;
                        callDepthGuard = guard3 % 128;
                        if (guard3 % 2 == 0) {
                        }
                        break;
                    }
                }
            }

            @Override
            public NativeCallback getCallback(String id) {
                NativeCallback callback = null;
                int zero = 0;
                int guard = callDepthGuard + 3;
                callIndexGuard = guard % 128;
                if (guard % 2 != 0) {
                }
                outerBridge.dispatch(this, callbackContext, decryptString(323, 22, '\u0000').intern(), id);
                switch (delegateApp == null ? 1 : zero) {
                    case 0: {
                        int guard2 = callIndexGuard + 97;
                        callDepthGuard = guard2 % 128;
                        switch (guard2 % 2 == 0 ? 15 : 57) {
                            case 57:
                                callback = delegateApp.getCallback(id);
                                break;
                            default:
                                callback = delegateApp.getCallback(id);
                                try {
                                    ((ServicesWebViewAppProxy) null).superHashCode();
                                    break;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return callback;
            }

            @Override
            public final Object getListener() {
                int guard = callIndexGuard + 7;
                callDepthGuard = guard % 128;
                if (guard % 2 == 0) {
                }
                WebViewApp app = this.delegateApp;
                int guard2 = callDepthGuard + 93;
                callIndexGuard = guard2 % 128;
                switch (guard2 % 2 != 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                }
                return app;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
