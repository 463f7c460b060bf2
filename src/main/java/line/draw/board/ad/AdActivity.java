/*
 * Base activity that decides from the static flags in AdConfig whether to show interstitial,
 * preloaded and banner ads, and binds the instance from AdManager.getInstance() to itself before
 * each call. Subclasses continue their flow in onAdDismissed. It runs at once when an ad is
 * skipped, or later when an AdCloseEvent arrives and lastAdPage names this page. EventBus delivers
 * the events between onCreate and onDestroy.
 */
package line.draw.board.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import line.draw.board.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告基类，包含广告的加载和显示逻辑
 */
public abstract class AdActivity extends BaseActivity {
    protected boolean adDialogShowing = false;

    /**
     * Class name of the page waiting for an interstitial to close; static and shared with
     * AdFragment, so only one page waits at a time.
     */
    public static String lastAdPage = null;
    public static boolean showAds = true;
    /**
     * Gap used by showAdIfDue: 1000 * 60 * 60 = 3,600,000 ms, one hour, counted across all
     * activities because it is static.
     */
    public static long adIntervalMs = 1000 * 60 * 60;
    public static long adLoadedTime = 0;
    public static long lastAdShowTime = 0;

    /**
     * 检查并显示广告的方法
     */
    protected void checkAndShowAd() {
        if (AdConfig.adsPaused) {
            onAdDismissed();
            return;
        }
        lastAdPage = this.getClass().getName();

        // Shows an interstitial when adMode is 2 or the channel is not Huawei; otherwise the
        // caller continues at once through onAdDismissed.
        if (AdConfig.adMode == 2 || !AdConfig.isHuaweiChannel()) {
            AdManager adManager = AdManager.getInstance();
            adManager.bindActivity(this);
            adManager.showInterstitialAd();
        } else {
            onAdDismissed();
        }
    }

    /**
     * 广告被关闭或跳过后回调
     */
    protected void onAdDismissed() {
        // 子类可以重写此方法处理跳过后的逻辑
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Clearing the name means only the first matching page reacts, since main-thread handlers
        // run one at a time.
        if (this.getClass().getName().equals(lastAdPage)) {
            lastAdPage = null;
            onAdDismissed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    protected void showAdIfDue(ViewGroup adContainer) {
        if (AdConfig.adsPaused) {
            return;
        }
        if (System.currentTimeMillis() - lastAdShowTime < adIntervalMs) {
            return;
        }
        // Stamped before loading, so a second call within the hour returns early whatever the load
        // did.
        lastAdShowTime = System.currentTimeMillis();

        loadAndShowAd();

        showBannerAd(adContainer);
    }

    private void loadAndShowAd() {
        if (AdConfig.adMode != 0 &&
                (!AdConfig.isHuaweiChannel() || AdConfig.adMode != 4)) {
            adDialogShowing = true;
            AdManager adManager = AdManager.getInstance();
            adManager.bindActivity(this);
            adManager.loadAd();
        }
    }

    private void showBannerAd(ViewGroup adContainer) {
        if (AdConfig.isHuaweiChannel()
                && AdConfig.adMode == 5) {
            return;
        }

        AdManager adManager = AdManager.getInstance();
        adManager.bindActivity(this);
        adManager.showBannerAd(adContainer);
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
