/*
 * Covers the cold start. This includes StartActivity's consent dialog and its remembered answer.
 * It also checks the splash's config request against the mock server and how each answer field
 * lands in AdConfig and AdActivity, along with the retry and pause cases. Further tests cover the
 * main screen's tabs and a full-screen ad that holds back an action. Each splash test queues its
 * answers before launching, then waits until the splash shows an ad view or finishes.
 */
package line.draw.board;

import static line.draw.board.UiHelper.clickText;
import static line.draw.board.UiHelper.launch;
import static line.draw.board.UiHelper.nextStarted;
import static line.draw.board.UiHelper.texts;
import static line.draw.board.UiHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import line.draw.board.ad.AdActivity;
import line.draw.board.ad.AdConfig;
import line.draw.board.common.PrivacyActivity;
import line.draw.board.common.SplashActivity;
import line.draw.board.common.StartActivity;
import line.draw.board.mine.MineFragment;
import line.draw.board.ui.Page1Fragment;
import line.draw.board.ui.Page2Fragment;
import line.draw.board.ui.Page3Fragment;
import line.draw.board.ui.Page4Fragment;
import okhttp3.mockwebserver.MockResponse;
import second.line.draw.board.R;

public class LaunchTest extends AppTestBase {

    /**
     * Builds a successful answer with code 200. The first argument fills the field read as the
     * default ad id. The next four fixed fields become the banner, splash, full-screen and reward
     * ids, and adMode and adDelay are sent as JSON strings.
     */
    private static MockResponse appConfig(String huawei, String adMode, String adDelay) {
        return json("{\"code\":200,\"msg\":\"ok\",\"closeAd\":0,\"vacation\":4,\"obj\":{\"appName\":\"strategy_x\","
                + "\"huawei\":\"" + huawei + "\",\"vivo\":\"id-banner\",\"xiaomi\":\"id-splash\",\"oppo\":\"id-full\","
                + "\"three\":\"id-reward\",\"adMode\":\"" + adMode + "\",\"adDelay\":\"" + adDelay + "\"}}");
    }

    /**
     * A cold start's splash, run until it shows its ad or moves on.
     */
    private SplashActivity splashWith(MockResponse... answers) {
        // A splash stores the answer's appName as the strategy, so setting "1" again lets one test
        // run two splashes that both ask under the same key.
        AdConfig.setAdStrategy("1");
        for (MockResponse answer : answers) {
            server.enqueue(answer);
        }
        SplashActivity splash = launch(SplashActivity.class);
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // Without this wait the assertions would run before the config answer has arrived.
        waitUntil(() -> container.getChildCount() > 0 || splash.isFinishing());
        return splash;
    }

