/*
 * Shows either the privacy policy (intent type 0, the default) or the user agreement (any other
 * type) in a JavaScript-enabled web view. Each variant asks api/getPolicyInfo for a page keyed by
 * umengid and the channel id. A response with code 200 loads the returned pageUrl from the remote
 * host, while any other code or a request error falls back to a bundled asset page. After each
 * page finishes loading, the client calls setCompany and textModify in the page with the company
 * name and the app name.
 */
package line.draw.board.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

import line.draw.board.base.BaseActivity;
import line.draw.board.model.ChannelIdConfig;
import line.draw.board.model.PolicyInfoModel;

import second.line.draw.board.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, remote or asset, so each page shown here is
                // expected to define setCompany and textModify; both callbacks ignore the returned
                // values.
                webView.evaluateJavascript("setCompany('" + activity.getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("textModify('" + activity.getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override public void onReceiveValue(String value) {

                    }
                });
            }
        });

        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttp request = RxHttp.get("api/getPolicyInfo");
        // umengid selects the document: this value gives the policy, and the same value with
        // .UserRule appended gives the agreement.
        request.add("umengid", "second.line.draw.board");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread and disposes the subscription
        // when this activity is destroyed, so webView is not touched after teardown.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        dismissLoadingDialog();
                        // getObj() is read only for code 200; any other code loads the bundled
                        // privacy_policy.html.
                        if (model.getCode() == 200)
                            webView.loadUrl("http://policy.example/m/" + model.getObj().getPageUrl());
                        else
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // Dismissed here as well, in case the stream completes without calling
                        // onNext.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the request fails, the bundled page is loaded so the screen still
                        // shows the document.
                        dismissLoadingDialog();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, but with the UserRule id and user_agreement.html as the
     * fallback.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttp request = RxHttp.get("api/getPolicyInfo");
        request.add("umengid", "second.line.draw.board.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        dismissLoadingDialog();
                        if (model.getCode() == 200)
                            webView.loadUrl("http://policy.example/m/" + model.getObj().getPageUrl());
                        else
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A type of 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
