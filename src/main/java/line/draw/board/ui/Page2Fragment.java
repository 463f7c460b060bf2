/*
 * Shows a two-column grid of icons. Tapping one stores its value in pendingIcon and calls
 * checkAndShowAd, and when the ad is dismissed, openSelected opens DrawActivity. The pending
 * values are cleared after each opening, so each choice opens at most once.
 */
package line.draw.board.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import line.draw.board.ad.AdFragment;
import line.draw.board.adapter.DrawAdapter;
import line.draw.board.model.IconModel;
import line.draw.board.space.GridSpaceItemDecoration;
import line.draw.board.ui.second.DrawActivity;

import second.line.draw.board.R;

public class Page2Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private DrawAdapter drawAdapter;
    private int pendingStart = -1;
    private String pendingIcon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page2;
    }

    @Override
    protected void onInitView() {
        showBannerAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration's span count of 2 must match the layout manager's for its column math;
        // 15dp goes both between columns and above each row after the first.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 15)));
        drawAdapter = new DrawAdapter(IconModel.getData4());
        rv.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener((adapter, view, position) -> {
            pendingIcon = drawAdapter.getItem(position);
            checkAndShowAd();
        });
    }

    @Override
    protected void onAdDismissed() {
        flFeed.post(() -> openSelected());
    }

    private void openSelected() {
        // A set pendingStart takes precedence and opens DrawActivity with no icon. Otherwise a
        // non-empty pendingIcon is passed on, and with neither set nothing opens.
        if (pendingStart != -1) {
            Intent intent = new Intent(context, DrawActivity.class);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(pendingIcon)) {
            DrawActivity.start(context, pendingIcon);
        }
        pendingStart = -1;
        pendingIcon = "";
    }
}
