/*
 * Article screen. start packs an ArticleModel into the intent; initViews reads it back, sets the
 * title and passes the text that ColorPalette.readAssetFile returns for filePath to loadContent.
 * loadContent parses the HTML on a worker thread, makes images fill the width, removes link
 * targets and drops reply-read elements. It then posts back to the UI thread, closes the loading
 * dialog and shows the result in the web view, or shows a fail tip if an error occurred.
 */
package line.draw.board.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import line.draw.board.ad.AdActivity;
import line.draw.board.model.ArticleModel;
import line.draw.board.util.ColorPalette;
import line.draw.board.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import second.line.draw.board.R;

public class DetailActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView) ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Expects a serializable ArticleModel under "model", as put by start; its title and
        // filePath are read directly.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        loadContent(ColorPalette.readAssetFile(model.filePath));

    }


    //使用加载进度条

    private void loadContent(String html) {
        // Shown on the UI thread before the worker starts; each of the two posted outcomes
        // dismisses it.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document root = Jsoup.parse(html);
                    Elements images = root.getElementsByTag("img");
                    for (Element element : images) {
                        // Inline style is removed so that it cannot override the width=100%,
                        // height=auto sizing set next.
                        element.removeAttr("style");
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = root.getElementsByTag("a");
                    for (Element element : links) {
                        // Without href the anchors remain as text but no longer navigate.
                        element.removeAttr("href");
                    }

                    Elements replyReads = root.getElementsByClass("reply-read");
                    // getElementsByClass returns an empty Elements when nothing matches, in which
                    // case remove() does nothing.
                    if (replyReads != null) {
                        replyReads.remove();
                    }
                    String content = root.html();
                    // Views may only be touched on the UI thread, so the result is posted through
                    // topBar.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // A null base URL means relative references in the content resolve
                            // against about:blank.
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // Any exception during parsing ends in the fail tip on the UI thread instead
                    // of escaping the worker thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showFailTip(topBar, "加载失败，请重试！");
                        }
                    });

                }
            }
        }.start();
    }


    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
