/*
 * Stand-in for the media picker library (not served here): what to pick.
 */
package com.select.mediaplug;

public class PickerOptions {
    public static final int MODE_IMAGE = 0;
    public static final int MODE_VIDEO = 1;

    private int mode = MODE_IMAGE;

    /**
     * 0 picks a picture, 1 a video.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Back to the defaults: one picture.
     */
    public void applyDefaults() {
        mode = MODE_IMAGE;
    }
}
