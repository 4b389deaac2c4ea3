package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * Reads the app stage config from the cursor and reloads it by dispatching actions, so every
 * change goes through the store.
 */
public class AppConfigsProvider {

    public final Dispatcher dispatcher;

    public final Cursor<AppConfigs.State> appConfigsCursor;

    public AppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
        this.dispatcher = dispatcher;
        this.appConfigsCursor = appConfigsCursor;
    }

    /**
     * Reloads the stage's snapshot from the server: its config and its hub settings (the splash
     * waits for both).
     */
    public void reload() {
        // Only dispatches and returns at once; configsUpdates and viewState show when the loads
        // are done.
        dispatcher.dispatch(AppConfigs.actions.reload());
        dispatcher.dispatch(AppSettings.actions.reload());
    }

    /**
     * The whole config state, starting with the current one; its config is null until one has
     * been loaded.
     */
    public Observable<AppConfigs.State> configsUpdates() {
        return RxUtils.asObservable(appConfigsCursor);
    }

    /**
     * Only loaded configs: the empty state is skipped, so subscribers never see null.
     */
    public Observable<AppStageConfig> appStageConfigUpdates() {
        // The map to appConfig comes before the null filter, so an empty state is dropped instead
        // of emitted.
        return configsUpdates()
                .map(AppConfigs.State::appConfig)
                .filter(config -> config != null);
    }

    /**
     * Null until a config has been loaded.
     */
    public AppStageConfig getAppStageConfig() {
        // Read synchronously from the cursor.
        return appConfigsCursor.getState().appConfig();
    }

    /**
     * Starts with the current view state; a new config with an equal view state emits nothing,
     * since distinctUntilChanged compares by equals.
     */
    public Observable<AppConfigs.ViewState> viewState() {
        return configsUpdates()
                .map(AppConfigs.State::viewState)
                .distinctUntilChanged();
    }
}
