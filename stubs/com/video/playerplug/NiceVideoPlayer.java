/*
 * Stand-in for the video player library (not served here): plays a url with the platform's
 * MediaPlayer on a surface, under a controller overlay, and can take the whole window.
 */
package com.video.playerplug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * The surface and the controller; in full screen it moves into the window's content.
     */
    private final FrameLayout container;
    /**
     * The surface's holder while the surface exists.
     */
    private SurfaceHolder display;
    private TxVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private String url;
    private Map<String, String> headers;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        container.addView(surface, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Only the platform's own player (type 222) is built in, so every type plays with it.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        container.removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Prepares the url and plays it once ready, or goes on after a pause.
     */
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            controller.update();
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            controller.update();
        });
        mediaPlayer.setOnCompletionListener(mp -> controller.update());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(getContext(), "视频无法播放", Toast.LENGTH_SHORT).show();
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.setDisplay(display);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(getContext(), "视频无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            controller.update();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Full screen in this stub only moves the container into the window's content, unlike the
     * library's player, which also hides the action bar and turns the screen to landscape.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        removeView(container);
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fullScreen = true;
        controller.update();
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fullScreen = false;
        controller.update();
    }

    /**
     * Stops playing and frees the player; start() prepares the url again.
     */
    public void release() {
        exitFullScreen();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            controller.update();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        display = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
