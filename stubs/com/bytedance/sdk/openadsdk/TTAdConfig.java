// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

/**
 * SDK settings passed to TTAdSdk.init. The stand-in only keeps them.
 */
public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useTextureView;
    private final boolean supportMultiProcess;
    private final boolean personalizedAds;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
        useTextureView = builder.useTextureView;
        supportMultiProcess = builder.supportMultiProcess;
        personalizedAds = builder.personalizedAds;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isUseTextureView() {
        return useTextureView;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public boolean isPersonalizedAds() {
        return personalizedAds;
    }

    /** Every flag defaults to false, personalised ads included. */
    public static final class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useTextureView;
        private boolean supportMultiProcess;
        private boolean personalizedAds;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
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
