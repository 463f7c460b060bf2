/*
 * Tests the tutorial tab. Tapping an article opens `DetailActivity` with the article's asset HTML
 * rewritten: images are sized to fit, links lose their targets and reply-read elements are
 * removed. The test also checks the fixed, non-sequential mapping from list position to asset
 * file. Between the tap and the detail page, it confirms that an ad-close event aimed at this
 * fragment starts no second page.
 */
package line.draw.board;

import static line.draw.board.UiHelper.itemAt;
import static line.draw.board.UiHelper.launch;
import static line.draw.board.UiHelper.nextStarted;
import static line.draw.board.UiHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import line.draw.board.ad.AdActivity;
import line.draw.board.ad.AdCloseEvent;
import line.draw.board.ad.AdConfig;
import line.draw.board.common.DetailActivity;
import line.draw.board.model.ArticleModel;
import line.draw.board.ui.Page3Fragment;
import line.draw.board.util.ColorPalette;
import org.greenrobot.eventbus.EventBus;
import second.line.draw.board.R;

public class TutorialTest extends AppTestBase {

    @Test
    public void aTappedArticleOpensItsCleanedPage() {
        AdConfig.adsPaused = true;
        MainActivity main = mainOnTab(R.id.tab_learn);
        RecyclerView grid = main.findViewById(R.id.rv1);
        // Position 5 maps to "a1/t1.txt", the dog tutorial.
        itemAt(grid, 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted();

        AdActivity.lastAdPage = Page3Fragment.class.getName();
        EventBus.getDefault().post(new AdCloseEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // The article intent was already taken by `nextStarted`, so null here means the ad-close
        // event started nothing more.
        assertNull(nextStarted());

        DetailActivity detail = launch(open);
        QMUITopBarLayout topBar = detail.findViewById(R.id.topBar);
        assertEquals("逐步教程：如何绘制狗狗", topBar.getTopBar().getTitle().toString());
        ShadowWebView webView = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView));
        waitUntil(() -> webView.getLastLoadDataWithBaseURL() != null);
        // The page is loaded as data with a base URL, so its HTML is parsed from that call.
        Document page = Jsoup.parse(webView.getLastLoadDataWithBaseURL().data);
        assertEquals("逐步教程：如何绘制狗狗", page.select("h2").text());

        // Every image has its inline style removed and is set to full width with automatic height.
        for (Element img : page.select("img")) {
            assertFalse(img.hasAttr("style"));
            assertEquals("100%", img.attr("width"));
            assertEquals("auto", img.attr("height"));
        }
        assertFalse(page.select("img").isEmpty());
        assertFalse(page.select("a").isEmpty());
        // Anchors remain in the page, but each has lost its href.
        assertTrue(page.select("a[href]").isEmpty());
        assertTrue(page.getElementsByClass("reply-read").isEmpty());
        // The source asset does contain reply-read elements, so their absence above shows they
        // were removed.
        assertTrue(Jsoup.parse(ColorPalette.readAssetFile("a1/t1.txt")).getElementsByClass("reply-read").size() > 0);

        topBar.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void listPositionsMapToTheirDocumentedAssetFiles() {
        List<ArticleModel> articles = ArticleModel.getData();
        // The order does not follow file numbers: positions 0 to 8 are shuffled (0 is t5, 4 is t9,
        // 5 is t1, 8 is t4), while positions 9 to 29 hold t10 to t30 in order.
        assertEquals(30, articles.size());
        assertEquals("a1/t5.txt", articles.get(0).filePath);
        assertEquals("a1/t9.txt", articles.get(4).filePath);
        assertEquals("a1/t1.txt", articles.get(5).filePath);
        assertEquals("a1/t4.txt", articles.get(8).filePath);
        assertEquals("a1/t10.txt", articles.get(9).filePath);
        assertEquals("a1/t30.txt", articles.get(29).filePath);
        for (ArticleModel article : articles) {
            // Each list title must equal the h2 heading of its asset.
            assertEquals(article.title, Jsoup.parse(ColorPalette.readAssetFile(article.filePath)).select("h2").text());
        }
    }
}
