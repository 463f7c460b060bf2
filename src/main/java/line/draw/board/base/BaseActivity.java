/*
 * Base activity whose onCreate fixes the setup order: status bar style, the context fields, the
 * enter animation, onPreInit, setContentView(getLayoutId()), ButterKnife binding, then initViews.
 * It also gives subclasses loading and tip dialogs, and it reports returns from the permission
 * settings screen through onSystemPermissionBack. On destroy it unregisters from EventBus and
 * cancels any dialogs it still holds.
 */
package line.draw.board.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import second.line.draw.board.R;

/**
 * Activity基类
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * Holds only the latest info or fail tip; a newer tip overwrites the reference without
     * dismissing the earlier one.
     */
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    protected Context context;
    protected BaseActivity activity;

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog, so dismissLoadingDialog closes
     * only the most recent one.
     */
    protected void showLoading(String msg) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * create(false) builds the dialog as non-cancelable, so the back key and outside taps cannot
     * close it and only dismissLoadingDialog can.
     */
    protected void showLoadingNotCancelable(String msg) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create(false);
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showSuccessTip(View parentView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        this.tipDialog = builder.create();
        this.tipDialog.show();
        // The tip closes itself after 1000 ms through the given view's message queue. The runnable
        // reads tipDialog only when it runs, so if a newer tip was shown in between, the newer one
        // is closed.
        parentView.postDelayed(() -> {
            dismissTipDialog();
        }, 1000);
    }

    protected void showFailTip(View parentView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        this.tipDialog = builder.create();
        this.tipDialog.show();
        parentView.postDelayed(() -> {
            dismissTipDialog();
        }, 1000);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that the back animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * 是否透明状态栏，默认开启
     */
    protected boolean isTranslucentStatusBar() {
        return true;
    }

    /**
     * 在 setContentView 之前调用的初始化方法
     */
    protected void onPreInit() {
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying XXPermissions.REQUEST_CODE reach the hook; every other request
        // code goes only to super.
        if (requestCode == XXPermissions.REQUEST_CODE)
            onSystemPermissionBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Runs before setContentView, so subclasses can request window features or change the
        // theme here.
        onPreInit();
        setContentView(getLayoutId());
        // Binding comes after setContentView so that @BindView fields resolve against the inflated
        // layout, and before initViews, which uses those fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Guarded by isRegistered, so subclasses that never registered with EventBus pass through.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Both dialogs are canceled and nulled, so a pending 1000 ms dismiss or a late
        // dismissLoadingDialog call finds nothing to act on.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
