package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Specs of Unity Ads, one per SDK generation: the legacy SDK (com.unity3d.ads) and the services
 * SDK (com.unity3d.services). Both answer to the same connector name; the WebViewApp class that
 * each bridge extends tells which generation the app has.
 */
final class UnityAdsNetwork {
    private static final String NAME = "UnityAds";

    private UnityAdsNetwork() {
    }

    public static final class LegacyNetwork implements AdNetwork {
        @Override
        public final String getName() {
            return NAME;
        }

        @Override
        public final Class getSdkClass() {
            return com.unity3d.ads.webview.WebViewApp.class;
        }

        @Override
        public final SplitString.TableDecoder getDescriptor() {
            return new SplitString.TableDecoder(NAME, "legacy");
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            return new UnityAdsBridge.LegacyAdsBridge(NAME, agent);
        }
    }

    public static final class ServicesNetwork implements AdNetwork {
        @Override
        public final String getName() {
            return NAME;
        }

        @Override
        public final Class getSdkClass() {
            return com.unity3d.services.core.webview.WebViewApp.class;
        }

        @Override
        public final SplitString.TableDecoder getDescriptor() {
            return new SplitString.TableDecoder(NAME, "services");
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            return new UnityAdsBridge.ServicesBridge(NAME, agent);
        }
    }
}
