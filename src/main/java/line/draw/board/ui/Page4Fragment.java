/*
 * Opens a picked video in VideoPlayer. The top bar button builds PickerOptions and launches the
 * picker registered in onAttach, and the result callback starts the player. Registration happens
 * in onAttach because AndroidX requires registerForActivityResult to run before the fragment is
 * created, while the launcher is only used later from the button click.
 */
package line.draw.board.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.select.mediaplug.PickerMediaContract;
import com.select.mediaplug.PickerOptions;

import java.io.File;

import line.draw.board.ad.AdFragment;
import line.draw.board.common.VideoPlayer;

import second.line.draw.board.R;

/**
 * The top bar's right button launches the picker in mode 1 with default options, and a picked
 * video plays in VideoPlayer. No ad comes first, so onAdDismissed has nothing to do.
 */
public class Page4Fragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private ActivityResultLauncher<PickerOptions> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page4;
    }

    @Override
    protected void onInitView() {
        topBar.addRightTextButton("选择", R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerOptions options = new PickerOptions();
                options.applyDefaults();
                // setMode runs after applyDefaults, so mode 1 holds even if the defaults set a
                // mode.
                options.setMode(1);
                pickerLauncher.launch(options);
            }
        });
    }

    @Override
    protected void onAdDismissed() {
        // no impl
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isSuccess()) {
                // Only the first picked item is used; a result that is not a success starts
                // nothing.
                String path = result.getItems().get(0).getPath();
                // VideoPlayer gets the full path as url and the last path segment as title, so a
                // path ending in a/b/clip.mp4 gives the title clip.mp4.
                startActivity(new Intent(context, VideoPlayer.class)
                        .putExtra("url", path).putExtra("title", new File(path).getName()));
            }
        });
    }
}
