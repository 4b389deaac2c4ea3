package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadAvailableFiltersFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.RemindersEpics_OnBriefcasesUpdatedFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_OnClearFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_OnConfigUpdatedFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_SetRegisteredSessionsRemindersFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_SetSessionReminderFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_UpdateAlarmsFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics_ClearFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ClearAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ReloadAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_SaveAttendeeFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment_MembersInjector;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider_Factory;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider_Factory;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.SearchEngine_Factory;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper_Factory;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import f.i.a.b.w.c_2;

import g.a.e_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
    public Provider<Persister> providesPersisterProvider;
    public AppModule appModule;
    public SystemComponent systemComponent;

    public final class AppStageComponentImpl implements AppStageComponent {
        public ReductorModule reductorModule = new ReductorModule();
        public AppStageModule appStageModule;
        public Attendees.EpicsModule attendeesEpicsModule;
        public UserAttendee.EpicsModule userAttendeeEpicsModule;
        public AppSettings.EpicsModule appSettingsEpicsModule;
        public AppConfigs.EpicsModule appConfigsEpicsModule;
        public Leaderboard.LeaderboardEpics leaderboardEpics;
        public AppNavigation.EpicsModule appNavigationEpicsModule;
        public SchedulesEpics schedulesEpics;
        public RemindersEpics remindersEpics;
        public FlavorAppStageModule flavorAppStageModule;
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
        public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
        public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;
        public Provider<BriefcaseHelper> briefcaseHelperProvider;
        public Provider<String> eventIdProvider;
        public Provider<String> briefcaseEventIdProvider;
        public Provider<SharedPreferences> providesSharedPreferencesProvider;
        public AppStagePersisterImpl_Factory appStagePersisterFactory;
        public Provider<Persister> appStagePersisterProvider;
        public Provider<KeenHelper> keenHelperProvider;
        public Provider<RequestManager> requestManagerProvider;
        public Rpcfit_Factory rpcfitFactory;
        public Provider<RpcApi> rpcApiProvider;
        public UserProfileProvider_Factory userProfileProviderFactory;
        public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
        public Provider<TimelineReactiveDataset> timelineDatasetProvider;
        public AppConfigsProvider_Factory appConfigsProviderFactory;
        public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;

        // will provide epics set
        @Override
        public Set<AppStageEpic> appStageEpics() {
            // The initial capacity of 22 matches the number of epics added below. If an epic is
            // added or removed, update this number too so the count stays in step.
            e_2<AppStageEpic> epics = new e_2<>(22);
            epics.a(Attendees_EpicsModule_ReloadFactory.proxyReload(attendeesEpicsModule, rpcApiProvider.get()));
            epics.a(Attendees_EpicsModule_ReloadAvailableFiltersFactory.proxyReloadAvailableFilters(attendeesEpicsModule, rpcApiProvider.get()));
            epics.a(Attendees_EpicsModule_LoadMoreFactory.proxyLoadMore(attendeesEpicsModule, rpcApiProvider.get()));
            epics.a(Attendees_EpicsModule_CacheFactory.proxyCache(attendeesEpicsModule, appStagePersisterProvider.get()));
            epics.a(Attendees_EpicsModule_RestoreFromCacheFactory.proxyRestoreFromCache(attendeesEpicsModule, appStagePersisterProvider.get()));
            // The user attendee reload gets the event id computed freshly by eventIdOf(), not
            // through the briefcase event id provider.
            epics.a(UserAttendee_EpicsModule_ReloadAttendeeFactory.proxyReloadAttendee(userAttendeeEpicsModule, rpcApiProvider.get(), eventIdOf()));
            epics.a(UserAttendee_EpicsModule_SaveAttendeeFactory.proxySaveAttendee(userAttendeeEpicsModule, appStagePersisterProvider.get()));
            epics.a(UserAttendee_EpicsModule_ClearAttendeeFactory.proxyClearAttendee(userAttendeeEpicsModule, appStagePersisterProvider.get()));
            epics.a(AppSettings_EpicsModule_ReloadFactory.proxyReload(appSettingsEpicsModule, rpcApiProvider.get()));
            epics.a(AppSettings_EpicsModule_CacheFactory.proxyCache(appSettingsEpicsModule, appStagePersisterProvider.get()));
            epics.a(AppConfigs_EpicsModule_ReloadFactory.proxyReload(appConfigsEpicsModule, rpcApiProvider.get()));
            epics.a(AppConfigs_EpicsModule_CacheConfigFactory.proxyCacheConfig(appConfigsEpicsModule, appStagePersisterProvider.get()));
            epics.a(Leaderboard_LeaderboardEpics_ReloadFactory.proxyReload(leaderboardEpics, rpcApiProvider.get()));
            epics.a(AppNavigation_EpicsModule_CacheSelectionFactory.proxyCacheSelection(appNavigationEpicsModule, appStagePersisterProvider.get()));
            epics.a(SchedulesEpics_SaveFactory.proxySave(schedulesEpics, appStagePersisterProvider.get()));
            epics.a(SchedulesEpics_ClearFactory.proxyClear(schedulesEpics, appStagePersisterProvider.get()));
            // The reminder epics all take the app id from the outer component's app module and the
            // event id from the briefcase provider, not from eventIdOf(). Keep the two ids in the
            // same source if a new reminder epic is added.
            epics.a(RemindersEpics_SetRegisteredSessionsRemindersFactory.proxySetRegisteredSessionsReminders(this.remindersEpics, dispatcher(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get()));
            epics.a(RemindersEpics_SetSessionReminderFactory.proxySetSessionReminder(this.remindersEpics, dispatcher(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get()));
            RemindersEpics alarmsReminders = this.remindersEpics;
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            // The system component's context is checked for null before use; a null context fails
            // here with this message instead of later inside the reminders epic.
            c_2.b(appContext, "Cannot return null from a non-@Nullable component method");
            epics.a(RemindersEpics_UpdateAlarmsFactory.proxyUpdateAlarms(alarmsReminders, appContext));
            // This is the only epic here that takes the outer component's persister instead of
            // this stage's appStagePersisterProvider, so what it writes is not scoped to the
            // current stage.
            epics.a(RemindersEpics_OnConfigUpdatedFactory.proxyOnConfigUpdated(this.remindersEpics, dispatcher(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get(),
                    DaggerAppComponent.this.providesPersisterProvider.get()));
            // This one is built without a dispatcher, unlike the other reminder epics; it gets
            // only the app id and the briefcase event id.
            epics.a(RemindersEpics_OnBriefcasesUpdatedFactory.proxyOnBriefcasesUpdated(this.remindersEpics,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get()));
            RemindersEpics clearReminders = this.remindersEpics;
            Context clearAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
            c_2.b(clearAppContext, "Cannot return null from a non-@Nullable component method");
            epics.a(RemindersEpics_OnClearFactory.proxyOnClear(clearReminders, clearAppContext));
            int size = epics.a.size();
            // The returned set's shape depends on how many epics were collected: none gives the
            // shared empty set, exactly one gives a singleton, and two or more are copied into a
            // HashSet wrapped unmodifiable. With 22 epics added above, the last branch is the one
            // taken; callers get a read-only set either way and must not try to add to it.
            return size != 0
                    ? size != 1 ? Collections.unmodifiableSet(new HashSet<>(epics.a)) : Collections.singleton(epics.a.get(0))
                    : Collections.emptySet();
        }

        public final AttendeeSearchPresenterImpl attendeeSearchPresenter() {
            // The attendee search presenter is built on the blocks provider, so search results can
            // take blocked conversations into account.
            return AttendeeSearchPresenterImpl_Factory.newAttendeeSearchPresenterImpl(rpcApiProvider.get(), userProfileProvider(), conversationsBlocksProvider());
        }

        public final AttendeesProvider attendeesProvider() {
            // Attendees are read through the stage cursor, so the list follows the current event.
            return new AttendeesProvider(attendeesCursor(), dispatcher());
        }

        @Override
        public FlavorSpecificAppStageComponent createFlavourAppComponent() {
            // A new flavor component is made on every call, so nothing built inside it is shared
            // between calls.
            return new FlavorSpecificAppStageComponentImpl(null);
        }

        public final ColorsPresenterImpl colorsPresenter() {
            return new ColorsPresenterImpl(appColorsCursor());
        }

        public final ConversationsBlocksProvider conversationsBlocksProvider() {
            return ConversationsBlocksProvider_Factory.newConversationsBlocksProvider(dispatcher(),
                    DaggerAppComponent.chatBlocksCursor(DaggerAppComponent.this), rpcApiProvider.get());
        }

        public final ConversationsProvider conversationsProvider() {
            return ConversationsProvider_Factory.newConversationsProvider(dispatcher(),
                    DaggerAppComponent.chatPermissionsCursor(DaggerAppComponent.this),
                    DaggerAppComponent.conversationsCursor(DaggerAppComponent.this), userProfileProvider());
        }

        public final CredentialsModificationPresenterImpl credentialsModificationPresenter() {
            return CredentialsModificationPresenterImpl_Factory.newCredentialsModificationPresenterImpl(appColorsCursor(), userProfileProvider(),
                    rpcApiProvider.get());
        }

        @Override
        public AppConfigsProvider getAppConfigsProvider() {
            return new AppConfigsProvider(dispatcher(), appConfigCursor());
        }

        @Override
        public NavigationProvider getAppNavigationProvider() {
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            c_2.b(appContext, "Cannot return null from a non-@Nullable component method");
            Dispatcher dispatcher = dispatcher();
            // This builds the navigation cursor inline, the same way navigationCursor() does.
            Cursor<AppNavigation.State> cursor = ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, appStageCursor());
            // The configs provider passed in is a new instance on each call, not one shared with
            // other callers.
            AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
            AppSettingsProvider provider = appSettingsProvider();
            return new NavigationProvider(appContext, dispatcher, cursor, appConfigsProvider, provider);
        }

        @Override
        public NotificationsPresenter getNotificationsPresenter() {
            return notificationsPresenter();
        }

        @Override
        public Persister getPersister() {
            // The persister comes from the stage-scoped provider; this is the same one the cache
            // and save epics above are built with.
            return appStagePersisterProvider.get();
        }

        @Override
        public SessionReminderController getSessionReminderController() {
            // The controller uses the briefcase event id, the same id the reminder epics use, so
            // reminders it sets line up with the ones those epics manage.
            return new SessionReminderController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), keenHelperProvider.get(), remindersProvider());
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            return providesSharedPreferencesProvider.get();
        }

        /**
         * Each call builds a new cursor into the meta store, keyed by app id and event id. The
         * derived cursors below (navigation, settings, config, attendees) all go through this
         * method, so they all follow the current event id.
         */
        public final Cursor<AppStageState> appStageCursor() {
            return ReductorModule_ProvideAppStateCursorFactory.proxyProvideAppStateCursor(reductorModule,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), eventIdOf(),
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<AppearanceSettings.Colors> appColorsCursor() {
            return ReductorModule_AppColorsCursorFactory.proxyAppColorsCursor(reductorModule, appearanceCursor());
        }

        @Override
        public void inject(ConversationsFragment fragment) {
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            c_2.b(appContext, "Cannot return null from a non-@Nullable component method");
            // The presenter is built fresh for each inject call. It gets the event id from
            // eventIdOf(), while its colors cursor comes from the global appearance state.
            ConversationsFragment_MembersInjector.injectConversationsPresenter(fragment,
                    ConversationListPresenterImpl_Factory.newConversationListPresenterImpl(appContext, eventIdOf(),
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProvider(), conversationsProvider()));
            ConversationsFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
        }

        /**
         * Hub settings are read through the stage settings cursor, so they follow the current
         * event.
         */
        public final Cursor<HubSettings> hubSettingsCursor() {
            return ReductorModule_HubSettingsCursorFactory.proxyHubSettingsCursor(reductorModule, settingsCursor());
        }

        /**
         * Reads straight from the meta store, with no app id or event id involved, so briefcases
         * are not split by stage.
         */
        public final Cursor<Briefcases.State> briefcasesCursor() {
            return ReductorModule_BriefcasesCursorFactory.proxyBriefcasesCursor(reductorModule,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<AppConfigs.State> appConfigCursor() {
            return ReductorModule_AppConfigCursorFactory.proxyAppConfigCursor(reductorModule, appStageCursor());
        }

        public final Cursor<AppNavigation.State> navigationCursor() {
            return ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, appStageCursor());
        }

        public final Cursor<AppSettings.State> settingsCursor() {
            return ReductorModule_SettingsCursorFactory.proxySettingsCursor(reductorModule, appStageCursor());
        }

        /**
         * Appearance also comes straight from the meta store, not from the stage cursor; the
         * colors cursor below is derived from it.
         */
        public final Cursor<AppearanceSettings.State> appearanceCursor() {
            return ReductorModule_AppAppearanceStateFactory.proxyAppAppearanceState(reductorModule,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<Attendees.State> attendeesCursor() {
            return ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(reductorModule, appStageCursor());
        }

        /**
         * Builds a new dispatcher on each call, with the same app id, event id and meta store as
         * appStageCursor(), so actions sent through it reach the stage state those cursors read.
         */
        public final Dispatcher dispatcher() {
            return ReductorModule_ProvideDispatcherFactory.proxyProvideDispatcher(reductorModule,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), eventIdOf(),
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final EmailVerificationHelper emailVerificationHelper() {
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            c_2.b(objectMapper, "Cannot return null from a non-@Nullable component method");
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            c_2.b(okHttpClient, "Cannot return null from a non-@Nullable component method");
            // The email verification presenter is built first and then wrapped by the helper. The
            // object mapper and HTTP client are both null-checked before they are used.
            return EmailVerificationHelper_Factory.newEmailVerificationHelper(EmailVerificationPresenterImpl_Factory.newEmailVerificationPresenterImpl(objectMapper,
                    okHttpClient, rpcApiProvider.get(), userProfileProvider()));
        }

        /**
         * Works out the event id from the single-app flag and the app id on every call; nothing is
         * cached, so each cursor and dispatcher built below asks again.
         */
        public final String eventIdOf() {
            return appStageModule.provideEventId(DaggerAppComponent.isSingle(DaggerAppComponent.this),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
        }

        public final EventsProvider eventsProvider() {
            RpcApi api = rpcApiProvider.get();
            Dispatcher dispatcher = dispatcher();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            c_2.b(appContext, "Cannot return null from a non-@Nullable component method");
            return EventsProvider_Factory.newEventsProvider(api, dispatcher, appContext,
                    DaggerAppComponent.this.provideMetaStoreProvider.get(), keenHelperProvider.get(),
                    DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this));
        }

        public final FlowUtils flowUtils() {
            // FlowUtils gets the single-app flag that eventIdOf() also uses.
            return new FlowUtils(DaggerAppComponent.isSingle(DaggerAppComponent.this), userAttendeeProvider(), userProfileProvider());
        }

        public final FollowBookmarkController followBookmarkController() {
            // The briefcase helper is paired with the briefcase event id here, as in the reminder
            // controller.
            return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
        }

        public final GlobalSearchPresenterImpl globalSearchPresenter() {
            Cursor<AppearanceSettings.Colors> cursor = appColorsCursor();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            c_2.b(appContext, "Cannot return null from a non-@Nullable component method");
            // The search engine takes the config and hub settings cursors built for this stage, so
            // search results follow the current event.
            return GlobalSearchPresenterImpl_Factory.newGlobalSearchPresenterImpl(cursor,
                    SearchEngine_Factory.newSearchEngine(appContext, rpcApiProvider.get(), appConfigCursor(), hubSettingsCursor(), scheduleProvider()));
        }

        public final ImageUploader imageUploader() {
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            c_2.b(okHttpClient, "Cannot return null from a non-@Nullable component method");
            // The access manager and headers come from the outer component, so uploads share its
            // authentication state.
            AccessManager manager = DaggerAppComponent.accessManagerOf(DaggerAppComponent.this);
            RpcHeaders headers = DaggerAppComponent.rpcHeadersOf(DaggerAppComponent.this);
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            c_2.b(objectMapper, "Cannot return null from a non-@Nullable component method");
            return new ImageUploader(okHttpClient, manager, headers, objectMapper);
        }
    }
}
