/*
 * Starts the ad SDK and keeps the personalised-recommendation flag in private shared preferences,
 * with on as the default. buildConfig reads the flag each time it runs. So initSdk starts with the
 * stored choice, and setPersonalRecommendEnabled saves the new value before pushing a rebuilt
 * config to the running SDK.
 */
package line.draw.board.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import line.draw.board.App;

/**
 * Starts the ad SDK, and keeps the personalised-recommendation setting that it is handed.
 */
public class AdSdkManager {
    private static final String PREFS = "AdSettings";
    private static final String KEY_PERSONAL = "personalRecommend";

    public static void initSdk(TTAdSdk.Callback callback) {
        // App.getInstance() must already be set, so this can run only after App.onCreate.
        TTAdSdk.init(App.getInstance(), buildConfig());
        TTAdSdk.start(callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalRecommendEnabled() {
        return prefs().getBoolean(KEY_PERSONAL, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply writes to disk later but updates the in-memory preferences at once, so buildConfig
        // on the next line already reads the new value.
        prefs().edit().putBoolean(KEY_PERSONAL, enabled).apply();
        TTAdSdk.updateAdConfig(buildConfig());
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.adAppId)
                .personalRecommend(isPersonalRecommendEnabled())
                .build();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
