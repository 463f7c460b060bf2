/*
 * Builds an article page from one data list: a banner of the first five articles, a horizontal row
 * of the next five, and a three-column grid of all of them. A tap in any of the three stores the
 * article in model and calls checkAndShowAd. When the ad is dismissed, a post through flFeed runs
 * openDetail, which opens DetailActivity for that article and clears model. ArticleModel.getData()
 * must return at least ten items, or the subList calls throw.
 */
package line.draw.board.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import line.draw.board.ad.AdFragment;
import line.draw.board.adapter.ImageTitleAdapter;
import line.draw.board.adapter.Main3Adapter;
import line.draw.board.adapter.Main3Adapter2;
import line.draw.board.common.DetailActivity;
import line.draw.board.model.ArticleModel;
import line.draw.board.space.GridSpaceItemDecoration;

import second.line.draw.board.R;

public class Page3Fragment extends AdFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private Main3Adapter horizontalAdapter;

    private Main3Adapter2 gridAdapter;

    /**
     * The most recently tapped article, shared by all three click listeners and consumed by
     * openDetail.
     */
    private ArticleModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page3;
    }

    @Override
    protected void onInitView() {
        showBannerAd(flFeed);

        banner.setAdapter(new ImageTitleAdapter(ArticleModel.getData().subList(0, 5)));
        // The banner advances every 4000 ms and uses the indicator from the layout; passing false
        // keeps that indicator from being attached inside the banner.
        banner.setLoopTime(4000);
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener((data, position) -> {
            // The banner adapter was built from ArticleModel items, so this cast matches its data.
            model = (ArticleModel) data;
            checkAndShowAd();
        });

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new Main3Adapter();
        rv.setAdapter(horizontalAdapter);
        // The subList end is exclusive, so this list holds indices 5 to 9.
        horizontalAdapter.setList(ArticleModel.getData().subList(5, 10));
        horizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = horizontalAdapter.getItem(position);
            checkAndShowAd();
        });

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // Span 3 here must equal the GridLayoutManager's; 20dp goes above each row after the first
        // and 14dp between columns.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 14)));
        gridAdapter = new Main3Adapter2();
        rv1.setAdapter(gridAdapter);
        gridAdapter.setList(ArticleModel.getData());
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = gridAdapter.getItem(position);
            checkAndShowAd();
        });
    }

    @Override
    protected void onAdDismissed() {
        flFeed.post(() -> {
            openDetail();
        });
    }

    private void openDetail() {
        if (model != null) {
            DetailActivity.start(context, model);
        }
        // model is cleared even when it was already null, so a later dismissal without a new tap
        // opens nothing.
        model = null;
    }
}
