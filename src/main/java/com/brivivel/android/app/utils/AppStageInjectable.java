package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen or helper whose fields are filled by the current app stage component. The host (see
 * BaseAppActivity.inject) hands the component in once it exists.
 */
public interface AppStageInjectable {

    /**
     * Fields filled here are not set before this call, so they must not be used earlier.
     */
    void injectMembers(AppStageComponent component);
}
