package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.ContentDispatcher;

/**
 * Per-stage module of the build flavour: it decides which screen each content type opens.
 */
public class FlavorAppStageModule {

    /**
     * Returns a new dispatcher on every call; this module adds no scope.
     */
    public ContentDispatcher provideContentDispatcher() {
        return new ContentDispatcher();
    }
}
