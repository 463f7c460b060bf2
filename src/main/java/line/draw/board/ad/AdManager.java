package line.draw.board.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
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

    private TTAdNative adNative() {
        return AdSdkManager.getTTAdManager().createAdNative(activity);
    }

    private static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.LOAD).build();
    }
}
