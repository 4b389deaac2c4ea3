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

import f.s.a.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import p.r.a.d_2;
import p.r.e.m_2;
import p.v.a;

import rx.Completable;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Redux-style module for briefcases: immutable state, a reducer, action creators keyed by string
 * types, and epics that sync with the server and cache to storage.
 */
public interface Briefcases {

    Briefcases.BriefcasesActions actionCreator = b.a(BriefcasesActions.class);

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
         * A failed sync resets the view state, which clears the sync flag.
         */
        public State syncFail(State state) {
            return state.toBuilder()
                    .viewState(ViewState.empty()).build();
        }

        /**
         * A server update replaces the whole list and always ends the sync flag.
         */
        public State update(State state, List<Briefcase> briefcases) {
            return state.toBuilder()
                    .briefcases(briefcases).viewState(ViewState.builder().sync(false).build()).build();
        }

        /**
         * add and addLocal reduce the same way; they differ only in action type, so just
         * BRIEFCASES_ADD is picked up by the saveAddedBriefcase epic.
         */
        public State add(State state, Briefcase briefcase) {
            return addToState(state, briefcase);
        }

        public State addLocal(State state, Briefcase briefcase){
            return addToState(state, briefcase);
        }

        /**
         * Replaces by id rather than appending a duplicate: the first entry with the same id is
         * dropped and the new briefcase goes to the end, so a re-added briefcase moves last. With
         * ids [a, b, c] and a new b, the result is [a, c, b].
         */
        private State addToState(State state, Briefcase briefcase){
            // Copies the list so the previous state's list is never mutated.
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
         * Only the first briefcase with a matching id gets the new rev; if none matches, the same
         * state instance is returned unchanged.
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
         * A null result from storage becomes an empty list, so briefcases() is never null after
         * rehydrate.
         */
        public State rehydrate(State state, Persister persister) {
            List<Briefcase> cached = persister.load(StorageKeys.BRIEFCASES);
            if (cached == null) {
                cached = Collections.emptyList();
            }
            return state.toBuilder().briefcases(cached).build();
        }
    }

    @f.s.a.j.a
    interface BriefcasesActions {

        String BRIEFCASES_SYNC = "BRIEFCASES_SYNC";
        String BRIEFCASES_SYNC_FAIL = "BRIEFCASES_SYNC_FAIL";
        String BRIEFCASES_UPDATED = "BRIEFCASES_UPDATED";
        String BRIEFCASES_ADD = "BRIEFCASES_ADD";
        String BRIEFCASES_ADD_LOCAL = "BRIEFCASES_ADD_LOCAL";
        String BRIEFCASES_UPDATE_REV = "BRIEFCASES_UPDATE_REV";

        @f.s.a.j.a.a_2(BRIEFCASES_SYNC)
        Action sync();

        @f.s.a.j.a.a_2(BRIEFCASES_SYNC_FAIL)
        Action syncFail();

        @f.s.a.j.a.a_2(BRIEFCASES_UPDATED)
        Action update(List<Briefcase> briefcases);

        @f.s.a.j.a.a_2(BRIEFCASES_ADD)
        Action add(Briefcase briefcase);

        @f.s.a.j.a.a_2(BRIEFCASES_ADD_LOCAL)
        Action addLocal(Briefcase briefcase);

        @f.s.a.j.a.a_2(BRIEFCASES_UPDATE_REV)
        Action updateBriefcaseRevision(String id, String briefcaseRev);

    }

    class BriefcasesEpics {

        /**
         * Writes the briefcase list to storage whenever it changes, waiting 200 ms after the last
         * change so a burst of updates leads to one save.
         */
        public GlobalAppEpic cacheBriefcases(@ForApplication final Persister persister) {
            return (actions, store) -> Observable.a((Func0<Observable<List<Briefcase>>>) () -> RxUtils.asObservable(store)
                    .j(state -> state.briefcases().briefcases())
                    .i())
                    .c(200L, TimeUnit.MILLISECONDS, p.o.c.a.a())
                    .o(briefcases -> Completable.c(new SaveBriefcasesAction(persister, briefcases))
                            .b(a.d())
                            .a()
                            .c());
        }

