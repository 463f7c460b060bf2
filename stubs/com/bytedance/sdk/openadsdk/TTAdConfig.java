/*
 * Plain stand-in for the ad SDK (an ad service, not rebuilt here): no network, no real ads.
 * It lets the app's code run: a load whose code id is empty fails, any other succeeds and shows a
 * plain view or dialog.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final boolean personalRecommend;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        personalRecommend = builder.personalRecommend;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isPersonalRecommend() {
        return personalRecommend;
    }

    public static class Builder {
        private String appId;
        private boolean personalRecommend = true;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder personalRecommend(boolean personalRecommend) {
            this.personalRecommend = personalRecommend;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
