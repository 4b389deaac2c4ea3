package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Params shared by the full-screen galleries: the page shown first.
 */
public interface BaseFullscreenGalleryParams extends ContentParams {

    int openPosition();
}
