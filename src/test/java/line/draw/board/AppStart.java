/*
 * Drives a cold start under Robolectric without asserting anything. It launches the launcher
 * activity, taps agree in its consent dialog, and launches the splash that this starts. It then
 * waits for either a splash ad or the next activity, taps the ad when one appears, and finally
 * launches the main screen. Each launched intent is taken from nextStarted, so every step depends
 * on the step before it having started something.
 */
package line.draw.board;

import static line.draw.board.UiHelper.launch;
import static line.draw.board.UiHelper.nextStarted;
import static line.draw.board.UiHelper.texts;
import static line.draw.board.UiHelper.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import line.draw.board.ad.AdConfig;
import line.draw.board.model.ApiConfig;
import second.line.draw.board.R;

/**
 * The start (bash stubs/start.sh): runs the app from its launcher activity as a user would, and
 * prints each screen it reaches. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        // No mock server is started here, so the printed base URL is the one the config request
        // actually goes to.
        System.out.println("[start] API " + ApiConfig.baseUrl);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity start = launch(launcher);
        show(start);
        // The consent dialog is read as the latest dialog shown, right after the launch.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("[start] dialog: " + String.join(" | ", texts(consent.getWindow().getDecorView())).replace("\n", " "));
        System.out.println("[start] tap 同意");
        consent.findViewById(R.id.yes).performClick();

        // Agreeing only records a started intent, and launch turns it into the running splash
        // activity.
        Activity splash = launch(nextStarted());
        show(splash);
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // keep the main intent it finds.
        Intent[] main = new Intent[1];
        // Stops once the splash shows an ad view or has started the next activity; because of the
        // short-circuit, nextStarted is read only while no ad is present.
        waitUntil(() -> container.getChildCount() > 0 || (main[0] = nextStarted()) != null);
        System.out.println("[start] config read: strategy=" + AdConfig.getAdStrategy() + " adMode=" + AdConfig.adMode
                + " adsPaused=" + AdConfig.adsPaused + " splash ad id=" + AdConfig.getAdId());
        // No intent yet means the ad was shown, and clicking it moves on to the main screen.
        if (main[0] == null) {
            System.out.println("[start] splash ad: " + texts(container) + ", tap it");
            container.getChildAt(0).performClick();
            main[0] = nextStarted();
        }

        Activity home = launch(main[0]);
        show(home);
    }

    private static void show(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        System.out.println("[start] screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(content)));
    }
}
