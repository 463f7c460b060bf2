/*
 * Stand-in for QMUI's arch module (com.qmuiteam:arch), which is not served here: only what the
 * app's BaseActivity and VideoPlayer use.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * Back goes through here; by default it leaves the screen.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
