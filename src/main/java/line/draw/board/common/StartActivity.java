/*
 * Entry screen that opens SplashActivity only after the privacy step. If
 * PrivacyDialog.checkAndShow returns false, it continues at once; otherwise agreeing continues and
 * disagreeing just finishes.
 */
package line.draw.board.common;

import android.content.Intent;

import line.draw.board.base.BaseActivity;
import line.draw.board.mine.PrivacyDialog;

import second.line.draw.board.R;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        // A true result means the listener now owns navigation.
        if (!PrivacyDialog.checkAndShow(this, new PrivacyDialog.OnPrivacyListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(context, SplashActivity.class));
                finish();
            }
        })) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}
