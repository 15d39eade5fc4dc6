package com.dralatec.traceback.ads;

/** The session part of the remote config. */
public final class SessionInfo extends BaseConfig {
    public SessionInfo(RemoteConfig config) {
        registerConfig(config);
    }
}
