/*
 * Acts as the process-wide singleton behind the public traceback API, guarding each call with a
 * shutdown flag and an initialized flag before handing work to package collaborators such as the
 * event tracker, ad connector manager, persistent store and remote fetcher. Start-up runs from the
 * initialize overloads through initializeSdk into startSdk, which either fetches an advertising id
 * on a new thread and re-enters startSdk with it, or posts a StartRunnable to a background thread.
 * Package-private static helpers read and assign the instance fields for other classes in the
 * package. Log tags and messages come from decodeString over a character table loaded in the
 * static initializer. Shutdown is one-way: after it, most calls log an error and return.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DralatecTracebackImpl
extends DralatecTraceback {
    /**
     * Mixed into every character decodeString produces, multiplied by the character's index; set
     * once in loadStringTable.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, addressed by offset; filled once in loadStringTable and
     * never resized.
     */
    private static char[] stringTable;
    /**
     * Created lazily in getInstance under the class lock; there is no reset, so one instance lives
     * for the whole process.
     */
    private static DralatecTracebackImpl instance;
    /**
     * These collaborator fields are package-private and start as null. Most are filled only
     * through the static assign helpers below, so anything using them before those helpers run
     * sees null.
     */
    DralatecAdsCustomData adsCustomData;
    ValueFetcher valueFetcher;
    ConnectorStatusListener connectorStatusListener;
    PersistentStore persistentStore;
    RemoteFetcher remoteFetcher;
    EventTracker eventTracker;
    AdListener adListener;
    AdConnectorManager adConnectorManager;
    Context context;
    AttributionManager attributionManager;
    /**
     * False until markInitialized sets it; nothing shown sets it back, and most public calls
     * refuse to act while it is false.
     */
    boolean initialized = false;
    /**
     * Set only in shutdownInternal and never cleared, so a shut-down instance cannot be started
     * again; read through the synchronized isShutDown.
     */
    private boolean shutDown = false;
    private boolean consentGiven = false;
    /**
     * Written only by setTestMode, and only before initialization; startSdk's own testMode
     * parameter is passed straight to StartRunnable instead.
     */
    private boolean testMode = false;
    /**
     * Built on first use by getAdReporter, and only once a context exists.
     */
    private AdReporter adReporter = null;
    private AdEventReporter adEventReporter = null;
    private ValueReporter valueReporter = null;
    private StringListSender stringListSender = null;
    /**
     * Receives the current user id through setTitle, the consent flag through setVisible and the
     * country override through setUrl; always read through the synchronized getUserSession.
     */
    private SessionState userSession = new SessionState();
    UrlBuilder2 urlBuilder = new UrlBuilder2();

    static {
        // Runs before any static method or constructor of this class, so decodeString never reads
        // a null table.
        DralatecTracebackImpl.loadStringTable();
        instance = null;
    }

    static DralatecAdsCustomData adsCustomDataOf(DralatecTracebackImpl impl) {
        return impl.adsCustomData;
    }

    static AttributionManager attributionManagerOf(DralatecTracebackImpl impl) {
        return impl.attributionManager;
    }

    /**
     * Always returns true, which lets callers use it inside an expression.
     */
    static boolean markInitialized(DralatecTracebackImpl impl) {
        impl.initialized = true;
        return true;
    }

    static ConnectorStatusListener connectorStatusListenerOf(DralatecTracebackImpl impl) {
        return impl.connectorStatusListener;
    }

    static PersistentStore persistentStoreOf(DralatecTracebackImpl impl) {
        return impl.persistentStore;
    }

    static AdConnectorManager adConnectorManagerOf(DralatecTracebackImpl impl) {
        return impl.adConnectorManager;
    }

    /**
     * Passing true skips the shutdown event that the public shutdown() would send.
     */
    static void shutdownWithoutEvent(DralatecTracebackImpl impl) {
        impl.shutdownInternal(true);
    }

    static Context contextOf(DralatecTracebackImpl impl) {
        return impl.context;
    }

    static AdListener adListenerOf(DralatecTracebackImpl impl) {
        return impl.adListener;
    }

    static EventTracker eventTrackerOf(DralatecTracebackImpl impl) {
        return impl.eventTracker;
    }

    static Context assignContext(DralatecTracebackImpl impl, Context context) {
        impl.context = context;
        return context;
    }

    static AdConnectorManager assignAdConnectorManager(DralatecTracebackImpl impl, AdConnectorManager adConnectorManager) {
        impl.adConnectorManager = adConnectorManager;
        return adConnectorManager;
    }

    static AttributionManager assignAttributionManager(DralatecTracebackImpl impl, AttributionManager attributionManager) {
        impl.attributionManager = attributionManager;
        return attributionManager;
    }

    static SessionState userSessionOf(DralatecTracebackImpl impl) {
        return impl.getUserSession();
    }

    /**
     * Forces useAdvertisingId to false, so startSdk skips the advertising-id lookup and goes
     * straight to the key checks and the background start with this userId.
     */
    static void startWithUserId(DralatecTracebackImpl impl, Application application, Activity activity, String appKey,
            String userId, boolean testMode, boolean collectAdvertisingId, boolean validateVersions,
            boolean sendAttributionData) {
        impl.startSdk(application, activity, appKey, userId, false, testMode, collectAdvertisingId,
                validateVersions, sendAttributionData);
    }

    static UrlBuilder2 urlBuilderOf(DralatecTracebackImpl impl) {
        return impl.urlBuilder;
    }

    static PersistentStore assignPersistentStore(DralatecTracebackImpl impl, PersistentStore persistentStore) {
        impl.persistentStore = persistentStore;
        return persistentStore;
    }

    /**
     * userIdChanged is true here, so applyUserId always starts the ad connector manager.
     * explicitChange is false, marking the request as not coming from changeUserId.
     */
    static void applyUserIdAndRequestAds(DralatecTracebackImpl impl, Context context, String userId, boolean hasActivities) {
        impl.applyUserId(context, userId, true, false, hasActivities);
    }

    static void updateConsentGiven(DralatecTracebackImpl impl, boolean consentGiven) {
        impl.setConsentGiven(consentGiven);
    }

    static ValueFetcher valueFetcherOf(DralatecTracebackImpl impl) {
        return impl.valueFetcher;
    }

    static ValueFetcher assignValueFetcher(DralatecTracebackImpl impl, ValueFetcher valueFetcher) {
        impl.valueFetcher = valueFetcher;
        return valueFetcher;
    }

    static EventTracker assignEventTracker(DralatecTracebackImpl impl, EventTracker eventTracker) {
        impl.eventTracker = eventTracker;
        return eventTracker;
    }

    static RemoteFetcher assignRemoteFetcher(DralatecTracebackImpl impl, RemoteFetcher remoteFetcher) {
        impl.remoteFetcher = remoteFetcher;
        return remoteFetcher;
    }

    static boolean consentGivenOf(DralatecTracebackImpl impl) {
        return impl.isConsentGiven();
    }

    static RemoteFetcher remoteFetcherOf(DralatecTracebackImpl impl) {
        return impl.remoteFetcher;
    }

    /**
     * Every call takes the class lock, so two threads racing on the first call still get one
     * instance.
     */
    public static DralatecTracebackImpl getInstance() {
        synchronized (DralatecTracebackImpl.class) {
            if (instance == null) {
                instance = new DralatecTracebackImpl();
            }
        }
        return instance;
    }

    private DralatecTracebackImpl() {
    }

    @Override
    public void initialize(Application application, String appKey) {
        this.initializeSdk(application, null, appKey, null);
    }

    @Override
    public void initialize(Application application, String appKey, DralatecConfig dralatecConfig) {
        this.initializeSdk(application, null, appKey, dralatecConfig);
    }

    @Override
    public void initialize(Activity activity, String appKey) {
        this.initializeSdk(activity.getApplication(), activity, appKey, null);
    }

    @Override
    public void initialize(Activity activity, String appKey, DralatecConfig dralatecConfig) {
        this.initializeSdk(activity.getApplication(), activity, appKey, dralatecConfig);
    }

    /**
     * Without a config, a default-built DralatecConfig is used. When the config has no user id
     * set, useAdvertisingId is true, and startSdk then requires collectAdvertisingId.
     */
    private void initializeSdk(Application application, Activity activity, String appKey, @Nullable DralatecConfig config) {
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }
        String userId = config.getUserId();
        // Without an explicit user id the advertising id is used instead
        boolean useAdvertisingId = !config.isUserIdSet();
        this.startSdk(application, activity, appKey, userId, useAdvertisingId, config.isTestMode(),
                config.isCollectAdvertisingId(), config.shouldValidateVersions(),
                config.shouldSendAttributionData());
    }

    /**
     * Branches in order: shut down, already initialized, missing advertising-id permission, empty
     * user id, advertising-id lookup, empty app key, background start. The lookup path calls back
     * into this method with the fetched uid and useAdvertisingId false. That second pass runs the
     * tracker start-ups again, then stops at the empty-id or empty-key checks, or reaches the
     * background start.
     */
    private void startSdk(final Application application, final Activity activity, final String appKey, String userId,
            boolean useAdvertisingId, final boolean testMode, final boolean collectAdvertisingId,
            final boolean validateVersions, final boolean sendAttributionData) {
        // The same decoded tag is used for every log line in this method.
        String tag = decodeString(16, '\u454d', 0).intern();
        if (this.isShutDown()) {
            LogUtils.ExtLogError(tag, decodeString(48, '\0', 16).intern());
        } else if (this.initialized) {
            LogUtils.LogDebug(tag, decodeString(39, '\u502b', 64).intern());
        } else {
            // An advertising id is needed as the user id but collecting it is disabled, so
            // start-up cannot continue.
            if (useAdvertisingId && !collectAdvertisingId) {
                LogUtils.ExtLogError(tag, decodeString(80, '\0', 103).intern());
                return;
            }
            // With no user id and no advertising-id fallback there is nothing to identify the
            // user, so start-up stops here.
            if (TextUtils.isEmpty(userId) && !useAdvertisingId) {
                LogUtils.ExtLogError(tag, decodeString(51, '\0', 183).intern());
                return;
            }
            ActivityTracker.getInstance().initialize(application, activity);
            FrameMonitor.getInstance().start();
            OverlayTracker.getInstance().attach();
            if (useAdvertisingId) {
                // The session is marked before the asynchronous lookup starts, so it already
                // reflects the advertising-id mode when the callback re-enters.
                this.getUserSession().setCached(useAdvertisingId);
                this.getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback(){

                    @Override
                    public final void onUidReady(String uid) {
                        DralatecTracebackImpl.this.startSdk(application, activity, appKey, uid, false, testMode,
                                collectAdvertisingId, validateVersions, sendAttributionData);
                    }
                });
            } else if (TextUtils.isEmpty(appKey)) {
                // The app key is checked only once a user id is known. On the advertising-id path,
                // this check happens during the re-entered call.
                LogUtils.ExtLogError(tag, decodeString(49, '\0', 234).intern());
            } else {
                // initialized is still false at this point; it only changes through
                // markInitialized. A second start call before that happens therefore passes the
                // initialized check again.
                ThreadHelper.postToBackground(new StartRunnable(this, application, testMode, activity, appKey,
                        collectAdvertisingId, validateVersions, sendAttributionData, userId));
            }
        }
    }

    /**
     * The lock matters because the advertising-id thread, background start tasks and API callers
     * all read the same session.
     */
    final synchronized SessionState getUserSession() {
        return this.userSession;
    }

    @Override
    public synchronized void shutdown() {
        this.shutdownInternal(false);
    }

    @Override
    public void setUserConsent(boolean consent) {
        // Unlike most setters here, this one has no shutdown or initialized check, so consent can
        // be recorded before start-up.
        this.getUserSession().setVisible(consent);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback uidReadyCallback) {
        // Each call starts a fresh thread; the callback runs on whatever thread GaidTask calls it
        // from.
        new Thread(new GaidTask(this, context, uidReadyCallback)).start();
    }

    /**
     * The shutdown event is sent before the flag is set and before the event tracker shuts down,
     * so it can still be queued. The remaining steps stop the ad connector manager, the remote
     * fetcher and the event tracker in that order. Any exception is logged and swallowed. If it is
     * thrown after the flag is set, the instance stays shut down even though later steps did not
     * run.
     */
    private synchronized void shutdownInternal(boolean skipShutdownEvent) {
        try {
            if (this.isShutDown()) {
                LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(37, '\uad07', 283).intern());
                return;
            }
            if (!this.initialized) {
                LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(60, '\u51d5', 320).intern());
                return;
            }
            if (!skipShutdownEvent) {
                this.eventTracker.sendEvent(decodeString(11, '\u2389', 380).intern(), new JSONObject());
            }
            this.shutDown = true;
            DeviceInfo.getInstance(this.context).getDeviceInfo();
            this.adConnectorManager.shutdown();
            this.remoteFetcher.close();
            this.eventTracker.shutdown();
        }
        catch (Exception exception) {
            Reporter2.logError(decodeString(16, '\u454d', 0).intern(), decodeString(19, '\0', 391).intern(), exception, true);
        }
    }

    private synchronized boolean isShutDown() {
        return this.shutDown;
    }

    /**
     * isValidUserId has already rejected null, so equals is safe. When the id really changes and
     * activities exist, the event tracker persists its state first, before applyUserId switches
     * the session to the new id.
     */
    @Override
    public void changeUserId(String userId) {
        try {
            if (!this.isValidUserId(userId)) {
                return;
            }
            boolean userIdChanged = !userId.equals(this.getUserSession().getTitle());
            boolean hasActivities = ActivityTracker.getInstance().hasActivities();
            if (userIdChanged && hasActivities) {
                this.eventTracker.persistState();
            }
            // explicitChange is true here, telling AdsRequestTask the change came from this public
            // call.
            this.applyUserId(this.context, userId, userIdChanged, true, hasActivities);
        }
        catch (Exception exception) {
            Reporter2.logError(decodeString(16, '\u454d', 0).intern(),
                    decodeString(21, '\u84d5', 410).intern() + userId, exception, true);
        }
    }

    /**
     * The store key joins the current user id, a fixed separator and the extra id. Because of
     * that, each extra id is reported only once per current user id. Example: current id u1 and
     * extra id e. The first call finds no value under that key, reports e and stores it. A second
     * call finds the stored value and does nothing.
     */
    @Override
    public void addExtraUserId(final String extraUserId) {
        if (!this.isValidUserId(extraUserId)) {
            return;
        }
        final String key = this.getUserSession().getTitle() + decodeString(16, '\0', 1465).intern() + extraUserId;
        this.persistentStore.getStringAsync(key, new PersistentStore.StringCallback(){

            @Override
            public final void onValue(String value) {
                if (value == null) {
                    StringReporter.reportString(extraUserId, DralatecTracebackImpl.this.eventTracker);
                    DralatecTracebackImpl.this.persistentStore.putValueAsync(key, extraUserId);
                }
            }
        });
    }

    /**
     * Checks run in order (shut down, not initialized, empty id), and each failure logs its own
     * message and returns false.
     */
    private boolean isValidUserId(String userId) {
        if (this.isShutDown()) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(52, '\ucbdf', 431).intern());
            return false;
        }
        if (!this.initialized) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(65, '\u70ba', 483).intern());
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(34, '\0', 548).intern());
            return false;
        }
        return true;
    }

    /**
     * The new id is stored in the session and uploaded before any check, so a null or badly formed
     * id is still kept. The three checks only choose which log line is written. previousUserId is
     * captured before the overwrite so AdsRequestTask can see the old value. The ad connector
     * manager is started only when the id changed.
     */
    final void applyUserId(Context context, String userId, boolean userIdChanged, boolean explicitChange, boolean hasActivities) {
        String previousUserId = this.getUserSession().getTitle();
        this.getUserSession().setTitle(userId);
        if (userId == null) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(93, '\u417b', 582).intern());
        } else if (userId.equals(decodeString(17, '\ucf50', 675).intern())) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(),
                    decodeString(40, '\u2c20', 692).intern() + userId + decodeString(77, '\u369a', 732).intern());
        } else if (!userId.matches(decodeString(15, '\0', 809).intern())) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(),
                    decodeString(15, '\0', 824).intern() + userId + decodeString(126, '\u827a', 839).intern());
        } else {
            LogUtils.ExtLogInfo(decodeString(16, '\u454d', 0).intern(), decodeString(24, '\0', 965).intern() + userId);
        }
        Tracker2.getInstance().upload(context, this.getUserSession());
        if (userIdChanged) {
            AdsRequestTask adsRequestTask = new AdsRequestTask(this, explicitChange, previousUserId, hasActivities);
            this.adConnectorManager.start(context, adsRequestTask);
        }
    }

    /**
     * Rejected once shut down, and also once initialized, because the start-up path has already
     * taken its test-mode value by then.
     */
    public final synchronized void setTestMode(boolean testMode) {
        if (this.isShutDown()) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(60, '\0', 1108).intern());
            return;
        }
        // Only allowed before the SDK is initialized
        if (this.initialized) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(48, '\0', 1168).intern());
            return;
        }
        this.testMode = testMode;
    }

    public final synchronized boolean isTestMode() {
        return this.testMode;
    }

    final synchronized void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    final synchronized boolean isConsentGiven() {
        return this.consentGiven;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        if (this.isShutDown()) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(53, '\0', 1253).intern());
            return;
        }
        this.adListener = adListener;
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        this.getUserSession().setUrl(countryCode);
    }

    /**
     * A shut-down or uninitialized instance gets the same single error message here.
     */
    @Override
    public synchronized void addTags(List<String> tags) {
        if (!this.isShutDown() && this.initialized) {
            StringListSender.sendStrings(tags, this.eventTracker);
            return;
        }
        LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(46, '\u8dfb', 1306).intern());
    }

    /**
     * The two guard branches log the same message; only the tag list sending at the end differs
     * from addTags.
     */
    @Override
    public synchronized void removeTags(List<String> tags) {
        if (this.isShutDown()) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(49, '\0', 1352).intern());
            return;
        }
        if (!this.initialized) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(49, '\0', 1352).intern());
            return;
        }
        StringListSender.sendList(tags, this.eventTracker);
    }

    /**
     * A shut-down or uninitialized instance drops the purchase after logging; otherwise the tag,
     * value and data go to the event tracker.
     */
    @Override
    public void onInAppPurchaseCompleted(String tag, double value, String data) {
        if (this.isShutDown() || !this.initialized) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(64, '\0', 1401).intern());
            return;
        }
        ValueReporter.reportValue(tag, value, data, this.eventTracker);
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String packageName) {
        // getAdReporter returns null until a context is set, so cross-promotion events before then
        // are dropped silently.
        AdReporter reporter = this.getAdReporter();
        if (reporter != null) {
            reporter.reportDisplayed(ad, adType, packageName);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String packageName) {
        AdReporter reporter = this.getAdReporter();
        if (reporter == null) {
            return;
        }
        reporter.reportClicked(ad, adType, packageName);
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String packageName) {
        AdReporter reporter = this.getAdReporter();
        if (reporter == null) {
            return;
        }
        reporter.reportClosed(ad, adType, packageName);
    }

    /**
     * Once built, the reporter is reused. While context is still null this returns null and tries
     * again on the next call.
     */
    private synchronized AdReporter getAdReporter() {
        if (this.adReporter != null) {
            return this.adReporter;
        }
        if (this.context != null) {
            this.adReporter = new AdReporter(this.adConnectorManager.getAdEventSender());
        }
        return this.adReporter;
    }

    /**
     * Stores the argument as the URL builder's base URL.
     */
    public final void storeExtraUserId(String baseUrl) {
        this.urlBuilder.setBaseUrl(baseUrl);
    }

    /**
     * Stores the argument as the URL builder's suffix.
     */
    public final void removeExtraUserId(String suffix) {
        this.urlBuilder.setSuffix(suffix);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        this.connectorStatusListener = connectorStatusListener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData dralatecAdsCustomData) {
        this.adsCustomData = dralatecAdsCustomData;
    }

    @Override
    public void onAdDisplayed(String adNetwork, Advertising.AdType adType, JSONObject data) {
        if (this.isValidAdCall(adNetwork, adType)) {
            this.getAdEventTracker().reportAdShown(adNetwork, adType, data);
        }
    }

    @Override
    public void onAdClicked(String adNetwork, Advertising.AdType adType, JSONObject data) {
        if (this.isValidAdCall(adNetwork, adType)) {
            this.getAdEventTracker().reportAdClicked(adNetwork, adType, data);
        }
    }

    @Override
    public void onVideoCompleted(String adNetwork, Advertising.AdType adType, JSONObject data) {
        if (this.isValidAdCall(adNetwork, adType)) {
            this.getAdEventTracker().reportVideoCompleted(adNetwork, adType, data);
        }
    }

    @Override
    public void onAdClosed(String adNetwork, Advertising.AdType adType, JSONObject data) {
        if (this.isValidAdCall(adNetwork, adType)) {
            this.getAdEventTracker().reportAdClosed(adNetwork, adType, data);
        }
    }

    /**
     * Unlike getAdReporter there is no context check, so this relies on adConnectorManager being
     * assigned. Callers only reach it after isValidAdCall has passed its initialized check.
     */
    private synchronized AdEventReporter getAdEventTracker() {
        if (this.adEventReporter == null) {
            this.adEventReporter = new AdEventReporter(this.adConnectorManager.getAdEventSender());
        }
        return this.adEventReporter;
    }

    /**
     * Only the shut-down case is logged as an error; the other rejections are debug logs. An ad
     * type of null or UNKNOWN is rejected, so valid becomes true only for a real network name and
     * a known type.
     */
    private boolean isValidAdCall(String adNetwork, Advertising.AdType adType) {
        boolean valid = false;
        if (this.isShutDown()) {
            LogUtils.ExtLogError(decodeString(16, '\u454d', 0).intern(), decodeString(48, '\0', 1481).intern());
        } else if (!this.initialized) {
            LogUtils.LogDebug(decodeString(16, '\u454d', 0).intern(), decodeString(35, '\0', 1529).intern());
        } else if (TextUtils.isEmpty(adNetwork)) {
            LogUtils.LogDebug(decodeString(16, '\u454d', 0).intern(), decodeString(34, '\ued96', 1564).intern());
        } else if (adType != null && adType != Advertising.AdType.UNKNOWN) {
            valid = true;
        } else {
            LogUtils.LogDebug(decodeString(16, '\u454d', 0).intern(), decodeString(16, '\uab91', 1598).intern() + adType);
        }
        return valid;
    }

    /**
     * A non-empty value is written to a separately named store before it is removed from the main
     * store. A null or empty value leaves both stores unchanged.
     */
    static void moveStoredValue(DralatecTracebackImpl impl, Context context) {
        String value = impl.persistentStore.getValue(decodeString(10, '\ub341', 989).intern());
        if (!TextUtils.isEmpty(value)) {
            new PersistentStore(context, decodeString(25, '\0', 999).intern(), decodeString(24, '\0', 1024).intern())
                    .putValue(decodeString(10, '\ub341', 989).intern(), value);
            impl.persistentStore.removeKey(decodeString(10, '\ub341', 989).intern());
        }
    }

    static void moveStoredValues(DralatecTracebackImpl impl, Context context) {
        // Every entry matching the key filter is moved one by one: written to the target store,
        // then removed from the source. The raw Map values are cast to String, so a non-string
        // value would throw ClassCastException partway through the move.
        Map map = impl.persistentStore.getMapForQuery(StoreKeys.filter(decodeString(1, '\ufd0d', 1048).intern()));
        if (!map.isEmpty()) {
            PersistentStore target = new PersistentStore(context, decodeString(30, '\0', 1049).intern(),
                    decodeString(29, '\u4b0d', 1079).intern());
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                target.putValue(key, (String) map.get(key));
                impl.persistentStore.removeKey(key);
            }
        }
    }

    /**
     * Each call registers a new ActionReceiver; nothing here guards against registering twice.
     */
    static void registerActionReceiver(DralatecTracebackImpl impl, Context context) {
        IntentFilter filter = new IntentFilter(decodeString(37, '\u52db', 1216).intern());
        // From API 33 the flagged overload is available; RECEIVER_NOT_EXPORTED stops other apps
        // from delivering this action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new ActionReceiver(impl), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new ActionReceiver(impl), filter);
        }
    }

    // Decodes a string of the given length from the packed character table
    static String decodeString(int length, char key, int offset) {
        // offset plus length must not exceed the table's 1614 characters. Example: offset 1598
        // with length 16 reads indexes 1598 to 1613, exactly the last one.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * decodeKey is a long product, XORed with the table character and key as longs;
            // the cast keeps the low 16 bits. At i equal to 0 the product is zero, so the first
            // character is just the table entry XOR key.
            chars[i] = (char) (stringTable[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Must run before any decodeString call; the static initializer guarantees that.
     */
    static void loadStringTable() {
        char[] table = new char[1614];
        // asCharBuffer builds each char from two bytes in ByteBuffer's default big-endian order,
        // which is why the byte array is twice the character count.
        ByteBuffer.wrap(new byte[2 * 1614]).asCharBuffer().get(table, 0, 1614);
        stringTable = table;
        decodeKey = -5641287015736903358L;
    }
}
