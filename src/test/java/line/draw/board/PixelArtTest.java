/*
 * Tests the pixel-art path of the app from picking a picture to saving the converted result, plus
 * `MosaicBitmap.mosaic` on its own and the permission and bad-input branches. The `blocks` helper
 * paints a picture whose 2x2 blocks have known exact averages. `assertBlockAverages` then checks
 * that every output pixel equals its block's average. Each test that converts through
 * `PixelActivity` grants or withholds storage permission first, because that choice decides
 * whether conversion runs or the authorisation dialog appears.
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

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import line.draw.board.ad.AdConfig;
import line.draw.board.ui.second.PixelActivity;
import line.draw.board.util.MosaicBitmap;
import second.line.draw.board.R;

/**
 * Native graphics mode makes `Bitmap` pixels, PNG compression and decoding really store and return
 * pixel values, which every comparison here depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PixelArtTest extends AppTestBase {
    /**
     * Each block's colour, and the offsets of its pixels from it: they cancel out over a 2x2 block.
     */
    private static final int[][] BLOCKS = {{0x804020, 0x20A060}, {0x6080C0, 0xC06040}};
    /**
     * The four offsets sum to zero (8 - 8 - 4 + 4), so averaging a 2x2 block returns its base
     * colour exactly. Every channel stays in range: the smallest base channel 0x20 (32) drops only
     * to 24, and the largest 0xC0 (192) rises only to 200.
     */
    private static final int[] OFFSETS = {8, -8, -4, 4};

    /**
     * A picture of 2x2-pixel blocks whose averages are BLOCKS.
     */
    private static Bitmap blocks(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The block index alternates every two pixels in each direction, and the offset
                // index picks one of the four positions inside a block. For example, pixel (3,1)
                // takes base `BLOCKS[0][1]` = 0x20A060 and offset index 1*2+1 = 3, which gives +4
                // and the colour 0x24A464.
                int base = BLOCKS[(y / 2) % 2][(x / 2) % 2];
                int offset = OFFSETS[(y % 2) * 2 + x % 2];
                bitmap.setPixel(x, y, Color.rgb(Color.red(base) + offset, Color.green(base) + offset, Color.blue(base) + offset));
            }
        }
        return bitmap;
    }

    private static void assertBlockAverages(Bitmap result) {
        for (int y = 0; y < result.getHeight(); y++) {
            for (int x = 0; x < result.getWidth(); x++) {
                // `getPixel` returns ARGB, so opaque alpha is added to the expected colour.
                // Comparing hex strings makes a failure show readable colours.
                assertEquals(Integer.toHexString(0xFF000000 | BLOCKS[(y / 2) % 2][(x / 2) % 2]), Integer.toHexString(result.getPixel(x, y)));
            }
        }
    }

    private File writePicture(String name, Bitmap bitmap) throws IOException {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the offsets survive the round trip through the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private PixelActivity pixelActivityFor(File picture) {
        AdConfig.adsPaused = true;
        // The activity reads the picture from the "path" extra.
        return launch(new Intent(app, PixelActivity.class).putExtra("path", picture.getPath()));
    }

    @Test
    public void aPickedPictureIsConvertedToBlockAveragesAndSaved() throws IOException {
        // Storage permission is granted first; the permission test further down shows that without
        // it the conversion stops at a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AdConfig.adsPaused = true;
        File picture = writePicture("photo.png", blocks(4, 4));
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.qib_start).performClick();
        // Idling runs the posted click handling, so the picker intent has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = nextStarted();
        assertEquals("image/*", pick.getType());
        // Hands the picture back to the main screen as a file Uri, as a picker would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        PixelActivity pixel = launch(nextStarted());
        SeekBar seekBar = pixel.findViewById(R.id.seek_bar);
        // A block size of 2 matches the 2x2 pattern, which is why the saved result can equal
        // `BLOCKS`.
        seekBar.setProgress(2);
        assertEquals("2", ((TextView) pixel.findViewById(R.id.seek_bar_text)).getText().toString());
        pixel.findViewById(R.id.change).performClick();
        ImageView result = pixel.findViewById(R.id.main_iv);
        // Conversion completes asynchronously, so the test keeps running the looper until the
        // image view has a drawable.
        waitUntil(() -> result.getDrawable() != null);
        pixel.findViewById(R.id.top_bar_right_image).performClick();
        // Tapping the top-bar button saves the result and finishes the activity.
        waitUntil(pixel::isFinishing);

        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(App.getInstance().getSaveDirPath()).listFiles();
        assertEquals(1, saved.length);
        // 4x4 divides evenly into 2x2 blocks, so every pixel of the saved file is checked.
        assertBlockAverages(BitmapFactory.decodeFile(saved[0].getPath()));
    }

    @Test
    public void mosaicAveragesEachBlockAndDropsThePartOfABlockPastTheEdge() {
        // 6x4 divides evenly by 2, so the size is kept unchanged.
        Bitmap whole = MosaicBitmap.mosaic(blocks(6, 4), 2);
        assertEquals(6, whole.getWidth());
        assertEquals(4, whole.getHeight());
        assertBlockAverages(whole);

        // A 5x7 picture holds 2 whole blocks across (5/2) and 3 down (7/2), so the result is 4x6.
        // The last column and the last row are dropped.
        Bitmap cut = MosaicBitmap.mosaic(blocks(5, 7), 2);
        assertEquals(4, cut.getWidth());
        assertEquals(6, cut.getHeight());
        assertBlockAverages(cut);
    }

    @Test
    public void withoutStoragePermissionTheDialogOffersTheSettingsPageAndNothingIsConverted() throws IOException {
        // No permission is granted in this test, unlike the conversion test.
        PixelActivity pixel = pixelActivityFor(writePicture("photo.png", blocks(4, 4)));
        pixel.findViewById(R.id.change).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("未授予相关权限，功能无法正常使用，是否去授权？"));
        clickText(dialog.getWindow().getDecorView(), "是");
        // Answering yes opens the system's all-files access settings page.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextStarted().getAction());
        assertNull(((ImageView) pixel.findViewById(R.id.main_iv)).getDrawable());
        // An empty work directory shows that nothing was written.
        assertEquals(0, new File(App.getInstance().getWorkDirPath()).list().length);
    }

    @Test
    public void withNoPictureOrOneThatCannotBeDecodedTheConversionSaysSo() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AdConfig.adsPaused = true;
        // Launched without a "path" extra, so there is no picture to convert.
        PixelActivity empty = launch(PixelActivity.class);
        empty.findViewById(R.id.change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        File broken = new File(app.getFilesDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // These bytes cannot be decoded as an image.
            out.write("not a picture".getBytes());
        }
        PixelActivity pixel = pixelActivityFor(broken);
        pixel.findViewById(R.id.change).performClick();
        // The failure toast arrives asynchronously, after the decode attempt.
        waitUntil(() -> "转换失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((ImageView) pixel.findViewById(R.id.main_iv)).getDrawable());
    }
}
