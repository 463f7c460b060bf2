/*
 * Shows a line-art picture with a DrawView over it and a horizontal row of colour swatches;
 * picking a swatch sets the colour for strokes begun after that. The save button renders the whole
 * drawing area into a bitmap and reports through a toast whether ImageSaver wrote it. The picture
 * URL arrives in the extra that start puts in.
 */
package line.draw.board.ui.second;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import line.draw.board.ad.AdActivity;
import line.draw.board.adapter.ColorAdapter;
import line.draw.board.util.ImageSaver;
import line.draw.board.view.DrawView;

import second.line.draw.board.R;

/**
 * The drawing board: finger strokes over the chosen line-art, in the colour of the selected swatch,
 * saved as one picture.
 */
public class DrawActivity extends AdActivity {
    /**
     * The view that save renders; the saved pixels hold both the picture and the strokes.
     */
    private View drawArea;
    private DrawView drawView;

    /**
     * iconUrl is the line-art to draw over.
     */
    public static void start(Context context, String iconUrl) {
        Intent intent = new Intent(context, DrawActivity.class);
        intent.putExtra("url", iconUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("线稿画板");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(v -> save());
        drawArea = findViewById(R.id.draw_area);
        drawView = findViewById(R.id.draw_view);
        String url = getIntent().getStringExtra("url");
        // Without a url extra, as when the activity is launched without start, the picture stays
        // empty and drawing still works.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into((ImageView) findViewById(R.id.iv_picture));
        }
        ColorAdapter colorAdapter = new ColorAdapter();
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The colour changes only when setCurrentPosition reports a move, so tapping the
            // selected swatch leaves it as it is.
            if (colorAdapter.setCurrentPosition(position)) {
                drawView.setColor(colorAdapter.getItem(position));
            }
        });
        RecyclerView colors = findViewById(R.id.rv_colors);
        colors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colors.setAdapter(colorAdapter);
        // Swatch 0 starts out selected, so strokes drawn before any tap use its colour.
        drawView.setColor(colorAdapter.getItem(0));
    }

    /**
     * The picture and the strokes on it, as they show.
     */
    private void save() {
        // The bitmap takes the area's current laid-out size, with full 8-bit channels for the
        // colours read back.
        Bitmap bitmap = Bitmap.createBitmap(drawArea.getWidth(), drawArea.getHeight(), Bitmap.Config.ARGB_8888);
        drawArea.draw(new Canvas(bitmap));
        // A null result from ImageSaver means the write failed.
        showToast(ImageSaver.saveBitmapToAppDir(this, bitmap) == null ? "保存失败" : "已保存");
    }
}
