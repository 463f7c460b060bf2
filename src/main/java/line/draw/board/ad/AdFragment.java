/*
 * Fragment counterpart of AdActivity: it shows interstitials and banners through AdManager bound
 * to the host activity. It shares AdActivity.lastAdPage, so an AdCloseEvent reaches only the page
 * that asked. It is registered on EventBus from onCreate to onDestroy.
 */
package line.draw.board.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import line.draw.board.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (this.getClass().getName().equals(AdActivity.lastAdPage)) {
            AdActivity.lastAdPage = null;
            onAdDismissed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    protected void onAdDismissed() {
    }

    /**
     * Skips when adMode is 0, when Huawei uses mode 4, or when ads are paused; unlike AdActivity
     * there is no interval check here.
     */
    protected void showBannerAd(ViewGroup adContainer) {
        if (AdConfig.adMode == 0 ||
                (AdConfig.isHuaweiChannel() && AdConfig.adMode == 4)) {
            return;
        }
        if (AdConfig.adsPaused) {
            return;
        }

        AdManager adManager = AdManager.getInstance();
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        adManager.bindActivity(requireActivity());
        adManager.showBannerAd(adContainer);
    }

    protected void checkAndShowAd() {
        if (AdConfig.adsPaused) {
            onAdDismissed();
            return;
        }
        // Written to the static shared with AdActivity, so it replaces any activity still waiting
        // for its close event.
        AdActivity.lastAdPage = this.getClass().getName();
        if (AdConfig.adMode == 2 || !AdConfig.isHuaweiChannel()) {
            AdManager adManager = AdManager.getInstance();
            adManager.bindActivity(requireActivity());
            adManager.showInterstitialAd();
        } else {
            onAdDismissed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
