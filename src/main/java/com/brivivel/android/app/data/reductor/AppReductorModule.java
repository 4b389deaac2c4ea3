/*
 * Builds the global store for GlobalAppState and the views onto it. provideMetaStore assembles the
 * root reducer from one reducer per area, with createMetaReducer supplying the reducer for the map
 * of per-stage states. It merges every injected GlobalAppEpic into one wrapped epic, creates the
 * store with four middlewares, and dispatches a rehydrate action before returning it. metaEpic
 * lets per-stage epics run against their own slice of state, with their output tagged back to that
 * stage. The cursor methods each narrow the global store to one slice.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppStageMapReducer;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.CameraReducer;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStageMiddleware;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.observable.EpicMiddleware;
import com.yheriatovych.reductor.observable.Epics;

import app.data.reductor.actions.AppStageStateSelector;
import app.data.reductor.actions.DispatcherPassthroughMiddleware;
import app.data.reductor.actions.EpicObservableWrapper;
import app.data.reductor.actions.EpicRunner;

import java.util.Set;

import rx.Observable;
import timber.log.Timber;

public class AppReductorModule {

    public abstract static class Bindings {

        public abstract Cursor<GlobalAppState> appStateCursor(Store<GlobalAppState> store);

        @ForApplication
        public abstract Dispatcher dispatcher(Store<GlobalAppState> store);
    }

    /**
     * Reacts only to META_ACTION_RUN_APP_STAGE_EPICS actions, whose values are eventId, appStage
     * and the AppStageEpic to run. groupBy splits them by the key that Utils.extractAppEventKey
     * builds from the first two values. Inside each group, switchMap unsubscribes the running epic
     * as soon as a new run action for the same key arrives. So at most one epic is live per
     * event-and-stage key, while epics for different keys run side by side.
     */
    public GlobalAppEpic metaEpic() {
        return (actions, store) -> actions
                .filter(Epics.ofType("META_ACTION_RUN_APP_STAGE_EPICS"))
                .groupBy(action -> Utils.extractAppEventKey((String) action.getValue(0), (String) action.getValue(1)))
                .flatMap(appStageGroup -> appStageGroup
                        .switchMap(action -> {
                            String eventId = (String) action.getValue(0);
                            String appStage = (String) action.getValue(1);

                            String appEventKey = Utils.extractAppEventKey(eventId, appStage);

                            AppStageEpic stageEpic = (AppStageEpic) action.getValue(2);

                            //running AppStageEpic with adapted input and output streams
                            Observable<Action> wrapperInput = actions
                                    .filter(action1 -> {
                                        String type = action1.type;

                                        return type.equals("META_ACTION_DISPATCH_TO_APPSTAGE")
                                                && appEventKey.equals(Utils.extractAppEventKey((String) action1.getValue(0), (String) action1.getValue(1)));
                                    })
                                    .map(action1 -> (Action) action1.getValue(2));

                            //adapt app stage store with a lens selector
                            AppStageStateSelector appStageSelector = new AppStageStateSelector(eventId, appStage);
                            // Maps the global store through the selector, so the epic's cursor
                            // returns only this stage's AppStageState.
                            Cursor<AppStageState> appStageStore = Cursors.map(store, appStageSelector);

                            //run the body
                            return stageEpic
                                    .run(wrapperInput, appStageStore)
                                    .map(action1 -> {
                                        //wraps result into global app store to dispatch it
                                        if (action1 instanceof Action) {
                                            Action action2 = (Action) action1;

                                            GlobalAppActions bunch = Actions.from(GlobalAppActions.class);

                                            return bunch.dispatchToAppStage(eventId, appStage, action2);
                                        } else {
                                            return action1;
                                        }
                                    });
                        }));
    }

    /**
     * Runs every epic in the set against the same action stream and store through EpicRunner, and
     * merges their outputs with flatMap. An empty set gives an epic whose stream emits nothing.
     */
    private GlobalAppEpic combine(Set<GlobalAppEpic> epics) {
        return (actions, store) -> Observable
                .from(epics)
                .flatMap(new EpicRunner(actions, store));
    }

    private Middleware<GlobalAppState> createLogMiddleware() {
        return DispatcherPassthroughMiddleware.INSTANCE;
    }

    /**
     * Static and public, so any GlobalAppEpic can be given the EpicObservableWrapper treatment,
     * not only the combined one built here.
     */
    static public GlobalAppEpic bufferOnBackpressure(GlobalAppEpic globalAppEpic) {
        return new EpicObservableWrapper(globalAppEpic);
    }

    @AppScope
    public Store<GlobalAppState> provideMetaStore(Set<GlobalAppEpic> globalAppEpics, @ForApplication Persister persister, FlavorAppStateReducer flavorAppStateReducer) {

        // Per-stage states live in a Map keyed by String, and this reducer updates that map as a
        // whole.
        Reducer<Map<String, AppStageState>> appStagesReducer = createMetaReducer();

        GlobalAppStateReducer reducer =
                GlobalAppStateReducer.builder()
                        .accessSettingsReducer(AccessSettings.AccessSettingsReducer.create(persister))
                        .appStatesReducer(appStagesReducer)
                        .briefcasesReducer(Briefcases.BriefcasesReducer.create())
                        .appearanceSettingsReducer(AppearanceSettings.AppearanceReducer.create())
                        .userEventsReducer(Events.UserEventsReducer.create())
                        .userProfileReducer(UserProfile.StateReducer.create())
                        .chatPermissionsStateReducer(ChatPermissions.ChatPermissionsReducer.create())
                        .conversationsStateReducer(Conversations.ConversationsReducer.create())
                        .messagesStateReducer(ReduxUtils.combine(Messages.MessagesReducer.create(),
                                MessageManagement.MessageSendingReducer.create(),
                                MessageCaching.MessageCachingReducer.create()))
                        .chatBlocksStateReducer(ChatBlocks.ChatBlocksReducer.create())
                        .cameraReducer(CameraReducer.create())
                        .flavorAppStateReducer(flavorAppStateReducer)
                        .build();

        // The epics are merged first and then wrapped once, so the wrapper surrounds the combined
        // stream rather than each epic separately.
        GlobalAppEpic globalAppEpic = bufferOnBackpressure(combine(globalAppEpics));
        EpicMiddleware<GlobalAppState> epicMiddleware = EpicMiddleware.create(globalAppEpic);

        Middleware<GlobalAppState> logMiddleware = createLogMiddleware();

        Middleware<GlobalAppState> mainThread = MainThreadMiddleware.create();

        GlobalAppStageMiddleware appStageMiddleware = GlobalAppStageMiddleware.create();

        // The middlewares are passed in the order listed, with logging first and the epic
        // middleware last. The initial state argument is null.
        Store<GlobalAppState> sore = Store.create(reducer, null, logMiddleware, mainThread, appStageMiddleware, epicMiddleware);

        //initial rehydrating
        final GlobalAppActions bunch = Actions.from(GlobalAppActions.class);
        // The rehydrate action carries the Persister and is dispatched through the full middleware
        // chain before the store is handed to any caller.
        sore.dispatch(bunch.rehydrate(persister));
        return sore;
    }

    /**
     * Builds a single AppStageStateReducer from eight slice reducers and lifts it, through
     * AppStageMapReducer, into a reducer over the map of stage states.
     */
    private Reducer<Map<String, AppStageState>> createMetaReducer() {

        AppStageStateReducer appStageReducer = AppStageStateReducer
                .builder()
                .attendeesReducer(Attendees.AtendeesReducer.create())
                .settingsReducer(AppSettings.AppSettingsReducer.create())
                .configsReducer(AppConfigs.ConfigReducer.create())
                .leaderboardReducer(Leaderboard.LeaderboardReducer.create())
                .navigationReducer(AppNavigation.NavigationReducer.create())
                .userAttendeeReducer(UserAttendee.StateReducer.create())
                .schedulesReducer(SchedulesReducer.create())
                .remindersReducer(RemindersReducer.create())
                .build();

        return AppStageMapReducer.create(appStageReducer);
    }


    /**
     * Each cursor method maps the global cursor through one GlobalAppState accessor, so the result
     * follows the store but exposes only that slice. The cast selects the Function overload for
     * the method reference.
     */
    public Cursor<AccessSettings.State> accessCursor(Cursor<GlobalAppState> metaStoreCursor) {
        return Cursors.map(metaStoreCursor, (Function<GlobalAppState, AccessSettings.State>) GlobalAppState::accessSettings);
    }

    public Cursor<CameraState> cameraStateCursor(Cursor<GlobalAppState> metaStoreCursor) {
        return Cursors.map(metaStoreCursor, (Function<GlobalAppState, CameraState>) GlobalAppState::camera);
    }

    public Cursor<ChatBlocks.State> chatBlocksCursor(Cursor<GlobalAppState> metaCursor) {
        return Cursors.map(metaCursor, (Function<GlobalAppState, ChatBlocks.State>) GlobalAppState::chatBlocksState);
    }

    public Cursor<Conversations.State> conversationsCursor(Cursor<GlobalAppState> metaCursor) {
        return Cursors.map(metaCursor, (Function<GlobalAppState, Conversations.State>) GlobalAppState::conversationsState);
    }

    public Cursor<ChatPermissions.State> chatPermissionsCursor(Cursor<GlobalAppState> metaCursor) {
        return Cursors.map(metaCursor, (Function<GlobalAppState, ChatPermissions.State>) GlobalAppState::chatPermissionsState);
    }

    public Cursor<Messages.State> messagesCursor(Cursor<GlobalAppState> metaCursor) {
        return Cursors.map(metaCursor, (Function<GlobalAppState, Messages.State>) GlobalAppState::messagesState);
    }

    public Cursor<UserProfile.State> userProfileCursor(Cursor<GlobalAppState> metaCursor) {
        return Cursors.map(metaCursor, (Function<GlobalAppState, UserProfile.State>) GlobalAppState::userProfile);
    }

    /**
     * Null-tolerant equality: the same reference (including two nulls) is equal, and a null a with
     * a non-null b is not. Otherwise a.equals(b) decides. For example, equals(null, "x") is false,
     * while equals("x", null) asks "x".equals(null).
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Logs at debug level before dispatching, so the log line is written even if the dispatch then
     * throws.
     */
    static public void dispatchLogged(Dispatcher dispatcher, Object action) {
        Timber.d("Action dispatch %s", action);
        dispatcher.dispatch(action);
    }
}
