// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Getters return plain fields, null until assigned, unlike the library's setter-registered views.
 */
public class NativeContentAdView {
    public View advertiserView;
    public View bodyView;
    public View callToActionView;
    public View headlineView;
    public View imageView;
    public View logoView;
    public View mediaView;

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getLogoView() {
        return logoView;
    }

    public View getMediaView() {
        return mediaView;
    }
}
