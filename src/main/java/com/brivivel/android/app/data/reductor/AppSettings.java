/*
 * Holds the hub-settings slice of the store: an immutable State that pairs HubSettings with a
 * ViewState of hasData and loading flags, a reducer with reload, updated and rehydrate
 * transitions, and two epics. A RELOAD action sets loading. The reload epic then fetches settings
 * from RpcApi and emits UPDATED, or RELOAD_ERROR on failure. The reducer stores the UPDATED
 * payload and clears loading, and the cache epic writes each UPDATED payload to the Persister so
 * that rehydrate can restore it on a later start.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import app.data.reductor.actions.ClearStateMapper;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public interface AppSettings {
    /**
     * One action-creator instance built from the annotated interface; the reload epic uses it to
     * build UPDATED and RELOAD_ERROR actions.
     */
    SettingsActions actions = com.yheriatovych.reductor.Actions.from(SettingsActions.class);

    /**
     * Immutable UI flags for the settings slice; withLoading and toBuilder produce new instances
     * rather than changing this one.
     */
    @AutoValue
    abstract static class ViewState {

        public abstract boolean hasData();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new $AutoValue_AppSettings_ViewState.Builder();
        }

        public abstract ViewState withLoading(boolean isLoading);

        public abstract boolean loading();

        /**
         * Starting flags before any settings arrive: no data and not loading.
         */
        public static ViewState empty() {
            return builder()
                    .hasData(false)
                    .loading(false)
                    .build();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder hasData(boolean loaded);

            public abstract Builder loading(boolean loading);

            public abstract ViewState build();
        }
    }

    @ActionCreator
    interface SettingsActions {
        /**
         * The reducer switches on these type strings and the epics filter on them. The root
         * reducer hands every action to every slice, so these strings must not match another
         * slice's action types.
         */
        String RELOAD = "APP_SETTINGS_RELOAD";
        String RELOAD_ERROR = "APP_SETTINGS_RELOAD_ERROR";
        String UPDATED = "APP_SETTINGS_UPDATED";

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(UPDATED)
        Action updated(HubSettings hubSettings);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable error);
    }

    public static abstract class AppSettingsReducer implements Reducer<State> {

        public static AppSettingsReducer create() {
            return new AppSettingsReducerImpl();
        }

        /**
         * Starts from an empty HubSettings instead of null, so settings() has a value even before
         * the first load or rehydrate.
         */
        public State initialState() {
            return State.builder()
                    .settings(new HubSettings())
                    .viewState(ViewState.empty())
                    .build();
        }

        @SuppressWarnings("unused")
        public State reload(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().withLoading(true))
                    .build();
        }

        @SuppressWarnings("unused")
        public State updated(State state, HubSettings hubSettings) {
            // A null payload returns the same instance, which the root reducer counts as no change
            // for this slice.
            if (hubSettings == null) {
                return state;
            }
            return state.toBuilder()
                    .settings(hubSettings)
                    .viewState(state.viewState()
                            .toBuilder()
                            .hasData(true)
                            .loading(false)
                            .build())
                    .build();
        }

        /**
         * Restores the settings that the cache epic saved under HUB_SETTINGS and marks them as
         * present and not loading. On a cache miss it returns the state instance unchanged.
         */
        @SuppressWarnings("unused")
        public State rehydrate(State state, Persister persister) {
            final HubSettings settings = persister.load(StorageKeys.HUB_SETTINGS);
            if (settings != null) {
                Timber.d("App settings cache restored");
                return state.toBuilder()
                        .settings(settings)
                        .viewState(state.viewState().toBuilder()
                                .hasData(true)
                                .loading(false)
                                .build())
                        .build();
            } else {
                Timber.d("App settings cache empty");
                return state;
            }
        }
    }

    /**
     * Immutable slice value. Every transition builds a new instance through toBuilder, and the
     * root reducer relies on that when it compares slices by identity.
     */
    @AutoValue
    public static abstract class State {

        public static Builder builder() {
            return new AutoValue_AppSettings_State.Builder();
        }

        public abstract Builder toBuilder();

        public abstract HubSettings settings();

        public abstract ViewState viewState();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder settings(HubSettings settings);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    /**
     * Builds this slice's side-effect streams; the Dagger factories for cache and reload call
     * these methods.
     */
    static class EpicsModule {

        /**
         * Saves each UPDATED payload to the Persister. debounce on the computation scheduler waits
         * 5 ms of quiet, so in a burst of UPDATED actions less than 5 ms apart only the last
         * payload is written. Each saved action is then passed through ClearStateMapper.INSTANCE.
         */
        public AppStageEpic cache(Persister persister) {
            return (action$, appState$) -> action$
                    .filter(Epics.ofType(SettingsActions.UPDATED))
                    .debounce(5L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .doOnNext(action -> {
                        final HubSettings payload = action.getValue(0);
                        persister.save(StorageKeys.HUB_SETTINGS, payload);
                        Timber.d("App settings cached: %s", payload);
                    }).switchMap(ClearStateMapper.INSTANCE);
        }

        /**
         * Turns each RELOAD into an RpcApi.hubSettings() call. switchMap drops a call still in
         * flight when a newer RELOAD arrives, so only the latest response becomes an UPDATED
         * action. A failure becomes a RELOAD_ERROR action and does not end the epic's stream.
         */
        public AppStageEpic reload(final RpcApi api) {
            return (action$, appState$) -> action$
                    .filter(Epics.ofType(SettingsActions.RELOAD))
                    .switchMap(action -> api.hubSettings()
                            .toObservable()
                            .map(actions::updated)
                            .onErrorResumeNext(e -> Observable.just(actions.reloadError(e))));
        }
    }
}
