/*
 * Runs the app's launch sequence. It fetches remote ad settings, writes them into static fields of
 * AdConfig and AdActivity, initialises analytics and the ad SDK, and may show a full-screen splash
 * ad before opening MainActivity. initViews starts one of two config requests, and both continue
 * through showMain. showMain waits 500 ms and calls initAdSdk, which either loads the splash ad or
 * goes straight to MainActivity. Besides the bound container, the instance keeps only the retry
 * counter; everything the requests decide lands in shared static state.
 */
package line.draw.board.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

import line.draw.board.MainActivity;
import line.draw.board.ad.AdActivity;
import line.draw.board.ad.AdConfig;
import line.draw.board.ad.AdSdkManager;
import line.draw.board.ad.AdSizeUtil;
import line.draw.board.base.BaseActivity;
import line.draw.board.model.AdConfigModel;

import second.line.draw.board.R;

public class SplashActivity extends BaseActivity {

    /**
     * Shared by both config requests and starting at 1, so a request is tried at most three times.
     * Failures move it 1→2 and 2→3, each with a retry, and a third failure finds 3 > 2 and
     * continues with whatever settings are already present. Only one of the two requests is
     * started from initViews.
     */
    private int retryCount = 1;

    /**
     * Hosts the splash ad view and is bound from R.id.splash_container by
     * SplashActivity_ViewBinding.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Ends the splash flow: starts MainActivity, empties the ad container so the ad view is
     * detached, and finishes with no exit animation (see finish).
     */
    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Called only after the config has been applied. When ads are paused it opens MainActivity at
     * once; otherwise it initialises analytics, then the ad SDK, and the SDK callback chooses
     * between loading the splash ad and moving on.
     */
    private void initAdSdk() {
        if (!AdConfig.adsPaused) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            AdSdkManager.initSdk(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // bannerSwitchOn, set by the config requests, decides whether a splash ad is
                    // loaded at all; when it is false the app goes straight to MainActivity.
                    if (AdConfig.bannerSwitchOn) {
                        loadSplashAd();
                    } else {
                        // Navigation is posted to the UI thread because goToMainActivity starts an
                        // activity and touches the container view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed init sets the shared adsPaused flag, so ads stay paused after this
                    // screen has gone.
                    AdConfig.adsPaused = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }
            });
        } else {
            goToMainActivity();
        }

    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Requests one splash ad sized to the device, and hands control to MainActivity when the
        // ad is closed or fails to load or render.
        Log.i("广告TAG", "开始加载广告" + AdConfig.getAdId());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // The raw screen size becomes the accepted image size, while the express view size comes
        // from AdSizeUtil and depends on the screen height.
        int deviceWidth = AdSizeUtil.getScreenWidth(this);
        int deviceHeight = AdSizeUtil.getScreenHeight(this);
        float expressViewWidth = AdSizeUtil.getExpressWidth(this);
        float expressViewHeight = AdSizeUtil.getExpressHeight(this, deviceHeight);
        Log.d("广告TAG", "loadSplashAd--" + expressViewWidth + "--" + expressViewHeight + "--" + deviceWidth + "--" + deviceHeight);

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(deviceWidth, deviceHeight).setAdLoadType(TTAdLoadType.LOAD)
                .build();

        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getAdId() + "_模块渲染尺寸：" + expressViewWidth + "*" + expressViewHeight + "-Image尺寸" + deviceWidth + "*" + deviceHeight);
        // The last argument, 5000, is the load timeout in milliseconds given to the ad SDK.
        AdSdkManager.getTTAdManager()
                .createAdNative(this)
                .loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        // A null ad returns here without showing anything and without navigating.
                        if (csjSplashAd == null) {
                            return;
                        }
                        // The container is made visible before the ad view is attached; once the
                        // ad is shown, the close listener is the path to MainActivity.
                        mSplashContainer.setVisibility(View.VISIBLE);
                        //把SplashView 添加到ViewGroup中
                        csjSplashAd.showSplashView(mSplashContainer);
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                                MobclickAgent.onEvent(SplashActivity.this, "render_success");
                                Log.d("广告TAG", "onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                                MobclickAgent.onEvent(SplashActivity.this, "render_click");
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                                // The close type is only reported; every close, whatever its type,
                                // leads to MainActivity.
                                MobclickAgent.onEvent(SplashActivity.this, "render_close", "关闭类型:" + closeType);
                                goToMainActivity();
                            }
                        });
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                        Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());

                        // A render failure after a successful load still ends the splash flow.
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd ad) {
                        // Load success only records the interaction type; the ad is actually shown
                        // from onSplashRenderSuccess.
                        MobclickAgent.onEvent(SplashActivity.this, "splash_load_success", "交互类型：" + ad.getInteractionType());
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        MobclickAgent.onEvent(SplashActivity.this, "splash_load_fail", AdConfig.getAdId() + "-" + error.getMsg());
                        Log.d("广告TAG", "onSplashLoadFail--" + error.getCode() + "--" + error.getMsg());
                        // A load failure skips the ad and goes straight to MainActivity.
                        goToMainActivity();
                    }

                }, 5000);
    }

    /**
     * Fetches the per-strategy config, keyed by AdConfig.getAdStrategy(), and applies it to
     * AdConfig and AdActivity before continuing through showMain. RxLife.toMain delivers the
     * result on the main thread, tied to this activity's lifecycle.
     */
    private void requestAdConfig() {
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAdStrategy());
        RxHttp request = RxHttp.get("api/queryConfigByKey");
        request.add("key", AdConfig.getAdStrategy());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        Log.i("广告TAG", "http--" + adConfigModel.toString());
                        // Mode, interval and banner switch are updated only for a success code
                        // with a non-null map; otherwise closeAd alone decides adsPaused.
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> adMap = adConfigModel.getObj();
                            if (null != adMap) {

                                // status为0且当前渠道配置为1.1时关闭广告
                                if ("0".equals(adMap.get("status")) && "1.1".equalsIgnoreCase(adMap.get(getString(R.string.channel)))) {
                                    AdConfig.adsPaused = true;
                                }
                                // 关闭广告
                                if (adConfigModel.getCloseAd() == 1) {
                                    // Neither check in this branch clears adsPaused; they can only
                                    // set it.
                                    AdConfig.adsPaused = true;
                                }
                                // adMode starts from getVacation() and is replaced only when the
                                // map's adMode is one of "1" to "5"; null or any other string,
                                // such as "6", keeps the getVacation() value.
                                AdConfig.adMode = adConfigModel.getVacation();
                                String adMode = adMap.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                //广告间隔
                                String adIntervalStr = adMap.get("adDelay");
                                // adDelay is in minutes and stored as milliseconds, e.g. "3" gives
                                // 3*60*1000 = 180000. An empty or missing value keeps the current
                                // interval, and a non-numeric one is logged and ignored.
                                if (!TextUtils.isEmpty(adIntervalStr)) {
                                    try {
                                        AdActivity.adIntervalMs = Integer.parseInt(adIntervalStr) * 60 * 1000;
                                    } catch (NumberFormatException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                // bannerSwitchOn is false only when AdConfig.isHuaweiChannel()
                                // holds and either zol is non-empty or adMode is 3, e.g. adMode 3
                                // on another channel still sets it true. Because this runs after
                                // the adMode update, the mode tested is the one from this
                                // response.
                                if ((!TextUtils.isEmpty(adMap.get("zol")) || AdConfig.adMode == 3) && AdConfig.isHuaweiChannel()) {
                                    AdConfig.bannerSwitchOn = false;
                                } else {
                                    AdConfig.bannerSwitchOn = true;
                                }

                            } else {
                                // With no map, the switch and mode keep their earlier values and
                                // adsPaused follows closeAd alone, which can also clear an earlier
                                // pause.
                                AdConfig.adsPaused = adConfigModel.getCloseAd() == 1;
                            }

                        } else {
                            AdConfig.adsPaused = adConfigModel.getCloseAd() == 1;
                        }
                        // showMain runs on every delivered response, whatever its code.
                        showMain();
                    }


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            // The retry reissues the same request at once, with no delay.
                            requestAdConfig();
                        }
                    }
                });

    }

    /**
     * Initialises analytics with AdConfig.adAppId and the channel string from resources, turns on
     * automatic page tracking and records an app-start event. It is reached only from initAdSdk
     * when ads are not paused, just before the ad SDK starts.
     */
    private void initUmengSdk() {
        UMConfigure.init(this, AdConfig.adAppId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    /**
     * Fetches the app-wide config under a fixed key, copies its entries into AdConfig's strategy
     * and ad ids, then applies the same pause, mode, interval and banner rules as requestAdConfig.
     * It runs when the per-strategy request is not possible, so the ad ids it stores are what
     * showMain later checks.
     */
    private void requestAppConfig() {
        RxHttp request = RxHttp.get("api/queryConfigByKey");
        request.add("key", "second.line.draw.board");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> adMap = adConfigModel.getObj();
                            if (null != adMap) {
                                // Map keys are copied as they stand: appName to the strategy, and
                                // five other keys to the default, banner, splash, interstitial and
                                // reward ad ids. A missing key passes null to its setter.
                                AdConfig.setAdStrategy(adMap.get("appName"));
                                AdConfig.setDefaultAdId(adMap.get("huawei"));
                                AdConfig.setBannerAdId(adMap.get("vivo"));
                                AdConfig.setSplashAdId(adMap.get("xiaomi"));
                                AdConfig.setInterstitialAdId(adMap.get("oppo"));
                                AdConfig.setRewardAdId(adMap.get("three"));
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adsPaused = true;
                                }
                                AdConfig.adMode = adConfigModel.getVacation();
                                String adMode = adMap.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                //广告间隔
                                String adIntervalStr = adMap.get("adDelay");
                                if (!TextUtils.isEmpty(adIntervalStr)) {
                                    try {
                                        AdActivity.adIntervalMs = Integer.parseInt(adIntervalStr) * 60 * 1000;
                                    } catch (NumberFormatException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                if ((!TextUtils.isEmpty(adMap.get("zol")) || AdConfig.adMode == 3) && AdConfig.isHuaweiChannel()) {
                                    AdConfig.bannerSwitchOn = false;
                                } else {
                                    AdConfig.bannerSwitchOn = true;
                                }
                            } else {
                                AdConfig.adsPaused = adConfigModel.getCloseAd() == 1;
                            }

                        } else {
                            AdConfig.adsPaused = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with requestAdConfig, so the same three-attempt limit
                        // applies.
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            requestAppConfig();
                        }
                    }
                });

    }

    /**
     * The last step before ad setup: an empty ad id forces adsPaused, so initAdSdk skips the SDK
     * and opens MainActivity. The new Handler runs on the calling main thread and posts initAdSdk
     * after 500 ms.
     */
    private void showMain() {
        Log.i("广告TAG", "showMain--" + AdConfig.adsPaused);
        if (TextUtils.isEmpty(AdConfig.getAdId())) {
            AdConfig.adsPaused = true;
        }
        new Handler().postDelayed(this::initAdSdk, 500);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when an existing task is brought forward rather
        // than freshly launched; the splash then finishes at once instead of running the launch
        // sequence again.
        boolean isHot = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isHot) {
            finish();
            return;
        }
        // Resets AdActivity's shared ad state for a fresh launch: no last show time, no last page,
        // and ads allowed.
        AdActivity.lastAdShowTime = 0;
        AdActivity.lastAdPage = null;
        AdActivity.showAds = true;
        // The per-strategy request needs a strategy other than "1" and a known ad id; otherwise
        // the app-wide request runs to obtain them.
        if (!"1".equals(AdConfig.getAdStrategy()) && !TextUtils.isEmpty(AdConfig.getAdId())) {
            Log.i("广告TAG", "开始InitAdConfig");
            requestAdConfig();
        } else {
            requestAppConfig();
        }

    }

    /**
     * Every finish, including the early one in initViews and the one in goToMainActivity,
     * suppresses the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, so the no-title and
        // full-screen settings are applied ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so analytics can track time spent on this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
