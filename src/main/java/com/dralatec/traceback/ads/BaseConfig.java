package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** A view of the remote config JSON, sharing one {@link RemoteConfig} with its sibling views. */
public class BaseConfig {
    private JSONObject json = new JSONObject();
    private RemoteConfig remoteConfig;

    public synchronized JSONObject getJson() {
        return json;
    }

    public synchronized void updateFromJson(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public final synchronized void registerConfig(RemoteConfig config) {
        this.remoteConfig = config;
    }

    public final synchronized RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
