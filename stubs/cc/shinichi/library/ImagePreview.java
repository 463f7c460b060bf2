/*
 * Stand-in for the image-preview library (not served here): shows one image file full screen.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private String image;
    private boolean enableClickClose = true;
    private boolean showIndicator = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String path) {
        this.image = path;
        return this;
    }

    /**
     * Whether a tap on the image closes the preview.
     */
    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    /**
     * Whether the "1/1" position of the image shows.
     */
    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /**
     * This class shows the image in a full-screen dialog, decoded straight from a file path. The
     * public library instead opens its own preview activity.
     */
    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(BitmapFactory.decodeFile(image));
        if (enableClickClose) {
            imageView.setOnClickListener(v -> dialog.dismiss());
        }
        root.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (showIndicator) {
            TextView indicator = new TextView(context);
            indicator.setText("1/1");
            indicator.setTextColor(Color.WHITE);
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        dialog.setContentView(root);
        dialog.show();
    }
}
