/*
 * Base fragment that inflates getLayoutId() in onCreateView, binds ButterKnife fields to that view
 * and calls onInitView. It then runs initData only on the first onViewCreated. Results from the
 * permission settings screen are routed to turnSystemPermissionBack, and onDestroy unregisters
 * from EventBus and cancels any dialogs it holds.
 */
package line.draw.board.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * True until the first onViewCreated(View) call, so initData runs once per fragment instance
     * even if it is called again.
     */
    private boolean initPending = true;
    protected FragmentActivity activity;
    protected Context context;


    protected abstract int getLayoutId();

    protected void onInitView() {
    }

    protected void initData() {
    }

    @Override
    protected View onCreateView() {
        // activity and context are refreshed each time the view is created.
        activity = getActivity();
        context = getContext();
        // Inflated without a parent, so the root's layout_ attributes from the XML are not turned
        // into layout params here.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        onInitView();
        return rootView;
    }


    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        //控制预加载
        if (initPending) {
            initData();
            initPending = false;
        }
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code only reach super.
        if (requestCode == XXPermissions.REQUEST_CODE)
            turnSystemPermissionBack();
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy runs the fragment's own teardown.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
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
