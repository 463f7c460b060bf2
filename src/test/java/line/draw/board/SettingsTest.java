/*
 * Tests the settings ("mine") tab. The personalised-recommendation switch must flip, persist
 * across activities and update `TTAdSdk`'s config. The policy pages load the URL the mock server
 * returns or fall back to bundled assets. Feedback is refused until one field holds text. Policy
 * responses are queued on `server` before the page that requests them is started.
 */
package line.draw.board;

import static line.draw.board.UiHelper.launch;
import static line.draw.board.UiHelper.nextStarted;
import static line.draw.board.UiHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import line.draw.board.ad.AdConfig;
import line.draw.board.common.PrivacyActivity;
import line.draw.board.mine.AdviceActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import second.line.draw.board.R;

public class SettingsTest extends AppTestBase {

    /**
     * Ads are paused before the main screen is opened on the settings tab.
     */
    private MainActivity settings() {
        AdConfig.adsPaused = true;
        return mainOnTab(R.id.tab_mine);
    }

    /**
     * Identifies the switch state by the resource id its drawable was created from.
     */
    private static int iconOf(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The policy page of that type, with the API's answer, once it has loaded a page.
     */
    private ShadowWebView policyPage(int type, MockResponse answer) {
        // The page requests on start, so the answer is queued before launch.
        server.enqueue(answer);
        PrivacyActivity page = launch(new Intent(app, PrivacyActivity.class).putExtra("type", type));
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page loads asynchronously after the request returns.
        waitUntil(() -> webView.getLastLoadedUrl() != null);
        return webView;
    }

    @Test
    public void theRecommendationSwitchFlipsAndTheSettingLastsAndReachesTheAdSdk() {
        MainActivity main = settings();
        // Recommendation starts switched on.
        assertEquals(R.mipmap.icon_set_notice_open, iconOf(main));
        main.findViewById(R.id.qib_user_notice).performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(main));
        assertFalse(TTAdSdk.getAdConfig().isPersonalRecommend());

        // A fresh activity shows the closed icon, so the setting was persisted and not only held
        // in the first screen.
        MainActivity later = settings();
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(later));
        later.findViewById(R.id.qib_user_notice).performClick();
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(TTAdSdk.getAdConfig().isPersonalRecommend());
    }

    @Test
    public void thePrivacyPolicyLoadsTheServedPageAndFillsInTheNames() throws Exception {
        MainActivity main = settings();
        server.enqueue(json("{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":\"p/privacy.html\"}}"));
        main.findViewById(R.id.qib_private).performClick();
        PrivacyActivity page = launch(nextStarted());
        QMUITopBarLayout topBar = page.findViewById(R.id.topBar);
        assertEquals("隐私政策", topBar.getTopBar().getTitle().toString());
        WebView webView = page.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // The relative `pageUrl` from the answer is resolved under the policy host's "/m/" path.
        assertEquals("http://policy.example/m/p/privacy.html", shadowOf(webView).getLastLoadedUrl());
        RecordedRequest request = server.takeRequest();
        assertEquals("/m/api/getPolicyInfo", request.getRequestUrl().encodedPath());
        assertEquals("second.line.draw.board", request.getRequestUrl().queryParameter("umengid"));
        // The privacy request carries the package name as `umengid` and channel 9.
        assertEquals("9", request.getRequestUrl().queryParameter("channelId"));

        // The page-finished callback is fired by hand. The app then fills the app name into the
        // page through `textModify`.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals("textModify('线稿画板')", shadowOf(webView).getLastEvaluatedJavascript());
        topBar.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anotherCodeOrAFailedRequestFallsBackToTheBundledPage() throws Exception {
        // Type 1 is the user agreement. A code other than 200 falls back to its bundled asset.
        ShadowWebView agreement = policyPage(1, json("{\"code\":0,\"msg\":\"none\",\"obj\":null}"));
        assertEquals("file:///android_asset/user_agreement.html", agreement.getLastLoadedUrl());
        // For the agreement, `umengid` is the package name with ".UserRule" appended.
        assertEquals("second.line.draw.board.UserRule", server.takeRequest().getRequestUrl().queryParameter("umengid"));

        // Type 0 is the privacy policy. An HTTP 500 also falls back to the bundled page.
        ShadowWebView privacy = policyPage(0, new MockResponse().setResponseCode(500));
        assertEquals("file:///android_asset/privacy_policy.html", privacy.getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentWithEitherFieldFilled() {
        MainActivity main = settings();
        assertEquals("粤ICP备0000000000号-1A", ((TextView) main.findViewById(R.id.tv_provider)).getText().toString());
        main.findViewById(R.id.qib_advice).performClick();
        AdviceActivity advice = launch(nextStarted());

        RadioButton question = advice.findViewById(R.id.rb_question_check);
        // Choosing the question type unchecks the advice type.
        question.performClick();
        assertTrue(question.isChecked());
        assertFalse(((RadioButton) advice.findViewById(R.id.rb_advice_check)).isChecked());
        ((EditText) advice.findViewById(R.id.edit_des)).setText("   ");
        advice.findViewById(R.id.btnSubmit).performClick();
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());

        // Pending main-looper work runs before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) advice.findViewById(R.id.edit_phone)).setText("13800000000");
        advice.findViewById(R.id.btnSubmit).performClick();
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }
}
