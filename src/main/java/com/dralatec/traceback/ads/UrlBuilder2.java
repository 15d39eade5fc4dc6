package com.dralatec.traceback.ads;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds the back end's addresses: base URL (set by storeExtraUserId), the path, and a suffix (set by
 * removeExtraUserId). The code names no default address: until a base URL is set, the address is only
 * its path, which no request can reach, so requests fail and are retried as on any failure.
 */
public final class UrlBuilder2 {
    private static final String SECRET = "traceback";
    private static final String VALUES_PATH = "values";
    private static final String VERSION = "1";

    private volatile String baseUrl;
    private volatile String suffix;
    private final String path;
    private final UrlBuilder2 root;

    public UrlBuilder2() {
        this.root = null;
        this.path = "";
    }

    private UrlBuilder2(UrlBuilder2 root, String path) {
        this.root = root;
        this.path = path;
    }

    public final void setBaseUrl(String baseUrl) {
        top().baseUrl = baseUrl;
    }

    public final void setSuffix(String suffix) {
        top().suffix = suffix;
    }

    /** A builder for this address with one more path segment. */
    public final UrlBuilder2 appendPath(String segment) {
        return new UrlBuilder2(top(), path + "/" + Uri.encode(segment));
    }

    /** The address of an endpoint under this one. */
    public final String getEndpoint(String segment) {
        return appendPath(segment).toString();
    }

    /** The id of the SDK's main store. */
    public final String getSecret() {
        return SECRET;
    }

    /** The address remote values are fetched from. */
    public final String getKey() {
        return getEndpoint(VALUES_PATH);
    }

    public final String getVersion() {
        return VERSION;
    }

    private UrlBuilder2 top() {
        return root == null ? this : root;
    }

    @Override
    public final String toString() {
        UrlBuilder2 top = top();
        String base = top.baseUrl;
        String end = top.suffix;
        StringBuilder url = new StringBuilder();
        if (!TextUtils.isEmpty(base)) {
            url.append(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        }
        url.append(path);
        if (!TextUtils.isEmpty(end)) {
            url.append(end);
        }
        return url.toString();
    }
}
