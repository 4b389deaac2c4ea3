/*
 * Opens timeline post photos fullscreen at a position within a list of photo ids; create passes
 * both through.
 */
package com.brivivel.android.app.ui.navigation.params;

import java.util.ArrayList;

public abstract class TimelinePostPhotosParams implements BaseFullscreenGalleryParams {

    public abstract ArrayList<String> photoIds();

    public static TimelinePostPhotosParams create(int position, ArrayList<String> photoIds) {
        return new AutoValue_TimelinePostPhotosParams(position, photoIds);
    }
}
