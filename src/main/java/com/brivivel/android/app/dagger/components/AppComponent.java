package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.AppStageModule;
import com.yheriatovych.reductor.Dispatcher;

/**
 * Component of the app scope. It holds the app-wide store and network stack, and creates one
 * AppStageComponent per app stage (event).
 */
@AppScope
public interface AppComponent {

    /**
     * Each call builds a separate stage component, so per-stage scoped objects are never shared
     * between two calls.
     */
    AppStageComponent createAppStageComponent(AppStageModule appStageModule);

    /**
     * Dispatches to the app-wide meta store.
     */
    Dispatcher dispatcher();
}
