/*
 * Lets the user pick an image, turn it into a pixel mosaic at a strength chosen on a seek bar,
 * preview the result and save a copy to the gallery. Clicks on the image, the picker and the
 * convert view only record their id in pendingId and call checkAndShowAd. onAdDismissed then
 * requests storage permission, and the grant callback runs the recorded action. Conversion runs on
 * ConvertThread, which posts the PNG bytes to the main-thread handler. That handler sets
 * resultPath, which both the preview click and the save button require to be non-null.
 */
package line.draw.board.ui.second;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.select.mediaplug.BitmapUtils;
import com.select.mediaplug.FileUtils;
import com.select.mediaplug.MediaStoreUtils;
import com.select.mediaplug.PickerMediaContract;
import com.select.mediaplug.PickerOptions;
import com.select.mediaplug.PickerResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import line.draw.board.App;
import line.draw.board.util.MosaicBitmap;
import line.draw.board.util.PermissionHelper;
import line.draw.board.ad.AdActivity;
import line.draw.board.model.MediaScanner;

import second.line.draw.board.R;

public class PixelActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.seek_bar_text)
    TextView seekBarText;

    @BindView(R.id.main_iv)
    ImageView mainIv;
    @BindView(R.id.choice)
    QMUIRadiusImageView choice;
    private String sourcePath;
    private MediaScanner mediaScanner;
    private File sourceFile;
    private String resultPath;
    private ActivityResultLauncher<PickerOptions> pickerLauncher;
    private Bitmap bitmap;

    private ProgressDialog progressDialog;
    private ConvertThread converter;
    private boolean loaded;
    /**
     * Id of the clicked view whose action waits for the ad and permission steps; -1 means nothing
     * is pending.
     */
    private int pendingId = -1;//待执行动作id

    @Override
    protected void onAdDismissed() {
        super.onAdDismissed();
        // Posting defers the permission request until the top bar's message queue runs, after the
        // ad dismissal has returned.
        topBar.post(this::requestStoragePermission);
    }

    private void saveImage() {
        showLoading("正在保存...");
        // The worker thread only posts finishSave back to the UI thread, so the copy and the media
        // insert run on the main thread.
        new Thread(this::saveOnMainThread).start();
    }

    private String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 从其他地方跳转
     */
    public static void start(Context context, String intentPath) {
        Intent intent = new Intent(context, PixelActivity.class);
        intent.putExtra("path", intentPath);
        context.startActivity(intent);
    }

    /**
     * Returns the conversion target in the app's work directory, creating the directory first, or
     * null if it cannot be created. The name comes from sourceFile, so a source /sdcard/a/cat.jpg
     * maps to <work dir>/cat.jpg, and sourceFile must be set before calling.
     */
    private File getOutputFile() {
        File dir = new File(App.getInstance().getWorkDirPath());
        Log.d("89757", "getOutputFile: " + dir);

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        String name = sourceFile.getName();
        return new File(dir, name);
    }

    /**
     * Background worker that decodes the source file, mosaics it, writes the PNG to the target and
     * hands the bytes to the handler as message 1.
     */
    private class ConvertThread extends Thread {
        private int mode = 0;
        private int gain;
        private String style;
        private int progress;
        private File source;
        private File target;
        private Handler handler;

        public ConvertThread(Handler handler, File source, File target, int progress) {
            this.handler = handler;
            this.source = source;
            this.target = target;
            this.progress = progress;
            // Mode 1 selects the plain mosaic in convert; on that branch gain and style are not
            // read.
            mode = 1;
        }

        /**
         * Any exception, including a failed decode, yields null, which the handler reports as a
         * conversion failure. Both streams are closed in finally either way.
         */
        private byte[] convert(File srcFile, File dstFile, String style, int level) {
            FileOutputStream outputStream = null;
            ByteArrayOutputStream bytes = null;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(srcFile.getAbsolutePath());
                Bitmap resultBitmap;
                if (mode == 0) {
                    resultBitmap = MosaicBitmap.drawTextMosaic(bitmap, gain, style, level);
                } else {
                    resultBitmap = MosaicBitmap.mosaic(bitmap, level);
                }
                outputStream = new FileOutputStream(dstFile);
                bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 has no effect. The same bytes are
                // written to dstFile and also returned for display.
                resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                byte[] data = bytes.toByteArray();
                outputStream.write(data, 0, data.length);
                outputStream.flush();
                return data;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != bytes) {
                    try {
                        bytes.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void run() {
            byte[] data = convert(source, target, style, progress);
            // The message code 1 matches case 1 in handler; data is null when convert failed.
            this.handler.sendMessage(this.handler.obtainMessage(1, data));
        }
    }

    /**
     * Requests the storage permission and, once it is granted, runs the action recorded in
     * pendingId, then clears it.
     */
    private void requestStoragePermission() {
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (pendingId != -1) {
                    switch (pendingId) {
                        case R.id.choice: {    //支持图片选择
                            PickerOptions options = new PickerOptions();
                            options.applyDefaults();
                            pickerLauncher.launch(options);
                            break;
                        }
                        case R.id.change: {
                            if (sourceFile == null) {
                                showToast("请先选择图片");
                                break;
                            }
                            File dstFile = getOutputFile();
                            if (dstFile == null) {
                                showToast("无法写入文件");
                                // This returns rather than breaks, so pendingId is not reset to -1
                                // on this path.
                                return;
                            }
                            progressDialog.show();
                            // The seek bar value becomes the mosaic level; its listener keeps it
                            // in the range 1..100.
                            converter = new ConvertThread(handler, sourceFile, dstFile, seekBar.getProgress());
                            converter.start();
                            break;
                        }
                        case R.id.main_iv: {    //预览图片
                            // The preview opens only after a conversion has produced resultPath.
                            if (resultPath != null) {
                                ImagePreview preview = ImagePreview.getInstance();
                                preview.setContext(activity);
                                preview.setImage(resultPath);
                                preview.setEnableClickClose(true);
                                preview.setShowIndicator(false);
                                preview.start();
                            }
                            break;
                        }
                    }
                }
                pendingId = -1;
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        if (resultPath != null) {
            saveImage();
        }
    }


    private void onPickResult(PickerResult result) {

        if (result.isSuccess()) {
            // Only the first picked item is used.
            sourcePath = result.getItems().get(0).getPath();
            loadPreview();
        }
    }

    /**
     * 保存到指定目录
     */
    private void finishSave() {
        dismissLoadingDialog();
        // Copies the work-directory result to the save directory under a fresh name, registers it
        // with the media store, then closes the screen.
        String saveFile = App.getInstance().getSaveDirPath() + "/" + BitmapUtils.newFileName();
        FileUtils.copyFile(resultPath, saveFile);
        MediaStoreUtils.insertImage(context, saveFile);
        showToast("已保存");
        finish();

    }

    /**
     * The handler is created on the main thread with no looper argument, so handleMessage runs on
     * the main thread and may touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    byte[] data = (byte[]) msg.obj;
                    if (null == data) {
                        progressDialog.dismiss();
                        showToast("转换失败");
                    } else {
                        loaded = true;
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        // The decoded bitmap is saved again into the work directory. That path,
                        // not dstFile, becomes resultPath, which preview and save use.
                        resultPath = BitmapUtils.saveBitmap(context, bitmap, App.getInstance().getWorkDirPath());
                        mainIv.setImageBitmap(bitmap);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        //扫描插入数据库
                        if (mediaScanner == null) {
                            mediaScanner = new MediaScanner(activity);
                        }
                        // Scans the file written by ConvertThread; the path is recomputed through
                        // getOutputFile from the current sourceFile.
                        mediaScanner.scanFile(getOutputFile().getAbsolutePath(), "image/*");
                    }
                    break;
            }
        }
    };

    private void saveOnMainThread() {
        runOnUiThread(this::finishSave);
    }

    private void loadPreview() {
        Glide.with(activity)
                .load(sourcePath)
                .into(choice);
        // getOutputFile and the convert action depend on sourceFile; until it is set, convert only
        // shows a toast.
        sourceFile = new File(sourcePath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pixcel;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("像素风");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.addRightImageButton(R.mipmap.ic_ps_sure, R.id.top_bar_right_image).setOnClickListener(this::onSaveClick);
        // Set by start; absent when the screen is opened some other way.
        sourcePath = this.getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(sourcePath)) {
            loadPreview();
        }

        seekBar = findViewById(R.id.seek_bar);
        seekBar.setMax(100);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("转换中,请稍等...");
        progressDialog.setIndeterminate(false);
        // The dialog is not cancelable, so it stays until the handler dismisses it.
        progressDialog.setCancelable(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarText.setText(progress + "");
                // A level of 0 is pushed back to 1, which fires this listener again and shows 1.
                // The effective range is therefore 1..100.
                if (progress == 0) {
                    seekBar.setProgress(1);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Android requires result launchers to be registered before the activity is started;
        // onGranted launches this one for the choice action.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(),
                this::onPickResult);
    }


    @OnClick({R.id.main_iv, R.id.choice, R.id.change})
    public void onClick(View view) {
        // This only records the id; the action itself runs after the ad and permission steps.
        pendingId = view.getId();
        checkAndShowAd();
    }


}