    @Test
    public void consentAgreedOpensTheSplash() {
        StartActivity start = launch(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Neither Back nor a touch outside may dismiss the consent dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        TextView message = dialog.findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        // One past each title's start lands inside its link, and the span is looked up over the
        // next four characters.
        int user = text.toString().indexOf("《用户协议》") + 1;
        int privacy = text.toString().indexOf("《隐私政策》") + 1;
        text.getSpans(user, user + 4, ClickableSpan.class)[0].onClick(message);
        // The user agreement link opens with type 1; the privacy policy link opens PrivacyActivity
        // with type 0.
        assertEquals(1, nextStarted().getIntExtra("type", -1));
        text.getSpans(privacy, privacy + 4, ClickableSpan.class)[0].onClick(message);
        Intent policy = nextStarted();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(0, policy.getIntExtra("type", -1));

        dialog.findViewById(R.id.yes).performClick();
        // Agreeing sets the first flag in the LuckyPrivacy preferences to false, and later
        // launches read that flag.
        assertFalse(app.getSharedPreferences("LuckyPrivacy", 0).getBoolean("first", true));
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void launchAsksUntilAgreedThenGoesStraightToTheSplash() {
        StartActivity first = launch(StartActivity.class);
        Dialog refused = ShadowDialog.getLatestDialog();
        // Refusing ends the activity without starting anything and is not remembered, so the next
        // launch asks again.
        refused.findViewById(R.id.no).performClick();
        assertTrue(first.isFinishing());
        assertNull(nextStarted());

        launch(StartActivity.class);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotSame(refused, asked);
        asked.findViewById(R.id.yes).performClick();
        nextStarted();

        StartActivity later = launch(StartActivity.class);
        // Once the user has agreed, no new dialog is shown: the latest one is still the one that
        // was answered.
        assertSame(asked, ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void splashReadsTheConfigShowsItsAdAndClosingItOpensMain() throws Exception {
        SplashActivity splash = splashWith(appConfig("id-default", "3", "3"));
        // With strategy "1" the config is asked for under the key second.line.draw.board, and the
        // answer's appName then becomes the strategy.
        assertEquals("/m/api/queryConfigByKey?key=second.line.draw.board", server.takeRequest().getPath());
        assertEquals("strategy_x", AdConfig.getAdStrategy());
        assertEquals("id-default", AdConfig.getAdId());
        assertEquals("id-banner", AdConfig.getBannerAdId());
        assertEquals("id-splash", AdConfig.getSplashAdId());
        assertEquals("id-full", AdConfig.getInterstitialAdId());
        assertEquals("id-reward", AdConfig.getRewardAdId());
        assertEquals(3, AdConfig.adMode);
        assertTrue(AdConfig.bannerSwitchOn);
        assertFalse(AdConfig.adsPaused);
        // While the splash ad shows, nothing has been started; only clicking the ad opens
        // MainActivity.
        assertNull(nextStarted());

        FrameLayout container = splash.findViewById(R.id.splash_container);
        container.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adModeOneToFiveOverridesVacationAndAnythingElseKeepsIt() {
        // adMode 5 is taken as it is, while 9 leaves the answer's vacation value of 4 in place.
        splashWith(appConfig("id-default", "5", "3"));
        assertEquals(5, AdConfig.adMode);
        splashWith(appConfig("id-default", "9", "3"));
        assertEquals(4, AdConfig.adMode);
    }

    @Test
    public void adDelayIsGivenInMinutesAndANonNumberKeepsTheInterval() {
        // adDelay counts minutes: 2 becomes 2 × 60 000 = 120 000 ms, and the later non-number
        // keeps the value the first splash set.
        splashWith(appConfig("id-default", "1", "2"));
        assertEquals(120_000, AdActivity.adIntervalMs);
        splashWith(appConfig("id-default", "1", "soon"));
        assertEquals(120_000, AdActivity.adIntervalMs);
    }

    @Test
    public void aFailingRequestIsTriedThreeTimesInAllThenTheSplashGoesOn() {
        MockResponse failure = new MockResponse().setResponseCode(500);
        // Three 500 answers use up the attempts; the request count of 3 shows that the queued good
        // answer is never asked for, and the splash goes on to MainActivity without it.
        SplashActivity splash = splashWith(failure, failure, failure, appConfig("id-default", "1", "3"));
        assertTrue(splash.isFinishing());
        assertEquals(3, server.getRequestCount());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEmptyAdIdPausesAdsAndOpensMainWithoutASplashAd() {
        // An empty default ad id pauses ads, so no splash ad view is added.
        SplashActivity splash = splashWith(appConfig("", "1", "3"));
        assertTrue(AdConfig.adsPaused);
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aKnownStrategyAsksForItsOwnConfigWhoseStatusRuleCanPauseAds() throws Exception {
        AdConfig.setAdStrategy("strategy_x");
        AdConfig.setDefaultAdId("id-default");
        // Under a known strategy the answer carries a status field, and status "0" pauses ads
        // here.
        server.enqueue(json("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"0\",\"vivo\":\"1.1\"}}"));
        SplashActivity splash = launch(SplashActivity.class);
        // No ad view is expected here, so the wait is only for the splash to finish.
        waitUntil(splash::isFinishing);
        assertEquals("/m/api/queryConfigByKey?key=strategy_x", server.takeRequest().getPath());
        assertTrue(AdConfig.adsPaused);
    }

    @Test
    public void theFiveTabsEachShowTheirPageAndItsBannerAd() {
        AdConfig.setBannerAdId("id-banner");
        AdConfig.setSplashAdId("id-splash");
        MainActivity main = launch(MainActivity.class);
        int[] tabs = {R.id.tab_pixel, R.id.tab_draw, R.id.tab_learn, R.id.tab_video, R.id.tab_mine};
        Class<?>[] pages = {Page1Fragment.class, Page2Fragment.class, Page3Fragment.class, Page4Fragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // After each tab the looper is idled, and exactly one fragment must be visible, of
            // that tab's page class.
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isVisible).collect(Collectors.toList());
            assertEquals(List.of(pages[i]), shown.stream().map(Object::getClass).collect(Collectors.toList()));
            View feed = shown.get(0).requireView().findViewById(R.id.fl_feed);
            // Pages without a feed container are not checked; those with one must hold only the
            // banner ad's text.
            if (feed != null) {
                assertEquals(List.of("横幅广告"), texts(feed));
            }
        }
    }

    @Test
    public void theWaitingActionRunsWhenTheFullScreenAdClosesOrAtOnceWhenAdsArePaused() {
        AdConfig.setInterstitialAdId("id-full");
        MainActivity main = mainOnTab(R.id.tab_learn);
        main.findViewById(R.id.tab_pixel).performClick();

        // With a full-screen id set, pressing start shows the ad dialog and starts nothing.
        // Clicking its close text lets the waiting content picker open, exactly once.
        main.findViewById(R.id.qib_start).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(nextStarted());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全屏广告 · 点击关闭");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().getAction());
        assertNull(nextStarted());

        Dialog ad = ShadowDialog.getLatestDialog();
        // With ads paused the picker opens at once, and no new ad dialog appears: the latest
        // dialog is still the one already closed.
        AdConfig.adsPaused = true;
        main.findViewById(R.id.qib_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().getAction());
        assertSame(ad, ShadowDialog.getLatestDialog());
    }
}
