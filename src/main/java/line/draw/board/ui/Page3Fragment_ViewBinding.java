/*
 * Binds Page3Fragment's two RecyclerViews, the feed FrameLayout, the banner and its indicator by
 * id. Each view is checked against its expected class, so a missing or mismatched view fails when
 * the binding is made. No click listeners are set here, and unbind leaves every field in place.
 */
package line.draw.board.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import second.line.draw.board.R;

public class Page3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page3Fragment_ViewBinding(Page3Fragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
  }

  @Override
  public void unbind() {
  }
}
