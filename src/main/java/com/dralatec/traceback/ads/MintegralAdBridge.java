package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

public final class MintegralAdBridge extends AbstractBridge {
    private static int cursor = 0;
    private static int keyStride = 1;
    private static long decodeKey;

    /**
     * Wraps a caller's InteractiveAdsListener. Every callback is first reported to the owning
     * bridge through dispatch with the stored CallContext, then forwarded to the wrapped listener.
     * With a null listener, events are still reported.
     */
    class InteractiveAdsListenerImpl implements InteractiveAdsListener, AdEventSink {
        // Flow-state counters; updated on every callback but never branched on.
        private static int counter = 0;
        private static int index = 1;
        private static int[] keySchedule = {1764232938, 1827621002, -1291192579, 191527621, 1013101851, 178861378,
                -1729676562, 1762913377, -514823846, -43554599, -738598811, -634860428, 902966750, 1278544421,
                2014766464, -350088911, 14453768, 223532327};
        private MintegralAdBridge owner = MintegralAdBridge.this;
        private InteractiveAdsListener listener;
        private CallContext callback;

        InteractiveAdsListenerImpl(InteractiveAdsListener listener, CallContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onInteractivelLoadSuccess(int status) {
            // Reporting runs before forwarding, so the event is dispatched even if the wrapped
            // listener throws. The status is passed through unchanged, boxed as an Integer.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -386829764, 98454032, 778356672, 99970458, -562600490, 1753634779}, 48).intern(), Integer.valueOf(status));
            if (this.listener != null) {
                // These static counters are shared by all instances and updated without
                // synchronization. Modulo 128 keeps them in 0 to 127.
                index = (counter + 25) % 128;
                this.listener.onInteractivelLoadSuccess(status);
                counter = (index + 97) % 128;
            }

        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            // Here 28 ints decode to 56 chars, and the length 55 drops the last one.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, 1019820148, -689600701, -1897782784, -609064748, 274981235, -94127272, 417707350, -1252213848, -9132939, 1539044781, -534439476, -220628327, 292118566, -55781929}, 55).intern());
            if (this.listener != null) {
                index = (counter + 125) % 128;
                this.listener.onInterActiveMaterialLoadSuccess();
            }
            counter = (index + 93) % 128;

        }

        @Override
        public void onInteractiveLoadFail(String message) {
            counter = (index + 37) % 128;
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -9132939, 1539044781, 373230578, -719250394}, 44).intern(), message);
            if (this.listener != null) {
                index = (counter + 71) % 128;
                this.listener.onInteractiveLoadFail(message);
            }

        }

        @Override
        public void onInteractiveShowSuccess() {
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, -534439476, -220628327, 292118566, -55781929}, 47).intern());
            if (this.listener != null) {
                counter = (index + 125) % 128;
                this.listener.onInteractiveShowSuccess();
                index = (counter + 69) % 128;
            }

        }

        @Override
        public void onInteractiveShowFail(String message) {
            index = (counter + 25) % 128;
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, 373230578, -719250394}, 44).intern(), message);
            if (this.listener != null) {
                counter = (index + 121) % 128;
                this.listener.onInteractiveShowFail(message);
                index = (counter + 117) % 128;
            }
            index = (counter + 3) % 128;

        }

        @Override
        public void onInteractiveClosed() {
            index = (counter + 93) % 128;
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -236367886, -720346940, -135784273, -645258725}, 42).intern());
            if (this.listener != null) {
                counter = (index + 9) % 128;
                this.listener.onInteractiveClosed();
            }

        }

        @Override
        public void onInteractiveAdClick() {
            index = (counter + 91) % 128;
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 1259947214, 1733892043, 1615166711, 2116541627}, 43).intern());
            if (this.listener != null) {
                counter = (index + 109) % 128;
                this.listener.onInteractiveAdClick();
                counter = (index + 105) % 128;
            }

        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            index = (counter + 5) % 128;
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 979762178, -1970589127, 1969422074, -298442039, 962015994, -532824107, 875070965, -519768014}, 51).intern(), Boolean.valueOf(completed));
            if (this.listener != null) {
                this.listener.onInteractivePlayingComplete(completed);
                counter = (index + 43) % 128;
            }

        }

        @Override
        public final Object getListener() {
            counter = (index + 53) % 128;
            // This may be null when the wrapper was built without a listener.
            InteractiveAdsListener wrapped = this.listener;
            index = (counter + 125) % 128;
            return wrapped;
        }

        // Decodes an encrypted literal two ints (four chars) at a time and cuts it to the given length.
        private static String decodeString(int[] encoded, int length) {
            index = (counter + 35) % 128;
            char[] block = new char[4];
            // Each int carries two chars, so 24 ints give room for 48 chars.
            char[] chars = new char[encoded.length << 1];
            // Every call gets its own copy of keySchedule. The shared array is never handed to
            // decrypt, and each string starts from the same key values.
            int[] key = keySchedule.clone();
            int pos = 0;
            while (pos < encoded.length) {
                // The high 16 bits come first, then the low 16 bits, since the char cast keeps
                // only the low half.
                block[0] = (char) (encoded[pos] >> 16);
                block[1] = (char) encoded[pos];
                block[2] = (char) (encoded[pos + 1] >> 16);
                block[3] = (char) encoded[pos + 1];
                StringCipher.decrypt(block, key, false);
                chars[pos << 1] = block[0];
                chars[(pos << 1) + 1] = block[1];
                chars[(pos << 1) + 2] = block[2];
                chars[(pos << 1) + 3] = block[3];
                pos += 2;
                index = (counter + 79) % 128;
            }
            // If length exceeds twice encoded.length, this throws StringIndexOutOfBoundsException.
            // A shorter length discards trailing padding chars.
            return new String(chars, 0, length);
        }

        /**
         * The superclass here is Object, so this returns the identity hash, even if hashCode is
         * overridden.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
