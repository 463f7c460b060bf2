/*
 * Binds Page2Fragment's fl_feed FrameLayout and rv RecyclerView by id into its fields, failing
 * when a view is missing. unbind is empty, so both references stay set.
 */
package line.draw.board.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import second.line.draw.board.R;

public class Page2Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
