package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class AdController2 extends AbstractBridge {

    private static int stateCounter = 0;
    private String adUnitId;

    // Wraps a VPAID video listener and reports every callback to the owner before forwarding it.
    class TracingVideoListener implements VPAIDWebView.VPAIDVideoViewListener, AdEventSink
    {
        // Rolling state driving the branch selection below.
        private static int flowSeed = 0;
        private static int flowStep = 1;
        private static char[] encoded = {};
        private static long decodeKey = 8880213657294444102L;
        private AdController2 owner;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private CallContext sink;

        TracingVideoListener(VPAIDWebView.VPAIDVideoViewListener listener, CallContext sink)
        {
            this.owner = AdController2.this;
            this.listener = listener;
            this.sink = sink;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowStep + 61;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatch(this, this.sink, decode(0, 40, '\0').intern(), xIncentiveEvent);
            } else {
                String name = decode(0, 60, '\0').intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                this.owner.dispatch(this, this.sink, name, args);
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onIncentiveEarned(xIncentiveEvent);
            flowSeed = (flowStep + 101) % 128;
        }

        @Override
        public void onLoaded() {
            int step = flowSeed + 53;
            flowStep = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatch(this, this.sink, decode(127, 123, '\ue54f').intern());
            } else {
                this.owner.dispatch(this, this.sink, decode(40, 31, '\ue54f').intern());
            }
            if (this.listener != null) {
                this.listener.onLoaded();
            }
            flowStep = (flowSeed + 65) % 128;
        }

        @Override
        public void onFailed() {
            this.owner.dispatch(this, this.sink, decode(71, 31, '\u6b15').intern());
            if (this.listener != null) {
                flowSeed = (flowStep + 41) % 128;
                this.listener.onFailed();
                flowSeed = (flowStep + 17) % 128;
            }
        }

        @Override
        public void onReady() {
            this.owner.dispatch(this, this.sink, decode(102, 30, '\ud207').intern());
            if (this.listener != null) {
                int step = flowStep + 93;
                flowSeed = step % 128;
                this.listener.onReady();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                flowStep = (flowSeed + 27) % 128;
            }
        }

        @Override
        public void onClicked() {
            flowSeed = (flowStep + 41) % 128;
            this.owner.dispatch(this, this.sink, decode(132, 32, '\ubae2').intern());
            if (this.listener != null) {
                int step = flowSeed + 105;
                flowStep = step % 128;
                this.listener.onClicked();
                if (step % 2 == 0) {
                    int quotient = 84 / 0;
                }
            }
            flowStep = (flowSeed + 37) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowStep + 125;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatch(this, this.sink, decode(164, 42, '\u7343').intern());
            } else {
                this.owner.dispatch(this, this.sink, decode(25694, 68, '\u7343').intern());
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onAdLeftApplication();
            flowStep = (flowSeed + 9) % 128;
        }

        @Override
        public void onUnload() {
            this.owner.dispatch(this, this.sink, decode(206, 31, '\0').intern());
            if (this.listener != null) {
                flowStep = (flowSeed + 49) % 128;
                this.listener.onUnload();
                flowStep = (flowSeed + 77) % 128;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = flowSeed + 29;
            flowStep = step % 128;
            if (step % 2 != 0) {
                this.owner.dispatch(this, this.sink, decode(237, 29, '\0').intern(), expandParams);
            } else {
                String name = decode(13485, 43, '\0').intern();
                Object[] args = new Object[0];
                args[1] = expandParams;
                this.owner.dispatch(this, this.sink, name, args);
            }
            if (this.listener == null) {
                return false;
            }
            flowStep = (flowSeed + 99) % 128;
            boolean expanded = this.listener.expand(expandParams);
            int next = flowStep + 5;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                ((TracingVideoListener) null).superHashCode();
            }
            return expanded;
        }
        
        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams){
        	int step = flowStep + 105;
        	flowSeed = step % 128;
        	if (step % 2 != 0) {
        		String name = decode(13667, 70, '\u41f3').intern();
        		Object[] args = new Object[1];
        		args[1] = resizeParams;
        		this.owner.dispatch(this, this.sink, name, args);
        	} else {
        		this.owner.dispatch(this, this.sink, decode(266, 29, '\u41f3').intern(), resizeParams);
        	}
        	if(this.listener == null){
        		return false;
        	}
        	int next = flowStep + 19;
        	flowSeed = next % 128;
        	this.listener.resize(resizeParams);
        	if (next % 2 != 0) {
        		int quotient = 29 / 0;
        	}
        	return false;
        }
        
        @Override
        public void close(){
        	this.owner.dispatch(this, this.sink, decode(295, 28, '\0').intern());
        	if(this.listener != null){
        		flowStep = (flowSeed + 99) % 128;
        		this.listener.close();
        	}
        	flowSeed = (flowStep + 57) % 128;
        }

        @Override
        public void setOrientation(int orientation) {
            this.owner.dispatch(this, this.sink, decode(323, 37, '\0').intern(), Integer.valueOf(orientation));
            if (this.listener != null) {
                int step = flowSeed + 37;
                flowStep = step % 128;
                this.listener.setOrientation(orientation);
                if (step % 2 == 0) {
                    ((TracingVideoListener) null).superHashCode();
                }
            }
            flowStep = (flowSeed + 123) % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 63;
            flowStep = step % 128;
            VPAIDWebView.VPAIDVideoViewListener result = listener;
            if (step % 2 == 0) {
                int quotient = 69 / 0;
            }
            return result;
        }

        // Decodes a string of the given length from the encoded table.
        private static String decode(int offset, int length, char key) {
            char[] chars = new char[length];
            flowStep = (flowSeed + 51) % 128;
            int index = 0;
            while (index < length) {
                int step = flowStep + 19;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (int) (encoded[offset + index] ^ index * decodeKey ^ key);
                    index++;
                } else {
                    chars[index] = (char) (int) ((encoded[offset << index] ^ index & decodeKey) % key);
                    index += 92;
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
