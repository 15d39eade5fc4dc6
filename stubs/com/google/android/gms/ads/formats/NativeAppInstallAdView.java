// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Getters return bare fields, null unless assigned; Google Mobile Ads registers these views
 * through setters like setHeadlineView.
 */
public class NativeAppInstallAdView {
    public View bodyView;
    public View callToActionView;
    public View headlineView;
    public View iconView;
    public View imageView;
    public View mediaView;
    public View priceView;
    public View starRatingView;
    public View storeView;

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public View getStoreView() {
        return storeView;
    }
}
