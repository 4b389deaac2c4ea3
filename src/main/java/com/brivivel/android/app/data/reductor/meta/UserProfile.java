/*
 * Holds the user-profile slice of the app state together with its action creators, reducer and
 * side-effect epics. Actions built by actionsCreator pass through StateReducer, which records the
 * profile and a reloading flag. EpicsModule watches the same action stream: RELOAD triggers a
 * profile fetch that answers with UPDATE or ERROR, and ENABLE_SETTING posts a setting and then
 * issues RELOAD. UPDATE, META_ACTION_CLEAR and JsonRpcException errors are mirrored into Persister
 * after a debounce. Rehydrate reads the stored profile back into memory.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface UserProfile {

    /**
     * Immutable snapshot built through AutoValue_UserProfile_State.Builder; each transition copies
     * it via toBuilder() and never mutates it in place.
     */
    abstract class State {

        public abstract Profile profile();

        public abstract boolean reloading();

        public abstract Builder toBuilder();

        /**
         * Start and reset value with no profile and not reloading. It is returned by initial(),
         * clear() and the JsonRpcException branch of error().
         */
        public static State empty() {
            return builder()
                    .profile(null)
                    .reloading(false)
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_UserProfile_State.Builder();
        }

        public abstract static class Builder {
            public abstract Builder profile(Profile profile);

            public abstract Builder reloading(boolean reloading);

            public abstract State build();
        }
    }

    @ActionCreator
    interface ActionsCreator {

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(UPDATE)
        Action update(Profile profile);

        @ActionCreator.Action(ENABLE_SETTING)
        Action enableSetting(String settingName, boolean value);

        @ActionCreator.Action(ERROR)
        Action error(Throwable t);

        /**
         * StateReducerImpl matches these same values as string literals, so any change here must
         * be repeated there.
         */
        String RELOAD = "USER_PROFILE_RELOAD";
        String UPDATE = "USER_PROFILE_UPDATE";
        String ENABLE_SETTING = "USER_PROFILE_ENABLE_SETTING";
        String ERROR = "USER_PROFILE_ERROR";
    }

    /**
     * As an interface field this is implicitly static and final. The one instance built by
     * Actions.from is shared by every user, including the epics below.
     */
    ActionsCreator actionsCreator = com.yheriatovych.reductor.Actions.from(ActionsCreator.class);

    abstract class StateReducer implements Reducer<State> {

        public static StateReducer create() {
            return new StateReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        public State clear(State state, Persister persister) {
            return State.empty();
        }

        /**
         * If no cached profile exists, the state is left as it is, so rehydrate never erases a
         * profile already in memory; reloading is not touched either way.
         */
        public State rehydrate(State state, Persister persister) {
            final Profile profile = persister.load(StorageKeys.USER_PROFILE);

            if (profile != null) {
                return state.toBuilder().profile(profile).build();
            } else {
                return state;
            }
        }

        public State reload(State state) {
            return state.toBuilder().reloading(true).build();
        }

        /**
         * Ends a reload by storing the profile, which may be null, and clearing the flag in the
         * same copy.
         */
        public State update(State state, Profile profile) {
            return state.toBuilder().profile(profile).reloading(false).build();
        }

        public State error(State state, Throwable error) {
            if (error instanceof JsonRpcException) {
                // an RPC-level error resets the whole state
                return State.empty();
            } else {
                // Any other failure keeps the last known profile and only clears the reloading
                // flag.
                return state.toBuilder().reloading(false).build();
            }
        }
    }

    class EpicsModule {

        public GlobalAppEpic enableSetting(@ForApplication RpcApi api) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(ActionsCreator.ENABLE_SETTING))
                    .switchMap(action -> {
                        final String settingName = (String) action.getValue(0);
                        // Unboxing means a null second value throws inside the stream.
                        final boolean value = (Boolean) action.getValue(1);

                        // onErrorComplete swallows a failed request, so RELOAD is emitted whether
                        // or not the setting call succeeded, and the error never ends the outer
                        // stream.
                        return api
                                .profileSettings(settingName, value)
                                .onErrorComplete()
                                .andThen(Observable.just(actionsCreator.reload()));
                    });
        }

        public GlobalAppEpic reload(@ForApplication RpcApi api) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(ActionsCreator.RELOAD))
                    .switchMap(action -> {
                        // The error is mapped to an ERROR action inside switchMap, so one failed
                        // fetch does not end the epic. Results pass through RxUtils.notNull before
                        // becoming UPDATE.
                        return api
                                .myProfile()
                                .toObservable()
                                .filter(RxUtils.notNull)
                                .map(me -> actionsCreator.update(me))
                                .onErrorReturn(actionsCreator::error);
                    });
        }

        public GlobalAppEpic saveProfile(@ForApplication Persister persister) {
            // The debounce needs 5 seconds without either UPDATE or META_ACTION_CLEAR, and then
            // the second filter keeps only UPDATE. For example, with UPDATE at 0s and CLEAR at 2s,
            // CLEAR is released at 7s and dropped, so nothing is saved. With updates at 0s, 1s and
            // 2s, only the 2s one is saved, at 7s.
            return (actions, state) -> actions
                    .filter(action -> ActionsCreator.UPDATE.equals(action.type)
                            || "META_ACTION_CLEAR".equals(action.type))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.computation())
                    .filter(action -> ActionsCreator.UPDATE.equals(action.type))
                    .doOnNext(action -> {
                        final Profile profile = (Profile) action.getValue(0);

                        // An UPDATE carrying a null profile wipes the cache instead of saving.
                        if (profile == null) {
                            clearProfileCache(persister);
                        } else {
                            cacheProfile(persister, profile);
                        }
                    })
                    .switchMap(action -> Observable.empty());
        }

        public GlobalAppEpic clearProfile(@ForApplication Persister persister) {
            // The 1-second debounce collapses a burst of clears into a single write.
            return (actions, state) -> actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnNext(action -> clearProfileCache(persister))
                    .switchMap(action -> Observable.empty());
        }

        public GlobalAppEpic errorProfile(@ForApplication Persister persister) {
            // Only JsonRpcException errors clear the cache, which matches the reducer's reset
            // rule. Other failures leave it intact.
            return (actions, state) -> actions
                    .filter(action -> ActionsCreator.ERROR.equals(action.type)
                            && action.getValue(0) instanceof JsonRpcException)
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnNext(action -> clearProfileCache(persister))
                    .switchMap(action -> Observable.empty());
        }

        /**
         * Both keys are written together. The profile is non-null here because saveProfile checks
         * it before calling.
         */
        private void cacheProfile(@ForApplication Persister persister, Profile profile) {
            persister.save(StorageKeys.USER_PROFILE, profile);
            persister.save(StorageKeys.PROFILE_ID, profile.id());
        }

        /**
         * Clearing is done by saving null under both keys.
         */
        private void clearProfileCache(@ForApplication Persister persister) {
            persister.save(StorageKeys.USER_PROFILE, null);
            persister.save(StorageKeys.PROFILE_ID, null);
        }
    }
}
