/*
 * Declares the public API of the SDK as abstract methods. getInstance is the only code here; it
 * returns DralatecTracebackImpl.getInstance(), so all behavior comes from the object it returns.
 * The methods cover start-up and shutdown, user identity and consent, country and tags, and
 * purchases. They also cover ad events, reported either by network name or by cross-promotion
 * package name, and the host's listeners and custom data.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.DralatecTracebackImpl;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK as the host app sees it. {@link #getInstance()} gives the one instance; start it with
 * one of the {@code initialize} methods.
 */
public abstract class DralatecTraceback {

    /**
     * @return the SDK instance.
     */
    public static DralatecTraceback getInstance() {
        return DralatecTracebackImpl.getInstance();
    }

    /**
     * The start-up forms take an Application or an Activity plus the app key, with or without a
     * DralatecConfig made by DralatecConfig.Builder.
     */
    public abstract void initialize(Application application, String appKey);

    public abstract void initialize(Application application, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    /**
     * Resolves the advertising id (or its fallback) on a worker thread and hands it to the callback.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback uidReadyCallback);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consent);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void setAdListener(AdListener adListener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String tag, double value, String data);

    /**
     * Cross-promotion events carry the ad object and a package name, instead of a network name and
     * JSON data.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String packageName);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String packageName);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String packageName);

    public abstract void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    /**
     * The adType maps to an int through Advertising.AdType.getValue, where UNKNOWN is -1 and the
     * other types run from 0 to 5.
     */
    public abstract void onAdDisplayed(String adNetwork, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClicked(String adNetwork, Advertising.AdType adType, JSONObject data);

    public abstract void onVideoCompleted(String adNetwork, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClosed(String adNetwork, Advertising.AdType adType, JSONObject data);
}
