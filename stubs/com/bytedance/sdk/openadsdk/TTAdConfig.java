// Stand-in for Pangle's TTAdConfig: the settings TTAdSdk.init is given.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** Kept for the real SDK's records; the stand-in shows no app name. */
        public Builder appName(String appName) {
            return this;
        }

        /** The stand-in always answers itself, with or without mediation. */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
