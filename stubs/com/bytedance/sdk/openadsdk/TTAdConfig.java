// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

/**
 * SDK settings passed to TTAdSdk.init. The stand-in only keeps them.
 */
public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean personalizedAds;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        personalizedAds = builder.personalizedAds;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isPersonalizedAds() {
        return personalizedAds;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean personalizedAds;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder personalizedAds(boolean personalizedAds) {
            this.personalizedAds = personalizedAds;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
