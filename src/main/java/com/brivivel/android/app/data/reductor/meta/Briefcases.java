/*
 * Keeps the briefcase slice of the app store: an immutable state holding the briefcase list and a
 * sync flag, the reducer over it, its action creators, and epics that react to actions and state.
 * BRIEFCASES_SYNC raises the flag while the sync epic fetches from the highest local revision,
 * runs the result with the local list through BriefcaseMerger, dispatches BRIEFCASES_UPDATED and
 * uploads briefcases lacking a revision. BRIEFCASES_ADD inserts a briefcase and also saves it to
 * the server, whose revision returns as BRIEFCASES_UPDATE_REV. Each changed list is persisted
 * after a quiet period.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.UnknownBriefcase;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import app.data.reductor.chat.BriefcaseMerger;
import app.data.reductor.chat.SaveBriefcasesAction;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public interface Briefcases {

    /**
     * Built once by Reductor from the annotated interface below; each method returns an Action
     * whose type is its annotation string and whose values are its arguments in order, which the
     * reducer reads back by index.
     */
    Briefcases.BriefcasesActions actionCreator = com.yheriatovych.reductor.Actions.from(BriefcasesActions.class);

    /**
     * Immutable value whose implementation and builder are generated by AutoValue; change it only
     * through toBuilder so the other field is carried over.
     */
    abstract class State {
        public abstract List<Briefcase> briefcases();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_Briefcases_State.Builder();
        }

        public abstract static class Builder {
            public abstract Builder briefcases(List<Briefcase> briefcases);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    /**
     * The sync flag is true from BRIEFCASES_SYNC until the reducer sees BRIEFCASES_UPDATED or
     * BRIEFCASES_SYNC_FAIL.
     */
    abstract class ViewState {

        public abstract boolean sync();

        public static ViewState empty() {
            return builder().sync(false).build();
        }

        public static Builder builder() {
            return new AutoValue_Briefcases_ViewState.Builder();
        }

        public abstract static class Builder {
            public abstract Builder sync(boolean sync);

            public abstract ViewState build();
        }
    }

    /**
     * Every method returns a new State or the given one and never mutates its input;
     * BriefcasesReducerImpl picks the method by action type.
     */
    abstract class BriefcasesReducer implements Reducer<State> {

        public static BriefcasesReducer create() {
            return new BriefcasesReducerImpl();
        }

        public State initial() {
            return State.builder()
                    .briefcases(Collections.emptyList())
                    .viewState(ViewState.empty()).build();
        }

        public State sync(State state) {
            return state.toBuilder()
                    .viewState(ViewState.builder().sync(true).build()).build();
        }

        /**
         * Clears only the flag; the list from before the failed sync stays.
         */
        public State syncFail(State state) {
            return state.toBuilder()
                    .viewState(ViewState.empty()).build();
        }

        /**
         * Replaces the whole list and turns the flag off in one step.
         */
        public State update(State state, List<Briefcase> briefcases) {
            return state.toBuilder()
                    .briefcases(briefcases).viewState(ViewState.builder().sync(false).build()).build();
        }

        /**
         * add and addLocal change state identically; only BRIEFCASES_ADD is watched by
         * saveAddedBriefcase, so addLocal never reaches the server.
         */
        public State add(State state, Briefcase briefcase) {
            return addToState(state, briefcase);
        }

        public State addLocal(State state, Briefcase briefcase){
            return addToState(state, briefcase);
        }

        /**
         * Works on a copy, since the stored list may be the immutable empty list from initial and
         * the previous state must stay unchanged. The first briefcase with the same id is removed
         * and the new one appended, so an update moves it to the end: with [A, B, C], adding a new
         * B gives [A, C, B].
         */
        private State addToState(State state, Briefcase briefcase){
            List<Briefcase> oldBriefcases = new ArrayList<>(state.briefcases());
            int indexToDelete = -1;
            for (int i = 0; i < oldBriefcases.size(); i++) {
                if (oldBriefcases.get(i).id().equals(briefcase.id())) {
                    indexToDelete = i;
                    break;
                }
            }
            if (indexToDelete != -1) {
                oldBriefcases.remove(indexToDelete);
            }
            oldBriefcases.add(briefcase);
            return state.toBuilder().briefcases(oldBriefcases).build();
        }

        /**
         * Swaps in a copy of the first briefcase with a matching id carrying the new rev; if no id
         * matches, the very same state object is returned.
         */
        public State updateBriefcaseRevision(State state, String briefcaseId, String briefcaseRev) {
            List<Briefcase> briefcases = new ArrayList<>(state.briefcases());
            for (int i = 0; i < briefcases.size(); i++) {
                Briefcase briefcase = briefcases.get(i);
                if (briefcase.id().equals(briefcaseId)) {
                    Briefcase updatedBriefcase = briefcase.toBuilder().rev(briefcaseRev).build();
                    briefcases.set(i, updatedBriefcase);
                    return state.toBuilder().briefcases(briefcases).build();
                }
            }
            return state;
        }

        /**
         * A null load, as when nothing is stored, gives an empty list; the sync flag is left as it
         * was.
         */
        public State rehydrate(State state, Persister persister) {
            List<Briefcase> cached = persister.load(StorageKeys.BRIEFCASES);
            if (cached == null) {
                cached = Collections.emptyList();
            }
            return state.toBuilder().briefcases(cached).build();
        }
    }

    @ActionCreator
    interface BriefcasesActions {

        /**
         * These strings must match the case labels in BriefcasesReducerImpl, which switches on
         * literals rather than these constants.
         */
        String BRIEFCASES_SYNC = "BRIEFCASES_SYNC";
        String BRIEFCASES_SYNC_FAIL = "BRIEFCASES_SYNC_FAIL";
        String BRIEFCASES_UPDATED = "BRIEFCASES_UPDATED";
        String BRIEFCASES_ADD = "BRIEFCASES_ADD";
        String BRIEFCASES_ADD_LOCAL = "BRIEFCASES_ADD_LOCAL";
        String BRIEFCASES_UPDATE_REV = "BRIEFCASES_UPDATE_REV";

        @ActionCreator.Action(BRIEFCASES_SYNC)
        Action sync();

        @ActionCreator.Action(BRIEFCASES_SYNC_FAIL)
        Action syncFail();

        @ActionCreator.Action(BRIEFCASES_UPDATED)
        Action update(List<Briefcase> briefcases);

        @ActionCreator.Action(BRIEFCASES_ADD)
        Action add(Briefcase briefcase);

        @ActionCreator.Action(BRIEFCASES_ADD_LOCAL)
        Action addLocal(Briefcase briefcase);

        @ActionCreator.Action(BRIEFCASES_UPDATE_REV)
        Action updateBriefcaseRevision(String id, String briefcaseRev);

    }

    class BriefcasesEpics {

        /**
         * Watches the store, not actions: each distinct list is saved, but only after 200 ms with
         * no newer list, timed on the main thread. switchMap unsubscribes from a previous save
         * when a newer list arrives, and save errors are swallowed so the stream keeps going.
         */
        public GlobalAppEpic cacheBriefcases(@ForApplication final Persister persister) {
            return (actions, store) -> Observable.defer(() -> RxUtils.asObservable(store)
                    .map(state -> state.briefcases().briefcases())
                    .distinctUntilChanged())
                    .throttleWithTimeout(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .switchMap(briefcases -> Completable.fromAction(new SaveBriefcasesAction(persister, briefcases))
                            .subscribeOn(Schedulers.computation())
                            .onErrorComplete()
                            .toObservable());
        }

        /**
         * flatMap lets saves for several BRIEFCASES_ADD actions run at once.
         */
        public GlobalAppEpic saveAddedBriefcase(@ForApplication final RpcApi rpcApi){
            return (actions, state) ->
                    actions
                            .filter(Epics.ofType(BriefcasesActions.BRIEFCASES_ADD))
                            .flatMap(action -> {
                                Briefcase briefcase = (Briefcase) action.getValue(0);
                                // The 10 s timeout sits before retry, so each of up to three
                                // attempts gets its own limit; a null revision yields no action,
                                // and a failure after the last attempt ends quietly.
                                return rpcApi.briefcaseSave(briefcase)
                                        .timeout(10L, TimeUnit.SECONDS)
                                        .retry(2L)
                                        .toObservable()
                                        .filter(RxUtils.notNull)
                                        .map(revision -> Briefcases.actionCreator.updateBriefcaseRevision(revision.id, revision.rev))
                                        .onErrorResumeNext(Observable.empty());

                            });
        }

        /**
         * concatMap handles sync actions one at a time, so a second BRIEFCASES_SYNC waits until
         * the first run, uploads included, has finished.
         */
        public GlobalAppEpic sync(@ForApplication final RpcApi rpcApi) {
            return new GlobalAppEpic() {
                @Override
                public Observable<Object> run(Observable<Action> actions, Store<GlobalAppState> state) {

                    return actions.filter(Epics.ofType(BriefcasesActions.BRIEFCASES_SYNC))
                            .concatMap(action -> {

                                // Read when the action is handled, so it includes briefcases added
                                // since the epic started.
                                List<Briefcase> localBriefcases = state.getState().briefcases().briefcases();

                                String maxRev = null;
                                // With no local briefcases maxRev stays null and is passed as is
                                // to syncAllBriefcases.
                                if (localBriefcases != null && localBriefcases.size() != 0) {
                                    // Revs are compared as strings, so their order is
                                    // lexicographic, and a briefcase with a null rev sorts lowest.
                                    Briefcase maxRevBriefcase = Collections.max(localBriefcases, (briefcase1, briefcase2) -> briefcase1.rev() == null
                                            ? (briefcase2.rev() == null ? 0 : -1)
                                            : (briefcase2.rev() == null ? 1 : briefcase1.rev().compareTo(briefcase2.rev())));
                                    maxRev = maxRevBriefcase.rev();
                                }

                                // toList waits for every fetched briefcase before the merge.
                                // concat dispatches BRIEFCASES_UPDATED before any upload result,
                                // so later BRIEFCASES_UPDATE_REV actions find their briefcases in
                                // the list. An error in the fetch, merge or uploads is logged and
                                // becomes BRIEFCASES_SYNC_FAIL, which clears the flag.
                                return syncAllBriefcases(rpcApi, maxRev)
                                        .toList()
                                        .map((Func1<List<Briefcase>, List<Briefcase>>) new BriefcaseMerger(localBriefcases))
                                        .flatMap(mergeResult -> {
                                            Action saveNewBriefcases = Briefcases.actionCreator.update(mergeResult);
                                            return Observable.concat(Observable.just(saveNewBriefcases), uploadIfNeeded(mergeResult, rpcApi));
                                        })
                                        .onErrorResumeNext(e -> {
                                            Timber.e(e, "failed to sync briefcases");
                                            Action failed = Briefcases.actionCreator.syncFail();
                                            return Observable.just(failed);
                                        });
                            });
                }

                // Hands RxUtils.loadAllfromLastRev the starting rev, a loader that calls
                // briefcaseSync for a given rev and passes the response items through
                // Utils.filterNotNull, and Briefcase::rev for reading an item's revision.
                private Observable<Briefcase> syncAllBriefcases(RpcApi api, String rev) {
                    return RxUtils.loadAllfromLastRev(rev,
                            (ev) -> api.briefcaseSync(ev)
                                    .map(syncAllResponse -> Utils.filterNotNull(syncAllResponse.items))
                                    .toObservable(),
                            Briefcase::rev);
                }

                // UnknownBriefcase entries are skipped; others go up only when Utils.isEmpty
                // reports their rev empty. With an UnknownBriefcase, one briefcase with a rev and
                // one with an empty rev, only the last is saved. Saves run in parallel through
                // flatMap, each result becoming BRIEFCASES_UPDATE_REV.
                private Observable<Action> uploadIfNeeded(List<Briefcase> mergeResult, RpcApi api) {
                    List<Briefcase> toUpload = new ArrayList<>();
                    for (Briefcase briefcase : mergeResult) {
                        if (briefcase instanceof UnknownBriefcase) {
                            continue;
                        }
                        if (Utils.isEmpty(briefcase.rev())) {
                            toUpload.add(briefcase);
                        }
                    }
                    if (toUpload.isEmpty()) {
                        return Observable.empty();
                    }
                    return Observable.from(toUpload)
                            .flatMap(briefcase -> api.briefcaseSave(briefcase)
                                            .map(revision -> Briefcases.actionCreator.updateBriefcaseRevision(revision.id, revision.rev))
                                            .toObservable()
                            );
                }
            };
        }
    }

}
