/*
 * ButterKnife binding for DetailActivity. The constructor finds topBar and webView in the source
 * view and casts them, failing if either id is missing or has the wrong type. unbind does nothing,
 * so both fields stay set.
 */
package line.draw.board.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import line.draw.board.view.ProgressWebView;

import second.line.draw.board.R;

public class DetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

  @Override
  public void unbind() {
  }
}
