/*
 * Carries the arguments of a start call into a SafeRunnable and, when run, builds and wires the
 * collaborators of the owning DralatecTracebackImpl in dependency order. Device info, consent and
 * session flags come first; then the remote fetcher, persistent store, Tracker2, value fetcher,
 * event tracker, attribution manager and ad connector manager are created, each fed ones built
 * before it through outer's static accessors. Listeners bound to this runnable are attached, ads
 * are requested, and the instance is marked initialized only after every step succeeds. Any
 * Exception stops the sequence and goes to Reporter2.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class StartRunnable extends SafeRunnable {

    /**
     * Every step reads and writes this instance through DralatecTracebackImpl's static accessors
     * and assigners.
     */
    final DralatecTracebackImpl outer;
    private Application application;
    /**
     * Passed to updateConsentGiven and also triggers an extra error log.
     */
    private boolean debugMode;
    private Activity activity;
    private String userId;
    private boolean analytics;
    private boolean ads;
    /**
     * When true, attribution tracking starts after ads are requested.
     */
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

            // Device info is initialized before any tracker or fetcher is created.
            DeviceInfo.getInstance(application.getApplicationContext()).init();

            // Consent is updated here because Tracker2 reads consentGivenOf further down.
            DralatecTracebackImpl.updateConsentGiven(outer, debugMode);

            if (debugMode) {
                LogUtils.ExtLogError(
                        decodeString(null, null, 127, "").intern(),
                        decodeString(null, null, 127, "").intern()
                );
            }
            // Only the lookup matters; any Throwable, including a missing class, is swallowed.
            try {
                Class.forName(decodeString(null, null, 127, "").intern());
            } catch (Throwable t) {
                // the class is optional; its absence is ignored
            }

            DeviceInfo2.updateScreenMetrics(activity);
            // The four session fields take userId and then the analytics, ads and remote flags.
            DralatecTracebackImpl.userSessionOf(outer).setText(userId);
            DralatecTracebackImpl.userSessionOf(outer).setLoaded(analytics);
            DralatecTracebackImpl.userSessionOf(outer).setActive(ads);
            DralatecTracebackImpl.userSessionOf(outer).setReady(remote);
            final Context applicationContext = application.getApplicationContext();
            DralatecTracebackImpl.assignContext(outer, applicationContext);

            // Must be assigned before Tracker2 and ValueFetcher, which both read it through
            // remoteFetcherOf.
            DralatecTracebackImpl.assignRemoteFetcher(outer, new RemoteFetcher(applicationContext));

            // The store is keyed with the secret held by the URL builder.
            DralatecTracebackImpl.assignPersistentStore(outer, new PersistentStore(applicationContext, DralatecTracebackImpl.urlBuilderOf(outer).getSecret(), new String(new char[]{})));

            Tracker2.getInstance().init(applicationContext, DralatecTracebackImpl.remoteFetcherOf(outer), DralatecTracebackImpl.urlBuilderOf(outer), DralatecTracebackImpl.consentGivenOf(outer));


            DralatecTracebackImpl.assignValueFetcher(outer, new ValueFetcher(applicationContext, DralatecTracebackImpl.remoteFetcherOf(outer), DralatecTracebackImpl.urlBuilderOf(outer).getKey()));


            // Registration needs the value fetcher assigned just above; before that valueFetcherOf
            // would not hold it.
            Tracker2.getInstance().registerListener(DralatecTracebackImpl.valueFetcherOf(outer));
            DralatecTracebackImpl.moveStoredValue(outer, applicationContext);
            // The last argument records whether an Activity was supplied.
            DralatecTracebackImpl.assignEventTracker(outer, new EventTracker(applicationContext, DralatecTracebackImpl.userSessionOf(outer), DralatecTracebackImpl.urlBuilderOf(outer), activity != null));
            if (outer.isTestMode()) {
                // Only in test mode are tracked events also forwarded through a listener bound to
                // this runnable.
                DralatecTracebackImpl.eventTrackerOf(outer).addListener(new EventForwarder(this));
            }
            DralatecTracebackImpl.eventTrackerOf(outer).enqueue(new ShutdownCallback(this));
            new AttributionHandlerFactory();
            DralatecTracebackImpl.assignAttributionManager(outer, AttributionHandlerFactory.create(applicationContext, DralatecTracebackImpl.eventTrackerOf(outer)));
            DralatecTracebackImpl.moveStoredValues(outer, applicationContext);
            // Built after the value fetcher and event tracker because it takes both; the ads flag
            // is passed through.
            DralatecTracebackImpl.assignAdConnectorManager(outer, new AdConnectorManager(applicationContext, DralatecTracebackImpl.valueFetcherOf(outer), DralatecTracebackImpl.eventTrackerOf(outer), ads));
            DralatecTracebackImpl.adConnectorManagerOf(outer).addAdListener(new AdListenerForwarder(this));
            DralatecTracebackImpl.adConnectorManagerOf(outer).setStatusListener(new ConnectorStatusForwarder(this));
            DralatecTracebackImpl.adConnectorManagerOf(outer).setCustomData(new ImpressionDataProvider(this));

            LogUtils.LogDebug(
                    decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern() + DralatecTracebackImpl.urlBuilderOf(outer).getVersion());

            // Prefers the Activity as context and falls back to the application context, with the
            // flag telling which one was used.
            DralatecTracebackImpl.applyUserIdAndRequestAds(outer, activity != null ? activity : applicationContext, extraId, activity != null);

            if (remote) {

                // Runs only for remote, after the attribution manager was assigned above.
                DralatecTracebackImpl.attributionManagerOf(outer).startTracking(applicationContext);
            }

            DralatecTracebackImpl.registerActionReceiver(outer, applicationContext);

            // Reached only when every earlier step finished without throwing.
            DralatecTracebackImpl.markInitialized(outer);

        } catch (Exception e) {

            // The exception is reported and swallowed, so safeRun returns normally and
            // markInitialized is not called.
            Reporter2.logError(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern(), e, true);
        }
    }

    private static char[] charTable = {};
    private static int shiftKey = 192;
    private static boolean useBytePath = true;
    private static boolean useArrayPath = true;


    /**
     * Same three-path routine as in the providers, with salt as the char input; while useBytePath
     * is true only str is read, each byte taken from the end and mapped through charTable at byte
     * plus shift, minus shiftKey. A null input on the chosen path throws NullPointerException.
     */
    private static String decodeString(int[] data, String salt, int shift, String str) throws UnsupportedEncodingException {
        // Bytes are signed, so chars from 128 to 255 become negative values before shift is added.
        byte[] byteData = str != null ? str.getBytes("ISO-8859-1") : null;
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
                                // The char and int paths subtract shift where the byte path adds
                                // it; output[count] takes the unit at length-1-count, so the order
                                // is reversed.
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
