package line.draw.board.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads and shows the ads of the page it is bound to. The full-screen ads post their close event
 * when they close or fail to load, so whatever waits for them always goes on.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts AdCloseEvent once the ad is gone.
     */
    public void showInterstitialAd() {
        showFullScreenAd(new AdCloseEvent());
    }

    /**
     * The ad dialog; posts AdDialogCloseEvent once it is gone.
     */
    public void loadAd() {
        showFullScreenAd(new AdDialogCloseEvent());
    }

    private void showFullScreenAd(Object closeEvent) {
        Activity host = activity;
        adNative().loadFullScreenVideoAd(slot(AdConfig.getInterstitialAdId()), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(closeEvent);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> EventBus.getDefault().post(closeEvent));
                ad.showFullScreenVideoAd(host);
            }
        });
    }

    public void showBannerAd(ViewGroup container) {
        adNative().loadBannerExpressAd(slot(AdConfig.getBannerAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    /**
     * The splash ad goes into the container and is taken out when it closes.
     */
    public void showSplashAd(ViewGroup container) {
        adNative().loadSplashAd(slot(AdConfig.getSplashAdId()), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        container.removeAllViews();
                    }
                });
                ad.showSplashView(container);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            }
        }, 5000);
    }

    private TTAdNative adNative() {
        return AdSdkManager.getTTAdManager().createAdNative(activity);
    }

    private static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.LOAD).build();
    }
}
