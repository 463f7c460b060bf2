/*
 * ButterKnife binding for PrivacyActivity. The constructor keeps the target and resolves webView
 * and topBar from the source view, throwing if either is missing or has the wrong type. unbind
 * clears both fields so the activity no longer holds those views.
 */
package line.draw.board.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import second.line.draw.board.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private final PrivacyActivity target;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        target.webView = null;
        target.topBar = null;
    }
}
