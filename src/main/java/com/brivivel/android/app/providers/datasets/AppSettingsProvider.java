package com.brivivel.android.app.providers.datasets;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * Reads the hub settings from the cursor and changes them (reload, access code) only by
 * dispatching actions, so every change goes through the store.
 */
public class AppSettingsProvider {

    public final Dispatcher dispatcher;

    public final Cursor<AppSettings.State> appSettingsCursor;

    public final AppConfigsProvider appConfigsProvider;

    public AppSettingsProvider(Dispatcher dispatcher,
                               Cursor<AppSettings.State> appSettingsCursor,
                               AppConfigsProvider appConfigsProvider) {
        this.dispatcher = dispatcher;
        this.appSettingsCursor = appSettingsCursor;
        this.appConfigsProvider = appConfigsProvider;
    }

    /**
     * Reloads only the hub settings; AppConfigsProvider.reload reloads the config and the settings
     * together.
     */
    public void reload() {
        dispatcher.dispatch(AppSettings.actions.reload());
    }

    /**
     * The whole settings state, starting with the current one.
     */
    public Observable<AppSettings.State> settingsUpdates() {
        return RxUtils.asObservable(appSettingsCursor);
    }

    /**
     * Starts with the current settings (an empty HubSettings until loaded); emits again only when
     * they change.
     */
    public Observable<HubSettings> hubSettingsUpdates() {
        // Relies on HubSettings equals: a new settings object equal to the last one is not
        // emitted.
        return settingsUpdates()
                .map(AppSettings.State::settings)
                .distinctUntilChanged();
    }

    /**
     * Read synchronously; like hubSettingsUpdates, an empty HubSettings until loaded.
     */
    public HubSettings getHubSettings() {
        return appSettingsCursor.getState().settings();
    }

    /**
     * Hands the code to the access check: the hub settings are reloaded with it, and the access
     * state tells whether the server took it. A null code drops the stored one.
     */
    public void setAccessCode(@Nullable String accessCode) {
        // Dispatched before the reload, so the store already holds the new code when the reload
        // action arrives.
        dispatcher.dispatch(AccessSettings.actions.checkAccess(accessCode));
        // Result comes only through the store; watch settingsUpdates for the outcome.
        reload();
    }
}
