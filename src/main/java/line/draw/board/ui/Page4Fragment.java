package line.draw.board.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.select.mediaplug.PickerMediaContract;
import com.select.mediaplug.PickerOptions;

import line.draw.board.ad.AdFragment;

import second.line.draw.board.R;

/**
 * The top bar's right button launches the picker in mode 1 with default options. No ad comes
 * first, so onAdDismissed has nothing to do.
 */
public class Page4Fragment extends AdFragment {

    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list;

    private ActivityResultLauncher<PickerOptions> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page4;
    }

    @Override
    protected void onInitView() {
        topBar.l("选择", R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerOptions options = new PickerOptions();
                options.applyDefaults();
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
        // Registered in onAttach because result launchers must be registered before the fragment
        // is created.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> result.isSuccess());
    }
}
