/*
 * Adds a horizontal ProgressBar as a child pinned to the top-left corner and drives it from the
 * page's load progress through a WebChromeClient.
 */
package line.draw.board.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top that follows the page's loading and hides when
 * the page is done.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // WebView lays out its children as an AbsoluteLayout does, so position 0,0 puts the bar at
        // the top, full width and 3 dp tall.
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; at 100 the bar is gone and takes no space, and a
                // new load below 100 shows it again.
                progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
