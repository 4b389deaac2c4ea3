package com.brivivel.android.app.data.reductor;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import app.data.reductor.actions.SaveAppStageConfigAction;
import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Config slice of the app stage state: the app stage config (features, schedule, ...) and whether a
 * reload is running. The config comes from the server (reload), from the persisted snapshot
 * (rehydrate) or, when neither has one, from the bundled config restored by
 * GlobalAppStageMiddleware (restoreConfig).
 */
public interface AppConfigs {

    /**
     * Proxy built from ConfigActions; dispatch through it so the action types match the constants
     * the reducer and epics filter on.
     */
    ConfigActions actions = com.yheriatovych.reductor.Actions.from(ConfigActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_AppConfigs_State.Builder();
        }

        /**
         * No config and not loading: the state before any rehydrate, reload or restore.
         */
        public static State empty() {
            return builder()
                    .appConfig(null)
                    .viewState(ViewState.create(false))
                    .build();
        }

        /**
         * Null until a config has been loaded; the splash screen waits for it.
         */
        @Nullable
        public abstract AppStageConfig appConfig();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder appConfig(@Nullable AppStageConfig appConfig);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {

        public static ViewState create(boolean loading) {
            return new AutoValue_AppConfigs_ViewState(loading);
        }

        /**
         * True while a reload runs; the pull-to-refresh spinners follow it.
         */
        public abstract boolean loading();
    }

    @ActionCreator
    interface ConfigActions {

        /**
         * These strings are the action types the reducer and the epics match on; changing one
         * without its handler silently stops the match.
         */
        String RELOAD = "APP_CONFIG_RELOAD";
        String UPDATED = "APP_CONFIG_UPDATED";
        String RESTORE = "APP_CONFIG_RESTORE";
        String RELOAD_ERROR = "APP_CONFIG_RELOAD_ERROR";

        @ActionCreator.Action(RELOAD)
        Action reload();

        /**
         * A config fresh from the server; it is also persisted (cacheConfig) and read by the
         * reminder epics.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(AppStageConfig config);

        /**
         * A config restored from a local copy; it replaces the state without being persisted again.
         */
        @ActionCreator.Action(RESTORE)
        Action restoreConfig(AppStageConfig config);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable e);
    }

    class EpicsModule {

        /**
         * On each RELOAD fetches the app stage config and emits updated(...), or reloadError(e) on
         * failure so the stream goes on.
         */
        public AppStageEpic reload(RpcApi api) {
            // switchMap drops the pending request when a newer RELOAD arrives, so only the latest
            // config reaches the state.
            return (actions, store) -> actions
                    .filter(Epics.ofType(ConfigActions.RELOAD))
                    .switchMap(action -> api.appStageConfig()
                            .toObservable()
                            .map(AppConfigs.actions::updated)
                            .onErrorReturn(e -> {
                                Timber.w(e, "App config reloading error");
                                return AppConfigs.actions.reloadError(e);
                            }));
        }

        /**
         * Persists every config from the server under APP_STAGE_CONFIG, off the main thread. Emits
         * no actions.
         */
        public AppStageEpic cacheConfig(Persister persister) {
            // Saving runs on the io scheduler and a failed save is swallowed, so the state keeps
            // the new config even when it was not written. A newer config unsubscribes a save that
            // has not finished.
            return (actions, store) -> actions
                    .filter(Epics.ofType(ConfigActions.UPDATED))
                    .switchMap(action -> Completable.fromAction(new SaveAppStageConfigAction(persister, (AppStageConfig) action.getValue(0)))
                            .subscribeOn(Schedulers.io())
                            .onErrorComplete()
                            .toObservable());
        }
    }

    /**
     * Each handler returns a new State built from the old one; State is an immutable value and is
     * never changed in place.
     */
    abstract class ConfigReducer implements Reducer<State> {

        /**
         * Returns ConfigReducerImpl, which routes the actions to the methods below.
         */
        public static ConfigReducer create() {
            return new ConfigReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        /**
         * Loads the persisted snapshot; with nothing stored the state is kept (and the bundled
         * config is restored by GlobalAppStageMiddleware).
         */
        public State rehydrate(State state, Persister persister) {
            AppStageConfig config = persister.load(StorageKeys.APP_STAGE_CONFIG);
            // Only appConfig is replaced; viewState is left as it was.
            if (config != null) {
                return state.toBuilder().appConfig(config).build();
            }
            return state;
        }

        public State reload(State state) {
            // Keeps the current config while loading, so screens keep showing it during the
            // refresh.
            return state.toBuilder().viewState(ViewState.create(true)).build();
        }

        /**
         * Clears loading in the same step, so the new config and the end of the spinner arrive
         * together.
         */
        public State updated(State state, AppStageConfig config) {
            return state.toBuilder()
                    .appConfig(config)
                    .viewState(ViewState.create(false))
                    .build();
        }

        /**
         * The error is not kept; only loading is cleared and the previous config stays.
         */
        public State reloadError(State state, Throwable e) {
            return state.toBuilder().viewState(ViewState.create(false)).build();
        }
    }
}
