/*
 * Binds PixelActivity's annotated fields to views found in source, and routes clicks on the main
 * image, the picker thumbnail and the convert view to its onClick.
 */
package line.draw.board.ui.second;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import second.line.draw.board.R;

public class PixelActivity_ViewBinding implements Unbinder {
    @UiThread
    public PixelActivity_ViewBinding(PixelActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view = Utils.findRequiredView(source, R.id.main_iv, "field 'mainIv' and method 'onClick'");
        target.mainIv = Utils.castView(view, R.id.main_iv, "field 'mainIv'", ImageView.class);
        // DebouncingOnClickListener ignores a click that follows another too closely, so rapid
        // taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        target.seekBarText = Utils.findRequiredViewAsType(source, R.id.seek_bar_text, "field 'seekBarText'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.choice, "field 'choice' and method 'onClick'");
        target.choice = Utils.castView(view1, R.id.choice, "field 'choice'", QMUIRadiusImageView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The change view has no field; it is looked up only to attach the click listener.
        View view2 = Utils.findRequiredView(source, R.id.change, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    /**
     * Leaves the bound fields and click listeners in place; nothing is cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
