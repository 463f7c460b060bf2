package line.draw.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;

import line.draw.board.ad.AdActivity;
import line.draw.board.ad.AdConfig;
import line.draw.board.model.ApiConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The app as a fresh install sees it: the API answered by a MockWebServer through ApiConfig's
 * setting, and the ad settings that a process starts with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final MockWebServer server = new MockWebServer();
    protected Application app;

    @Before
    public void startApp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // All-files access as a fresh install has it: none until granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        server.start();
        ApiConfig.baseUrl = server.url("/m/").toString();
        AdConfig.setAdStrategy("1");
        AdConfig.setDefaultAdId("");
        AdConfig.setBannerAdId("");
        AdConfig.setSplashAdId("");
        AdConfig.setInterstitialAdId("");
        AdConfig.setRewardAdId("");
        AdConfig.adsPaused = false;
        AdConfig.bannerSwitchOn = true;
        AdConfig.adMode = 1;
        AdActivity.adIntervalMs = 1000 * 60 * 60;
        AdActivity.lastAdPage = null;
    }

    @After
    public void closeApp() throws IOException {
        // Runs what is still queued, ButterKnife's re-enabling of clicks among it.
        shadowOf(Looper.getMainLooper()).idle();
        UiHelper.closeAll();
        server.shutdown();
    }

    /**
     * The main screen, on the tab with that id.
     */
    protected static MainActivity mainOnTab(int tab) {
        MainActivity main = UiHelper.launch(MainActivity.class);
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
