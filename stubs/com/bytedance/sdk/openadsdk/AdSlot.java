// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

/**
 * What to load: the code id, how many ads, and the express view size in dp.
 */
public final class AdSlot {
    private final String codeId;
    private final int adCount;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    /**
     * adCount defaults to 1. Image size, deep link and orientation are accepted and ignored: the
     * placeholders have no image, link or orientation.
     */
    public static final class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressViewAcceptedWidth = widthDp;
            expressViewAcceptedHeight = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
