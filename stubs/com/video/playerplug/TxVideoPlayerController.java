/*
 * Stand-in for the video player library (not served here): the overlay over the picture, with
 * the title, play/pause and the full-screen toggle.
 */
package com.video.playerplug;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private final Button playPause;
    private final Button fullScreen;
    private NiceVideoPlayer player;

    /**
     * This stub builds only a title and two text buttons, unlike the library's controller, which
     * also has a cover image and a seek bar with the time played.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 24, 24, 24);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        playPause = button(bar, v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        fullScreen = button(bar, v -> {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
        update();
    }

    /**
     * Shows on the buttons what a tap does now.
     */
    void update() {
        playPause.setText(player.isPlaying() ? "暂停" : "播放");
        fullScreen.setText(player.isFullScreen() ? "退出全屏" : "全屏");
    }

    private Button button(LinearLayout bar, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setOnClickListener(listener);
        bar.addView(button);
        return button;
    }
}
