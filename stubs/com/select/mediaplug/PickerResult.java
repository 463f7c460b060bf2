/*
 * Stand-in for the media picker library (not served here): what the user picked, if anything.
 */
package com.select.mediaplug;

import java.util.List;

public class PickerResult {
    private final List<MediaItem> items;

    public PickerResult(List<MediaItem> items) {
        this.items = items;
    }

    public boolean isSuccess() {
        return !items.isEmpty();
    }

    public List<MediaItem> getItems() {
        return items;
    }
}
