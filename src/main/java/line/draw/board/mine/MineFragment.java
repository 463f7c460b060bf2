/*
 * Builds the settings page: a toggle for personalised recommendation, links to the two agreement
 * pages and to feedback, a provider text line and a banner ad. MineFragment_ViewBinding fills the
 * fields and sends clicks on all four entries to viewClick. The toggle's icon is read from
 * AdSdkManager when the view is initialised and flipped together with the stored setting on each
 * click, so icon and setting stay in step.
 */
package line.draw.board.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import line.draw.board.ad.AdFragment;
import line.draw.board.ad.AdSdkManager;
import line.draw.board.common.PrivacyActivity;

import second.line.draw.board.R;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * If this is empty or null, onInitView hides the provider line instead of showing it.
     */
    private String providerText = "粤ICP备0000000000号-1A";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onInitView() {
        // The icon must match the stored setting before the first click, because viewClick picks
        // the direction of the flip by reading AdSdkManager, not the icon.
        qib_user_notice.setImageResource((AdSdkManager.isPersonalRecommendEnabled()) ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        if (TextUtils.isEmpty(providerText)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(providerText);
        }
        // The banner is placed into flFeed, the container bound from fl_feed.
        showBannerAd(flFeed);
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // Example: with the setting on, a click shows the closed icon, stores false and
                // toasts that it was turned off; the next click reverses all three.
                if (AdSdkManager.isPersonalRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkManager.setPersonalRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkManager.setPersonalRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.qib_private:
                // Code 0 is the same value PrivacyDialog passes from its privacy-policy link, and
                // 1 the value from its user-agreement link.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.qib_advice:
                Intent intent = new Intent(getActivity(), AdviceActivity.class);
                startActivity(intent);
                break;
        }

    }
}
