/*
 * Binds Page1Fragment's views by id. It stores the fl_feed FrameLayout in flFeed and makes clicks
 * on qib_start call onClick through ButterKnife's debouncing listener. unbind is empty, so the
 * fragment keeps its view reference and the listener stays attached.
 */
package line.draw.board.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import second.line.draw.board.R;

public class Page1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page1Fragment_ViewBinding(final Page1Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_start, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }


  @Override
  public void unbind() {
  }
}
