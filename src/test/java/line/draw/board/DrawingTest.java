/*
 * Follows the drawing board from the main screen's draw tab to a saved file. It also checks the
 * save-failure path and the swatch row's selection and contents. Each test starts from
 * AppTestBase's fresh app with its empty ad ids, and some change AdConfig first.
 */
package line.draw.board;

import static line.draw.board.UiHelper.itemAt;
import static line.draw.board.UiHelper.launch;
import static line.draw.board.UiHelper.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

import line.draw.board.ad.AdConfig;
import line.draw.board.adapter.ColorAdapter;
import line.draw.board.model.IconModel;
import line.draw.board.ui.second.DrawActivity;
import line.draw.board.util.ColorPalette;
import line.draw.board.view.DrawView;
import second.line.draw.board.R;

/**
 * Native graphics make canvas drawing produce real pixels, so the saved picture can be decoded and
 * its colours checked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest extends AppTestBase {

    /**
     * Sends one event straight to the view, with the same down and event time and no modifier
     * state.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aPickedLineArtIsDrawnOverInTheChosenColourAndSaved() {
        AdConfig.adsPaused = true;
        MainActivity main = mainOnTab(R.id.tab_draw);
        RecyclerView grid = main.findViewById(R.id.rv);
        // Taps the second line-art in the grid; the idle runs the click's work, and the started
        // intent must carry that entry of IconModel's list as its url.
        itemAt(grid, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted();
        assertEquals(IconModel.getData4().get(1), open.getStringExtra("url"));

        DrawActivity draw = launch(open);
        RecyclerView colors = draw.findViewById(R.id.rv_colors);
        // Swatch 3 is picked before the stroke starts, because DrawView fixes a stroke's colour on
        // ACTION_DOWN.
        itemAt(colors, 3).performClick();
        DrawView surface = draw.findViewById(R.id.draw_view);
        // A horizontal stroke from x 20 to x 120 along y 40.
        touch(surface, MotionEvent.ACTION_DOWN, 20, 40);
        touch(surface, MotionEvent.ACTION_MOVE, 120, 40);
        touch(surface, MotionEvent.ACTION_UP, 120, 40);
        draw.findViewById(R.id.top_bar_right_image).performClick();

        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(App.getInstance().getAppDir()).listFiles();
        // Exactly one file shows that the save wrote one picture into the folder, which was empty
        // before.
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        int expected = ColorPalette.getColors().get(3);
        // Samples x 30, 50, 70, 90 and 110 at y 40, all inside the stroke and away from its ends,
        // and allows a difference of 12 per channel.
        for (int x = 30; x <= 110; x += 20) {
            int pixel = picture.getPixel(x, 40);
            assertEquals(Color.red(expected), Color.red(pixel), 12);
            assertEquals(Color.green(expected), Color.green(pixel), 12);
            assertEquals(Color.blue(expected), Color.blue(pixel), 12);
        }
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNotReportedAsSaved() throws IOException {
        DrawActivity draw = launch(DrawActivity.class);
        File dir = new File(App.getInstance().getAppDir());
        // Replacing the empty folder with a plain file of the same name makes the write fail; the
        // delete succeeds only because the folder is empty.
        assertTrue(dir.delete() && dir.createNewFile());
        draw.findViewById(R.id.top_bar_right_image).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setCurrentPositionMovesTheSelectionOnlyToAnotherExistingSwatch() {
        DrawActivity draw = launch(DrawActivity.class);
        RecyclerView colors = draw.findViewById(R.id.rv_colors);
        ColorAdapter adapter = (ColorAdapter) colors.getAdapter();
        // Position 0 is already selected and getItemCount is one past the end, so both calls are
        // refused.
        assertFalse(adapter.setCurrentPosition(0));
        assertFalse(adapter.setCurrentPosition(adapter.getItemCount()));
        assertEquals(View.VISIBLE, itemAt(colors, 0).findViewById(R.id.check).getVisibility());

        assertTrue(adapter.setCurrentPosition(2));
        // The idle lets the RecyclerView rebind the changed rows before their check marks are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, itemAt(colors, 0).findViewById(R.id.check).getVisibility());
        assertEquals(View.VISIBLE, itemAt(colors, 2).findViewById(R.id.check).getVisibility());
    }

    @Test
    public void theSwatchesAreTheDefaultColoursWithTheLastDrawnAsTheMoreTile() {
        DrawActivity draw = launch(DrawActivity.class);
        RecyclerView colors = draw.findViewById(R.id.rv_colors);
        List<Integer> items = ((ColorAdapter) colors.getAdapter()).getData();
        // Sixteen entries: black first, #F44236 second, and transparent last, and the last is
        // drawn as a bitmap tile rather than a plain colour.
        assertEquals(16, items.size());
        assertEquals(Color.BLACK, (int) items.get(0));
        assertEquals(Color.parseColor("#F44236"), (int) items.get(1));
        assertEquals(Color.TRANSPARENT, (int) items.get(15));

        View first = itemAt(colors, 1).findViewById(R.id.v_item);
        assertEquals(Color.parseColor("#F44236"), ((ColorDrawable) first.getBackground()).getColor());
        View more = itemAt(colors, 15).findViewById(R.id.v_item);
        assertTrue(more.getBackground() instanceof BitmapDrawable);
    }
}
