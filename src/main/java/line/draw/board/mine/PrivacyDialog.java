/*
 * Shows a consent dialog whose message links to the user agreement and privacy policy pages, and
 * reports the user's choice to an OnPrivacyListener. checkAndShow decides whether to show it from
 * a boolean in shared preferences; agreeing writes false there so later checks skip the dialog,
 * while declining writes nothing. onCreate finds the views, builds the message and then attaches
 * the button handlers, and show applies the message spans again after the dialog exists.
 */
package line.draw.board.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import line.draw.board.common.PrivacyActivity;

import second.line.draw.board.R;

public class PrivacyDialog extends Dialog {


    /**
     * listener must not be null, because both button handlers call it without a check.
     */
    public PrivacyDialog(Context context, OnPrivacyListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
    }


    private QMUIAlphaTextView yesButton;
    private QMUIAlphaTextView noButton;
    private TextView messageText;
    public OnPrivacyListener listener;


    /**
     * Declining leaves the "first" flag unchanged, so the next checkAndShow shows the dialog
     * again.
     */
    private void onNoClick(View view) {
        listener.onDisagree();
        dismiss();

    }

    /**
     * The flag is written before the listener runs, and apply updates the in-memory preferences at
     * once, so a checkAndShow called from onAgree already returns false.
     */
    private void onAgreeClick(View view) {
        getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("first", false)
                .apply();
        listener.onAgree();

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);

        // 设置Dialog不能点击空白处取消
        setCanceledOnTouchOutside(false);
        // With cancelling off, neither the back key nor an outside touch closes the dialog; only
        // the two buttons end it.
        setCancelable(false);
        initViews();
        // 初始化 message 文本和点击事件
        setMessageSpans();

        // 绑定点击事件
        bindClickListeners();
    }

    private void initViews() {
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        messageText = findViewById(R.id.message);
        SpannableStringBuilder sb = new SpannableStringBuilder();

        sb.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");


        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }

        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);

            }

        };

        // Offsets count characters of the text above, end exclusive: 9 to 13 is 用户协议 and 16 to 20
        // is 隐私政策, so the surrounding title marks stay unlinked.
        sb.setSpan(userSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(privacySpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setText(sb);

        ForegroundColorSpan userColor = new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        sb.setSpan(userColor, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(privacyColor, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        // setMessageSpans, which onCreate runs right after initViews, replaces this text with its
        // own.
        messageText.setText(sb);
    }

    // 初始化可点击的文本并绑定 ClickableSpan
    private void setMessageSpans() {
        SpannableStringBuilder builder = new SpannableStringBuilder("  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务");

        // 设置点击事件

        ClickableSpan spanUser = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false); // 去除下划线
                ds.clearShadowLayer(); // 清除阴影
            }
        };
        ClickableSpan spanPrivacy = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false); // 去除下划线
                ds.clearShadowLayer(); // 清除阴影
            }
        };


        // 设置 末尾文本点击事件
        builder.setSpan(spanUser, 94, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets 94 to 98 and 101 to 105 cover the 用户协议 and 隐私政策 titles in the second
        // paragraph, counting the two leading spaces on each line and the newline; any edit to the
        // text shifts them.
        builder.setSpan(spanPrivacy, 101, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 启用 LinkMovementMethod 使链接生效
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setText(builder);
    }

    // 绑定点击事件
    private void bindClickListeners() {
        yesButton.setOnClickListener(view -> onAgreeClick(view));
        noButton.setOnClickListener(view -> onNoClick(view));
    }

    @Override
    public void show() {
        super.show();
        // On the first call super.show runs onCreate, so the message is built twice then; each
        // later show rebuilds it with fresh spans.
        setMessageSpans();

    }

    // 返回值表示是否首次启动（此时会弹出隐私对话框）
    public static boolean checkAndShow(Context context, OnPrivacyListener listener) {
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        // A missing key counts as a first launch, so on a fresh install this returns true and
        // opens the dialog.
        boolean first = sp.getBoolean("first", true);
        if (first) {
            new PrivacyDialog(context, listener).show();
        }
        // Returns the value read before showing, so true means the dialog was opened and the
        // caller should wait for the listener.
        return first;
    }


    public interface OnPrivacyListener {

        void onDisagree();

        void onAgree();
    }


}