        /**
         * Each BRIEFCASES_ADD is sent to the server with a 10 second timeout and up to 2 retries;
         * on success the returned rev is written back via updateBriefcaseRevision.
         */
        public GlobalAppEpic saveAddedBriefcase(@ForApplication final RpcApi rpcApi){
            return (actions, state) ->
                    actions
                            .e(new f.s.a.k.d_2(BriefcasesActions.BRIEFCASES_ADD))
                            .g(action -> {
                                Briefcase briefcase = (Briefcase) action.a(0);
                                return rpcApi.briefcaseSave(briefcase)
                                        .a(10L, TimeUnit.SECONDS)
                                        .a(2L)
                                        .d()
                                        .e(RxUtils.notNull)
                                        .j(array -> Briefcases.actionCreator.updateBriefcaseRevision(array.id, array.rev))
                                        .d((Observable<Action>) (Observable) d_2.g);

                            });
        }

        public GlobalAppEpic sync(@ForApplication final RpcApi rpcApi) {
            return new GlobalAppEpic() {
                @Override
                public Observable<Object> run(Observable<Action> actions, Store<GlobalAppState> state) {

                    return actions.e(new f.s.a.k.d_2(BriefcasesActions.BRIEFCASES_SYNC))
                            .a((Func1<Action, Observable<? extends Object>>) action -> {

                                // The highest local rev is the starting point for the sync, so
                                // only newer items are fetched; with no local briefcases maxRev
                                // stays null.
                                List<Briefcase> localBriefcases = state.getState().briefcases().briefcases();

                                String maxRev = null;
                                if (localBriefcases != null && localBriefcases.size() != 0) {
                                    // Revs are compared as strings, so their order is
                                    // lexicographic, and a briefcase with a null rev here would
                                    // throw.
                                    Briefcase maxRevBriefcase = Collections.max(localBriefcases, (briefcase1, briefcase2) -> briefcase1.rev().compareTo(briefcase2.rev()));
                                    maxRev = maxRevBriefcase.rev();
                                }

                                // Fetched briefcases are collected into one list and merged with
                                // the local ones before the store gets them.
                                return syncAllBriefcases(rpcApi, maxRev)
                                        .x()
                                        .j(new BriefcaseMerger(localBriefcases))
                                        .g(mergeResult -> {
                                            Action saveNewBriefcases = Briefcases.actionCreator.update(mergeResult);
                                            // Emits the update action first, then the actions for
                                            // uploading unsaved briefcases.
                                            return Observable.a(new m_2<>(saveNewBriefcases), uploadIfNeeded(mergeResult, rpcApi));
                                        })
                                        .k(e -> {
                                            q.a.a.d.c(e, "failed to sync briefcases");
                                            Action failed = Briefcases.actionCreator.syncFail();
                                            return new m_2<>(failed);
                                        });
                            });
                }

                private Observable<Briefcase> syncAllBriefcases(RpcApi api, String rev) {
                    return RxUtils.loadAllfromLastRev(rev,
                            (ev) -> api.briefcaseSync(ev)
                                    .c(syncAllResponse -> Utils.filterNotNull(syncAllResponse.items))
                                    .d(),
                            Briefcase::rev);
                }

                // Uploads merged briefcases that have no rev yet, skipping UnknownBriefcase
                // entries; each save's returned rev updates the store.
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
                        return (Observable<Action>) (Observable) d_2.g;
                    }
                    return Observable.a(toUpload)
                            .g(briefcase -> api.briefcaseSave(briefcase)
                                            .c(array -> Briefcases.actionCreator.updateBriefcaseRevision(array.id, array.rev))
                                            .d()
                            );
                }
            };
        }
    }

}
