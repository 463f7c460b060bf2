/*
 * Binds Page4Fragment's list RecyclerView and topBar QMUITopBarLayout by id, failing if either
 * view is missing or of another class. The top bar button is wired in the fragment itself, and
 * unbind leaves both references set.
 */
package line.draw.board.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import second.line.draw.board.R;

public class Page4Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page4Fragment_ViewBinding(Page4Fragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
