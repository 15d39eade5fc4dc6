/*
 * Holds the start options as final fields, copied from a Builder when build is called, so a built
 * config never changes. The Builder is mutable and can be reused: each build takes its current
 * values, and later setter calls do not reach configs already built. The defaults are no user id
 * and test mode off, with advertising id collection, version validation and attribution data all
 * on.
 */
package com.dralatec.traceback;

/**
 * Start options of the SDK, made with {@link Builder}. Without a user id the SDK uses the
 * advertising id.
 */
public final class DralatecConfig {

    private final String userId;
    /**
     * Kept apart from userId so that an explicit null can be told apart from no call to setUserId.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;

    private DralatecConfig(Builder builder) {
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.testMode = builder.testMode;
        this.collectAdvertisingId = builder.collectAdvertisingId;
        this.validateVersions = builder.validateVersions;
        this.sendAttributionData = builder.sendAttributionData;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * @return true once a user id has been set on the builder.
     */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public static class Builder {
        private String userId;
        private boolean userIdSet = false;
        private boolean testMode = false;
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;

        public Builder() {
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            // The flag is set even when userId is null. Example: after setUserId(null),
            // getUserId() returns null but isUserIdSet() returns true.
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        /**
         * Each call makes a new config, so two builds with no changes in between give equal values
         * in different objects.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
