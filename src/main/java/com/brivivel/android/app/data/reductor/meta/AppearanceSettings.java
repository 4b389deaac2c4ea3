package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import app.data.reductor.chat.SaveAppearanceAction;
import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Appearance slice of the global state: the app colours that toolbars, buttons and lists are
 * painted with (screens read them through the Colors cursor). The last colours are persisted
 * (APP_APPEARANCE) and restored on the next launch; until colours are set, the app's own palette
 * (the theme's primary colour with white content) is used. It also keeps the appearance of the
 * app-level config, which the timeline header shows.
 */
public interface AppearanceSettings {

    /**
     * Builds the UPDATE actions that the epics below dispatch.
     */
    AppearanceActions actions = com.yheriatovych.reductor.Actions.from(AppearanceActions.class);

    @AutoValue
    abstract class Colors {

        public static Colors create(int foreground, int background, int text, int subtitle) {
            return new AutoValue_AppearanceSettings_Colors(foreground, background, text, subtitle);
        }

        /**
         * The app palette: white icons and text on the primary colour.
         */
        public static Colors defaults(Context context) {
            // Foreground and text share this white.
            int white = ContextCompat.getColor(context, R.color.white);
            return create(white,
                    ContextCompat.getColor(context, R.color.ocean_blue),
                    white,
                    ContextCompat.getColor(context, R.color.ghost));
        }

        /**
         * Colour of icons and accents drawn on the background.
         */
        public abstract int foreground();

        /**
         * Colour of toolbars and other branded surfaces.
         */
        public abstract int background();

        /**
         * Colour of titles drawn on the background.
         */
        public abstract int text();

        /**
         * Colour of secondary text drawn on the background.
         */
        public abstract int subtitle();
    }

    @AutoValue
    abstract class State {

        public static State create(@Nullable Appearance appearance, @Nullable Colors colors) {
            return new AutoValue_AppearanceSettings_State(appearance, colors);
        }

        /**
         * The app's own appearance (label, headline, ...) from the last app-level config; null
         * until one is loaded.
         */
        @Nullable
        public abstract Appearance appearance();

        /**
         * Null only until the first colours are restored or set.
         */
        @Nullable
        public abstract Colors colors();
    }

    /**
     * Persisted form of the colours.
     */
    final class Cache {

        @JsonProperty("foreground")
        public final int foreground;

        @JsonProperty("background")
        public final int background;

        @JsonProperty("text")
        public final int text;

        @JsonProperty("subtitle")
        public final int subtitle;

        /**
         * The JsonProperty names are the keys of the stored form, so renaming one stops colours
         * saved under the old name from matching.
         */
        @JsonCreator
        public Cache(@JsonProperty("foreground") int foreground,
                     @JsonProperty("background") int background,
                     @JsonProperty("text") int text,
                     @JsonProperty("subtitle") int subtitle) {
            this.foreground = foreground;
            this.background = background;
            this.text = text;
            this.subtitle = subtitle;
        }

        public static Cache of(Colors colors) {
            return new Cache(colors.foreground(), colors.background(), colors.text(), colors.subtitle());
        }

        public Colors toColors() {
            return Colors.create(foreground, background, text, subtitle);
        }
    }

    @ActionCreator
    interface AppearanceActions {

        String UPDATE = "APPEARANCE_UPDATE";

        @ActionCreator.Action(UPDATE)
        Action update(Colors colors);
    }

    class AppearanceEpics {

        /**
         * After a rehydrate, sets the app palette when the persisted colours did not restore any.
         */
        public GlobalAppEpic restoreFromCacheAppearance(Context context) {
            // The store is read when the epic sees REHYDRATE, so restored colours must already be
            // in the state then; otherwise the defaults would overwrite them.
            return (actions, store) -> actions
                    .filter(Epics.ofType(GlobalAppActions.REHYDRATE))
                    .filter(action -> store.getState().appearanceSettings().colors() == null)
                    .map(action -> AppearanceSettings.actions.update(Colors.defaults(context)));
        }

        /**
         * After a global clear (logout), goes back to the app palette.
         */
        public GlobalAppEpic updateAppearance(Context context) {
            // The UPDATE goes through cacheAppearance, so the palette is also what the next launch
            // restores.
            return (actions, store) -> actions
                    .filter(Epics.ofType(GlobalAppActions.CLEAR))
                    .map(action -> AppearanceSettings.actions.update(Colors.defaults(context)));
        }

        /**
         * Persists every colour update off the main thread. Emits no actions.
         */
        public GlobalAppEpic cacheAppearance(Persister persister) {
            // switchMap drops a save still running when a newer UPDATE arrives, so the last
            // colours win. onErrorComplete drops a failed save and keeps the epic alive for later
            // updates.
            return (actions, store) -> actions
                    .filter(Epics.ofType(AppearanceActions.UPDATE))
                    .switchMap(action -> Completable.fromAction(new SaveAppearanceAction(persister, Cache.of((Colors) action.getValue(0))))
                            .subscribeOn(Schedulers.io())
                            .onErrorComplete()
                            .toObservable());
        }
    }

    abstract class AppearanceReducer implements Reducer<State> {

        /**
         * Returns AppearanceReducerImpl, which routes the actions to the methods below.
         */
        public static AppearanceReducer create() {
            return new AppearanceReducerImpl();
        }

        /**
         * A null colors() here is what restoreFromCacheAppearance checks before it sets the
         * default palette.
         */
        public State initial() {
            return State.create(null, null);
        }

        /**
         * Restores the persisted colours; with nothing stored the state is kept.
         */
        public State rehydrate(State state, Persister persister) {
            Cache cache = persister.load(StorageKeys.APP_APPEARANCE);
            if (cache != null) {
                // Only the colours come from the cache; the config appearance already in the state
                // is kept.
                return State.create(state.appearance(), cache.toColors());
            }
            return state;
        }

        public State update(State state, Colors colors) {
            // All four colours are replaced together; the appearance is kept.
            return State.create(state.appearance(), colors);
        }

        /**
         * Takes the appearance of an app-level config; event configs leave the state unchanged.
         */
        public State configUpdated(State state, AppStageConfig config) {
            // A null config, or data other than AppConfigDetails, keeps the state; the colours are
            // never touched here.
            if (config != null && config.data() instanceof AppConfigDetails) {
                return State.create(((AppConfigDetails) config.data()).appearance(), state.colors());
            }
            return state;
        }
    }
}
