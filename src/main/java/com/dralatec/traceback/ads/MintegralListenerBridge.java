package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import lombok.SneakyThrows;

public final class MintegralListenerBridge extends AbstractBridge {
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static char[] stringTable;

    /**
     * Wrapper for {@link OnMTGMediaViewListener}.
     */
    class MediaListenerAdapter implements OnMTGMediaViewListener, AdEventSink {
        private static short[] shortTable;
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        private static byte[] byteTable = {};
        private static int charBase = 1213845024;
        private static int lengthOffset = 85;
        private static int indexOffset = 1162161686;
        private MintegralListenerBridge bridge = MintegralListenerBridge.this;
        private OnMTGMediaViewListener delegate;
        private CallContext context;

        MediaListenerAdapter(OnMTGMediaViewListener parent, CallContext callContext) {
            this.delegate = parent;
            this.context = callContext;
        }

        @Override
        public void onEnterFullscreen() {
            int step = branchSeed + 87;
            branchCounter = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    bridge.dispatch(this, context, decode(-1162161686, (short) -62, (byte) 0, -45, -1213844945).intern());
                    if (delegate != null) {
                        break;
                    }
                    return;
                default:
                    bridge.dispatch(this, context, decode(-1162161686, (short) 90, (byte) 1, 2, -1213844945).intern(), new Object[1]);
                    switch (delegate != null ? 61 : 14) {
                        case 14:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            delegate.onEnterFullscreen();
            int nextStep = branchCounter + 45;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onExitFullscreen() {
            int present = 1;
            int step = branchSeed + 91;
            branchCounter = step % 128;
            switch (step % 2 != 0 ? 85 : 43) {
                case 85:
                    bridge.dispatch(this, context, decode(-1162161647, (short) 113, (byte) 0, 47, -1213844945).intern(), new Object[1]);
                    switch (delegate == null ? 0 : present) {
                        case 0:
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    bridge.dispatch(this, context, decode(-1162161647, (short) 52, (byte) 0, -46, -1213844945).intern());
                    switch (delegate != null ? 1 : 0) {
                        case 0:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            delegate.onExitFullscreen();
            int nextStep = branchCounter + 49;
            branchSeed = nextStep % 128;
            switch (nextStep % 2 == 0 ? 69 : 71) {
                default:
                    break;
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int present = 1;
            int absent = 0;
            int step = branchSeed + 49;
            branchCounter = step % 128;
            switch (step % 2 != 0 ? 1 : 0) {
                case 0:
                    bridge.dispatch(this, context, decode(-1162161609, (short) 106, (byte) 0, -44, -1213844945).intern(), campaign, url);
                    switch (delegate == null ? 0 : present) {
                        case 1:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        MintegralListenerBridge target = bridge;
                        CallContext callContext = context;
                        String event = decode(-1162161609, (short) 12, (byte) 1, 22, -1213844945).intern();
                        Object[] args = new Object[2];
                        args[0] = campaign;
                        args[0] = url;
                        target.dispatch(this, callContext, event, args);
                        switch (delegate == null ? 1 : absent) {
                            case 0:
                                break;
                            default:
                                return;
                        }
                        break;
                    }
            }
            delegate.onStartRedirection(campaign, url);
            int nextStep = branchCounter + 83;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            bridge.dispatch(this, context, decode(-1162161569, (short) 62, (byte) 0, -43, -1213844945).intern(), campaign, url);
            switch (delegate != null ? 71 : 89) {
                case 71:
                    {
                        int step = branchCounter + 37;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {}
                        delegate.onFinishRedirection(campaign, url);
                        int nextStep = branchSeed + 61;
                        branchCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        break;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int present = 1;
            int step = branchSeed + 25;
            branchCounter = step % 128;
            done: {
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            MintegralListenerBridge target = bridge;
                            CallContext callContext = context;
                            String event = decode(-1162161528, (short) 119, (byte) 0, 109, -1213844945).intern();
                            Object[] args = new Object[3];
                            args[1] = campaign;
                            args[0] = url;
                            target.dispatch(this, callContext, event, args);
                            switch (delegate != null ? 45 : 14) {
                                case 14:
                                    break done;
                                default:
                                    break;
                            }
                            break;
                        }
                    default:
                        bridge.dispatch(this, context, decode(-1162161528, (short) 21, (byte) 0, -43, -1213844945).intern(), campaign,
                                url);
                        switch (delegate == null ? 61 : present) {
                            case 1:
                                break;
                            default:
                                break done;
                        }
                        break;
                }
                int nextStep = branchSeed + 9;
                branchCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
                delegate.onRedirectionFailed(campaign, url);
            }
            int lastStep = branchSeed + 53;
            branchCounter = lastStep % 128;
            if (lastStep % 2 != 0) {}
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int present = 1;
            int absent = 0;
            int step = branchCounter + 3;
            branchSeed = step % 128;
            switch (step % 2 == 0 ? 78 : 52) {
                case 52:
                    bridge.dispatch(this, context, decode(-1162161487, (short) -24, (byte) 0, -46, -1213844945).intern(), campaign);
                    switch (delegate == null ? 1 : absent) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        MintegralListenerBridge target = bridge;
                        CallContext callContext = context;
                        String event = decode(-1162161487, (short) 53, (byte) 0, 33, -1213844945).intern();
                        Object[] args = new Object[0];
                        args[1] = campaign;
                        target.dispatch(this, callContext, event, args);
                        switch (delegate == null ? 0 : present) {
                            case 0:
                                return;
                            default:
                                break;
                        }
                        break;
                    }
            }
            int nextStep = branchSeed + 53;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {}
            delegate.onVideoAdClicked(campaign);
        }

        @Override
        public void onVideoStart() {
            bridge.dispatch(this, context, decode(-1162161449, (short) -109, (byte) 0, -50, -1213844945).intern());
            switch (delegate != null ? 62 : 71) {
                case 71:
                    break;
                default:
                    {
                        int step = branchCounter + 85;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {}
                        delegate.onVideoStart();
                        break;
                    }
            }
            int step = branchSeed + 7;
            branchCounter = step % 128;
            switch (step % 2 != 0 ? 95 : 5) {
                case 5:
                    break;
                default:
                    try {
                        int quotient = 28 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 83;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            OnMTGMediaViewListener listener = this.delegate;
            int nextStep = branchSeed + 11;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {}
            return listener;
        }

        // Decodes an obfuscated string constant from the byte or short table.
        private static String decode(int index, short delta, byte mask, int lengthKey, int firstCharKey) {
            StringBuilder builder = new StringBuilder();
            int length = lengthKey + lengthOffset;
            int lengthFromTable;
            if (length == -1) {
                int step = branchSeed + 97;
                branchCounter = step % 128;
                if (step % 2 != 0) {}
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            switch (lengthFromTable != 0 ? 1 : 0) {
                case 1:
                    {
                        int step = branchSeed + 117;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {}
                        if (byteTable != null) {
                            int nextStep = branchCounter + 105;
                            branchSeed = nextStep % 128;
                            switch (nextStep % 2 == 0 ? 5 : 4) {
                                case 5:
                                    length = (byte) (byteTable[index >>> indexOffset] >> lengthOffset);
                                    break;
                                default:
                                    length = (byte) (byteTable[indexOffset + index] + lengthOffset);
                                    break;
                            }
                            break;
                        }
                        short tableLength = (short) (shortTable[indexOffset + index] + lengthOffset);
                        int nextStep = branchCounter + 77;
                        branchSeed = nextStep % 128;
                        switch (nextStep % 2 == 0 ? 23 : 3) {
                            case 3:
                                length = tableLength;
                                break;
                            default:
                                length = tableLength;
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
            switch (length > 0 ? 1 : 0) {
                case 1:
                    {
                        int start = indexOffset + (index + length - 2);
                        int adjust;
                        switch (lengthFromTable != 0 ? 11 : 87) {
                            case 11:
                                adjust = 1;
                                break;
                            default:
                                adjust = 0;
                                break;
                        }
                        int position = start + adjust;
                        char current = (char) (charBase + firstCharKey);
                        builder.append(current);
                        int count = 1;
                        while (count < length) {
                            int nextPosition;
                            switch (byteTable != null ? 0 : 1) {
                                case 1:
                                    {
                                        short[] shorts = shortTable;
                                        nextPosition = position - 1;
                                        current = (char) (((short) (shorts[position] + delta) ^ mask) + current);
                                        break;
                                    }
                                default:
                                    {
                                        byte[] bytes = byteTable;
                                        nextPosition = position - 1;
                                        current = (char) (((byte) (bytes[position] + delta) ^ mask) + current);
                                        int step = branchCounter + 57;
                                        branchSeed = step % 128;
                                        if (step % 2 == 0) {}
                                        break;
                                    }
                            }
                            builder.append(current);
                            count++;
                            position = nextPosition;
                        }
                        break;
                    }
                default:
                    break;
            }
            return builder.toString();
        }
    }

    class AppWallListenerAdapter implements AppWallTrackingListener, AdEventSink {
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        private static int charShift = 42;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private MintegralListenerBridge bridge = MintegralListenerBridge.this;
        private AppWallTrackingListener listener;
        private CallContext context;

        AppWallListenerAdapter(AppWallTrackingListener parent, CallContext callContext) {
            this.listener = parent;
            this.context = callContext;
        }

        @Override
        public void gotoGooglePlay() {
            int step = branchSeed + 123;
            branchCounter = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    bridge.dispatch(this, context,
                            decode(null, 127, null,
                            "")
                            .intern());
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    bridge.dispatch(this, context,
                            decode(null, 35, null,
                            "")
                            .intern());
                    switch (listener != null ? 16 : 59) {
                        case 59:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.gotoGooglePlay();
            int nextStep = branchCounter + 25;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 81;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            AppWallTrackingListener wrapped = listener;
            int nextStep = branchCounter + 119;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
            return wrapped;
        }

        // Decodes an obfuscated string constant through the char table.
        @SneakyThrows
        private static String decode(String chars, int offset, int[] codes, String byteSource) {
            int present = 1;
            int position = 0;
            int step = branchCounter + 77;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            Object bytes;
            if (byteSource != null) {
                int nextStep = branchCounter + 25;
                branchSeed = nextStep % 128;
                if (nextStep % 2 == 0) {}
                bytes = byteSource.getBytes("");
            } else {
                bytes = byteSource;
            }
            byte[] byteInput = (byte[]) bytes;
            Object charSource;
            switch (chars != null ? 1 : 0) {
                case 1:
                    {
                        int nextStep = branchSeed + 115;
                        branchCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        charSource = chars.toCharArray();
                        break;
                    }
                default:
                    charSource = chars;
                    break;
            }
            char[] charInput = (char[]) charSource;
            char[] table = charTable;
            int shift = charShift;
            String result;
            switch (!useByteInput ? 0 : present) {
                case 1:
                    {
                        int length = byteInput.length;
                        char[] decoded = new char[length];
                        for (; position < length; position++) {
                            int nextStep = branchCounter + 3;
                            branchSeed = nextStep % 128;
                            if (nextStep % 2 == 0) {}
                            decoded[position] = (char) (table[byteInput[length - 1 - position] + offset] - shift);
                        }
                        result = new String(decoded);
                        break;
                    }
                default:
                    {
                        if (useCharInput) {
                            int length = charInput.length;
                            char[] decoded = new char[length];
                            for (; position < length; position++) {
                                decoded[position] = (char) (table[charInput[length - 1 - position] - offset] - shift);
                            }
                            result = new String(decoded);
                            break;
                        }
                        int length = codes.length;
                        char[] decoded = new char[length];
                        for (; position < length; position++) {
                            decoded[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
                        }
                        result = new String(decoded);
                        break;
                    }
            }
            return result;
        }
    }
}
