package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AdEventsBridge extends AbstractBridge {

    public final static class AdBridgeHelper extends AdEventsBridge {
        // Counters of the obfuscated control flow; flowEven stays even and flowOdd odd.
        private static int flowEven = 0;
        private static int flowOdd = 1;

        class AdListenerBridge implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            // Counters of the obfuscated control flow; flowEven stays even and flowOdd odd.
            private static int flowEven = 0;
            private static int flowOdd = 1;
            private static char[] encodedChars;
            private static long decodeKey;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private AdBridgeHelper owner = AdBridgeHelper.this;
            private CallContext tracker;

            // Table of encoded event names, read by decodeString
            static {
                char[] cs = new char[524];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 524);
                encodedChars = cs;
                decodeKey = 5862743593381999550L;
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }

            AdListenerBridge(InneractiveInterstitialView.InneractiveInterstitialAdListener l, CallContext cg) {
                this.listener = l;
                this.tracker = cg;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(0, 63, '\0').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialLoaded(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                this.owner.dispatch(this,this.tracker,decodeString(63, 63, '\ucd5c').intern(),inneractiveInterstitialView,inneractiveErrorCode);
                if (this.listener != null) this.listener.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(126, 62, '\ua034').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialShown(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(188, 64, '\ucca7').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialClicked(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(252, 66, '\ufe6e').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialDismissed(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                this.owner.dispatch(this,this.tracker,decodeString(318, 66, '\0').intern(),inneractiveAdView);
                if (this.listener != null) this.listener.inneractiveAdWillOpenExternalApp(inneractiveAdView);
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                this.owner.dispatch(this,this.tracker,decodeString(384, 69, '\uf896').intern(),inneractiveAdView);
                if (this.listener != null) this.listener.inneractiveInternalBrowserDismissed(inneractiveAdView);
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(453, 71, '\0').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
            }

            // Decodes length chars of the table from offset, masked with the index-scaled key and mask.
            private static String decodeString(int offset, int length, char mask) {
                flowEven = (flowOdd + 97) % 128;
                char[] cs = new char[length];
                for (int index = 0; index < length; index++) {
                    flowEven = (flowOdd + 9) % 128;
                    cs[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                }
                return new String(cs);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
     }

    }
