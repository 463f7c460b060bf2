/*
 * Holds process-wide ad settings as static fields: slot ids, the strategy, and the mode and pause
 * flags that AdActivity and AdFragment read before their ad calls. The ids start empty and are
 * filled through the setters, and getAdId picks which id to use for the current channel.
 */
package line.draw.board.ad;

import android.text.TextUtils;

import line.draw.board.App;

import second.line.draw.board.R;

public class AdConfig {
       public static String adAppId = "YOUR_APP_KEY";

    private static String adStrategy = "1";
    private static String defaultAdId = "";
    private static String bannerAdId = "";
    private static String splashAdId = "";
    private static String interstitialAdId = "";
    private static String rewardAdId = "";
    private static String overrideAdId = "";

    public static boolean adSwitchOn = true;
    public static boolean adsPaused = false;
    public static boolean bannerSwitchOn = true;

    public static int adMode = 1;
    /**
     * Huawei builds always get defaultAdId; elsewhere a non-empty overrideAdId wins, and an empty
     * or null override falls back to defaultAdId.
     */
    public static String getAdId() {
        if (isHuaweiChannel()) {
            return defaultAdId;
        }

        if (!TextUtils.isEmpty(overrideAdId)) {
            return overrideAdId;
        } else {
            return defaultAdId;  // 如果overrideAdId为空，则返回defaultAdId
        }
    }

    public static String getAdStrategy() {
        return adStrategy;
    }

    public static String getInterstitialAdId() {
        return interstitialAdId;
    }

    public static String getBannerAdId() {
        return bannerAdId;
    }

    public static String getSplashAdId() {
        return splashAdId;
    }

    public static String getRewardAdId() {
        return rewardAdId;
    }

    public static boolean isHuaweiChannel() {
        // Reads the channel string resource through App.getInstance(), so the application instance
        // must already exist; the comparison is exact and case-sensitive.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setAdStrategy(String adStrategy) {
        AdConfig.adStrategy = adStrategy;
    }

    public static void setInterstitialAdId(String interstitialAdId) {
        AdConfig.interstitialAdId = interstitialAdId;
    }

    public static void setSplashAdId(String splashAdId) {
        AdConfig.splashAdId = splashAdId;
    }

    public static void setRewardAdId(String rewardAdId) {
        AdConfig.rewardAdId = rewardAdId;
    }

    public static void setDefaultAdId(String defaultAdId) {
        AdConfig.defaultAdId = defaultAdId;
    }

    public static void setBannerAdId(String bannerAdId) {
        AdConfig.bannerAdId = bannerAdId;
    }
}
