/*
 * Stand-in for the media picker library (not served here): one picked file.
 */
package com.select.mediaplug;

public class MediaItem {
    private final String path;

    public MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
