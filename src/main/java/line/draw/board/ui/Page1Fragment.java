/*
 * Turns a tap on the start button into an ad and then a media pick. onClick sets pickMode to 0 and
 * calls checkAndShowAd, onAdDismissed posts launchPicker, and a successful pick opens
 * PixelActivity with the first item's path. The picker launcher is registered in onAttach because
 * AndroidX requires registerForActivityResult to run before the fragment is created.
 */
package line.draw.board.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.select.mediaplug.MediaItem;
import com.select.mediaplug.PickerMediaContract;
import com.select.mediaplug.PickerOptions;
import com.select.mediaplug.PickerResult;

import java.util.List;

import line.draw.board.ad.AdFragment;
import line.draw.board.ui.second.PixelActivity;

import second.line.draw.board.R;

public class Page1Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    // 选择器模式，-1 表示未选择
    private int pickMode = -1;

    private ActivityResultLauncher<PickerOptions> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void onInitView() {
        showBannerAd(flFeed);
    }

    @Override
    protected void onAdDismissed() {
        // Posting runs the launch from the main thread's queue after the current callback returns.
        flFeed.post(() -> {
            launchPicker();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            onPickResult(result);
        });
    }

    private void launchPicker() {
        // When no mode has been chosen, a dismissal opens no picker.
        if (pickMode != -1) {
            PickerOptions options = new PickerOptions();
            options.setMode(pickMode);
            pickerLauncher.launch(options);
        }
    }

    private void onPickResult(PickerResult result) {
        if (result.isSuccess()) {
            List<MediaItem> list = result.getItems();
            // Only the first picked item is used.
            PixelActivity.start(activity, list.get(0).getPath());
        }
    }

    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.qib_start) {
            pickMode = 0;
        }
        // Any click reaches the ad step, including one whose id leaves pickMode unchanged.
        checkAndShowAd();
    }
}
