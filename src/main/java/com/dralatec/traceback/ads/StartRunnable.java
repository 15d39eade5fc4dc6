package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class StartRunnable extends SafeRunnable {

    final DralatecTracebackImpl outer;
    private Application application;
    private boolean debugMode;
    private Activity activity;
    private String userId;
    private boolean analytics;
    private boolean ads;
    private boolean remote;
    private String extraId;

    StartRunnable(DralatecTracebackImpl outer, Application application, boolean debugMode, Activity activity , String userId, boolean analytics, boolean ads, boolean remote, String extraId) {
        this.outer = outer;
        this.application = application;
        this.debugMode = debugMode;
        this.activity = activity;
        this.userId = userId;
        this.analytics = analytics;
        this.ads = ads;
        this.remote = remote;
        this.extraId = extraId;
    }

    @Override
    public void safeRun() throws UnsupportedEncodingException {
        try {
            LogUtils.LogDebug(
                    decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern()
            );

            DeviceInfo.getInstance(application.getApplicationContext()).init();

            DralatecTracebackImpl.access$8200(outer, debugMode);

            if (debugMode) {
                LogUtils.ExtLogError(
                        decodeString(null, null, 127, "").intern(),
                        decodeString(null, null, 127, "").intern()
                );
            }
            try {
                Class.forName(decodeString(null, null, 127, "").intern());
            } catch (Throwable t) {
                // the class is optional; its absence is ignored
            }

            ScreenInfo.updateScreenMetrics(activity);
            DralatecTracebackImpl.access$7700(outer).setUserId(userId);
            DralatecTracebackImpl.access$7700(outer).setAnalyticsEnabled(analytics);
            DralatecTracebackImpl.access$7700(outer).setAdsEnabled(ads);
            DralatecTracebackImpl.access$7700(outer).setRemoteEnabled(remote);
            final Context applicationContext = application.getApplicationContext();
            DralatecTracebackImpl.access$7400(outer, applicationContext);

            DralatecTracebackImpl.access$8600(outer, new RemoteFetcher(applicationContext));

            DralatecTracebackImpl.access$8000(outer, new PersistentStore(applicationContext, DralatecTracebackImpl.access$7900(outer).getSecret(), new String(new char[]{})));

            TrackerRegistry.getInstance().init(applicationContext, DralatecTracebackImpl.access$8800(outer), DralatecTracebackImpl.access$7900(outer), DralatecTracebackImpl.access$8700(outer));


            DralatecTracebackImpl.access$8400(outer, new ValueFetcher(applicationContext, DralatecTracebackImpl.access$8800(outer), DralatecTracebackImpl.access$7900(outer).getKey()));


            TrackerRegistry.getInstance().registerListener(DralatecTracebackImpl.access$8300(outer));
            DralatecTracebackImpl.access$8900(outer, applicationContext);
            DralatecTracebackImpl.access$8500(outer, new EventTracker(applicationContext, DralatecTracebackImpl.access$7700(outer), DralatecTracebackImpl.access$7900(outer), activity != null));
            if (outer.isTestMode()) {
                DralatecTracebackImpl.access$7300(outer).addListener(new EventForwarder(this));
            }
            DralatecTracebackImpl.access$7300(outer).enqueue(new ShutdownCallback(this));
            DralatecTracebackImpl impl = outer;
            new AttributionHandlerFactory();
            DralatecTracebackImpl.access$7600(impl, AttributionHandlerFactory.create(applicationContext, DralatecTracebackImpl.access$7300(outer)));
            DralatecTracebackImpl.access$9000(outer, applicationContext);
            DralatecTracebackImpl.access$7500(outer, new AdConnectorManager(applicationContext, DralatecTracebackImpl.access$8300(outer), DralatecTracebackImpl.access$7300(outer), ads));
            DralatecTracebackImpl.access$6900(outer).addAdListener(new AdListenerForwarder(this));
            DralatecTracebackImpl.access$6900(outer).setStatusListener(new ConnectorStatusForwarder(this));
            DralatecTracebackImpl.access$6900(outer).setCustomData(new ImpressionDataProvider(this));

            LogUtils.LogDebug(
                    decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern() + DralatecTracebackImpl.access$7900(outer).getVersion());

            DralatecTracebackImpl.access$8100(impl, activity != null ? activity : applicationContext, extraId, activity != null);

            if (remote) {

                DralatecTracebackImpl.access$6500(outer).startup(applicationContext);
            }

            DralatecTracebackImpl.access$9100(outer, applicationContext);

            DralatecTracebackImpl.access$6600(outer);

        } catch (Exception e) {

            ErrorReporter.logError(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern(), e, true);
        }
    }

    private static char[] charTable = {};
    private static int shiftKey = 192;
    private static boolean useBytePath = true;
    private static boolean useArrayPath = true;


    private static String decodeString(int[] data, String salt, int shift, String str) throws UnsupportedEncodingException {
        byte[] byteData = str != null ? str.getBytes("") : null;
        char[] saltChars = salt != null ? salt.toCharArray() : null;

        char[] table = charTable;
        int seed = shiftKey;

        switch (useBytePath ? 65 : 32) {
            case 65://byte data
                {

                    // Build the decoding output
                    char[] output = new char[byteData.length];

                    for (int i = 0; i < byteData.length; i++) {
                        char translation = (char)(table[byteData[byteData.length - 1 - i] + shift] - seed);

                        output[i] = (char)translation;
                    }
                    return new String(output);
                }
            default:
                switch (useArrayPath ? 73 : 45) {
                    case 73:// char data
                        {
                            char[] charData = saltChars;

                            // Build the decoding output
                            char[] output = new char[charData.length];

                            int count = 0;
                            while(count < charData.length) {
                                char translation = (char)(table[charData[charData.length - 1 - count] - shift] - seed);

                                output[count] = (char)translation;
                                count++;
                            }
                            return new String(output);
                        }
                    default:
                        {
                            int[] intData = data;

                            // Build the decoding output
                            char[] output = new char[intData.length];

                            for (int i = 0; i < intData.length; i++) {
                                char translation = (char)(table[intData[intData.length - 1 - i] - shift] - seed);

                                output[i] = (char)translation;
                            }
                            return new String(output);
                        }
                }
        }
    }
}
