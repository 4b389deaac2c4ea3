/*
 * Keeps whether the app may be used and the hash of the accepted access code. The reducer starts
 * from the persisted AccessCache. CHECK sets the checking flag and holds the entered code as the
 * hash, and GRANTED or DENIED end the check with the final result. Two epics watch the state after
 * every action and write the result to storage once it settles, so the reducer itself only reads
 * storage.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;

/**
 * Access-code slice of the global state: whether the app may be used and the hash of the accepted
 * access code. The splash screen, the main screen and the access-code screen read it; a check in
 * progress is flagged in the view state. The last result is persisted (ACCESS_CACHE) and is the
 * starting state on the next launch.
 */
public interface AccessSettings {

    AccessActions actions = com.yheriatovych.reductor.Actions.from(AccessActions.class);

    @AutoValue
    abstract class State {

        public static State create(boolean access, @Nullable String accessHash, ViewState viewState) {
            return new AutoValue_AccessSettings_State(access, accessHash, viewState);
        }

        /**
         * False once an access code was refused.
         */
        public abstract boolean access();

        /**
         * Hash of the accepted access code, or null when none was accepted yet.
         */
        @Nullable
        public abstract String accessHash();

        public abstract ViewState viewState();
    }

    @AutoValue
    abstract class ViewState {

        public static ViewState create(boolean checkAccess) {
            return new AutoValue_AccessSettings_ViewState(checkAccess);
        }

        /**
         * True while an access code is being checked.
         */
        public abstract boolean checkAccess();
    }

    /**
     * Persisted form of the access result.
     */
    final class AccessCache {

        @JsonProperty("access")
        public final boolean access;

        @JsonProperty("accessHash")
        public final String accessHash;

        /**
         * Jackson calls this constructor to rebuild a stored cache, matching the JSON names on the
         * fields.
         */
        @JsonCreator
        public AccessCache(@JsonProperty("access") boolean access,
                           @JsonProperty("accessHash") String accessHash) {
            this.access = access;
            this.accessHash = accessHash;
        }
    }

    @ActionCreator
    interface AccessActions {

        String CHECK = "ACCESS_CHECK";
        String GRANTED = "ACCESS_GRANTED";
        String DENIED = "ACCESS_DENIED";

        @ActionCreator.Action(CHECK)
        Action checkAccess(String accessCode);

        @ActionCreator.Action(GRANTED)
        Action accessGranted(String accessHash);

        @ActionCreator.Action(DENIED)
        Action accessDenied();
    }

    class EpicsModule {

        /**
         * Persists a granted access with its hash. Emits no actions.
         */
        public GlobalAppEpic accessGranted(Persister persister) {
            // Maps every app action to the current access state and saves only when that state
            // changes while no check runs. For example, CHECK followed by GRANTED(h) gives a
            // single save of (true, h), and the CHECK state is skipped. The first action after
            // launch also passes distinctUntilChanged, so a starting state that allows access is
            // saved once.
            return (actions, store) -> actions
                    .map(action -> store.getState().accessSettings())
                    .filter(state -> !state.viewState().checkAccess())
                    .distinctUntilChanged()
                    .filter(State::access)
                    .map(State::accessHash)
                    .doOnNext(accessHash -> persister.save(StorageKeys.ACCESS_CACHE, new AccessCache(true, accessHash)))
                    .switchMap(accessHash -> Observable.empty());
        }

        /**
         * Persists a refused access, dropping any stored hash. Emits no actions.
         */
        public GlobalAppEpic accessDenied(Persister persister) {
            // Watches only the access flag, so there is one save each time it turns from true to
            // false. A starting state that is already false is saved once, on the first action.
            return (actions, store) -> actions
                    .map(action -> store.getState().accessSettings().access())
                    .distinctUntilChanged()
                    .filter(access -> !access)
                    .doOnNext(access -> persister.save(StorageKeys.ACCESS_CACHE, new AccessCache(false, null)))
                    .switchMap(access -> Observable.empty());
        }
    }

    abstract class AccessSettingsReducer implements Reducer<State> {

        /**
         * Used only by initial to read the stored result.
         */
        private final Persister persister;

        protected AccessSettingsReducer(Persister persister) {
            this.persister = persister;
        }

        /**
         * Returns AccessSettingsReducerImpl; the persister supplies the starting state.
         */
        public static AccessSettingsReducer create(Persister persister) {
            return new AccessSettingsReducerImpl(persister);
        }

        /**
         * The persisted result when there is one; otherwise access is not refused and no code is
         * known, so a hub that requires a code asks for it.
         */
        public State initial() {
            // Storage is read on every call; the stored hash is null after a refusal.
            AccessCache cache = persister.load(StorageKeys.ACCESS_CACHE);
            if (cache != null) {
                return State.create(cache.access, cache.accessHash, ViewState.create(false));
            }
            return State.create(true, null, ViewState.create(false));
        }

        /**
         * While the check runs the code stands as the access hash, so the requests that check it
         * carry it; the hub settings reload that follows grants or refuses it.
         */
        public State checkAccess(State state, String accessCode) {
            return State.create(state.access(), accessCode, ViewState.create(true));
        }

        public State accessGranted(State state, String accessHash) {
            // Ends the check and replaces the code held during it with the hash from the action.
            return State.create(true, accessHash, ViewState.create(false));
        }

        public State accessDenied(State state) {
            // Clears the hash as well, so the refused code is not kept in the state or in the
            // saved cache.
            return State.create(false, null, ViewState.create(false));
        }
    }
}
