/*
 * Tests the video tab and `VideoPlayer`. A cancelled pick starts nothing. A picked file is copied
 * into the cache directory and opened under its file name. In the player, back leaves full screen
 * before leaving the screen, and pausing the activity returns the controls to "play". `playing`
 * registers each URL with Robolectric's media player, so playback can reach the playing state.
 */
package line.draw.board;

import static line.draw.board.UiHelper.clickText;
import static line.draw.board.UiHelper.launch;
import static line.draw.board.UiHelper.nextStarted;
import static line.draw.board.UiHelper.texts;
import static line.draw.board.UiHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import line.draw.board.common.VideoPlayer;
import second.line.draw.board.R;

public class VideoTest extends AppTestBase {

    private static Intent playing(String url, String title) {
        // Registers the source with a 60 s duration and no preparation delay, so the shadow player
        // can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return new Intent().putExtra("url", url).putExtra("title", title);
    }

    @Test
    public void aPickedVideoPlaysUnderItsTitle() throws IOException {
        File clip = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        MainActivity main = mainOnTab(R.id.tab_video);
        View choose = main.findViewById(R.id.top_bar_right_image);
        choose.performClick();
        Intent pick = nextStarted();
        assertEquals("video/*", pick.getType());
        // A cancelled pick, with no data, must start no player.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());

        choose.performClick();
        pick = nextStarted();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted();
        // The player is given the path of the copy in the cache directory, not the original file,
        // and the file name becomes the title.
        String url = new File(app.getCacheDir(), "clip.mp4").getAbsolutePath();
        assertEquals(url, open.getStringExtra("url"));
        assertEquals("clip.mp4", open.getStringExtra("title"));

        // The registration extras are merged into the real intent so the shadow player knows this
        // source.
        VideoPlayer player = launch(open.putExtras(playing(url, "clip.mp4")));
        assertEquals("clip.mp4", ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        View video = player.findViewById(R.id.video_player);
        // The pause label appears once playback has started.
        waitUntil(() -> texts(video).contains("暂停"));
        assertTrue(texts(video).contains("clip.mp4"));
    }

    @Test
    public void backLeavesFullScreenFirstThenTheScreenAndHidingReleasesThePlayer() {
        String url = new File(app.getFilesDir(), "movie.mp4").getAbsolutePath();
        // Built directly, not through `launch`, so the test can drive pause and stop itself.
        // Because of that it is destroyed by hand at the end.
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class,
                playing(url, "movie").setClass(app, VideoPlayer.class)).setup();
        VideoPlayer player = controller.get();
        View video = player.findViewById(R.id.video_player);
        waitUntil(() -> texts(video).contains("暂停"));

        clickText(player.getWindow().getDecorView(), "全屏");
        assertTrue(texts(player.getWindow().getDecorView()).contains("退出全屏"));
        // In full screen, back only leaves full screen, and the activity keeps running.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertTrue(texts(video).contains("全屏"));

        // Pausing and stopping the activity puts the player back to showing the play label.
        controller.pause().stop();
        assertTrue(texts(video).contains("播放"));
        player.onBackPressed();
        // Outside full screen, back finishes the activity.
        assertTrue(player.isFinishing());
        controller.destroy();
    }
}
