package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_RemindersStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SchedulesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider_Factory;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionMenuController;
import com.brivivel.android.app.widget.controller.SessionMenuController_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;
  public Provider<RpcApiClient> rpcApiClientProvider;
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  public Provider<Persister> providesPersisterProvider;
  public SystemComponent systemComponent;
  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext
      getAppContextProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper
      getObjectMapperProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient
      getOkHttpClientProvider;
  public AccessManager_Factory accessManagerProvider;
  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;
  public AppModule_ProvideAppIdFactory provideAppIdProvider;
  public AppMetadataHelper_Factory appMetadataHelperProvider;
  public RpcHeaders_Factory rpcHeadersProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler
      getCommitHandlerProvider;

  // Static accessors used by the app stage subcomponent.
  public static RpcHeaders rpcHeaders(DaggerAppComponent component) {
    return component.getRpcHeaders();
  }

  public static Cursor cameraStateCursor(DaggerAppComponent component) {
    return component.getCursorOfCameraState();
  }

  public static AppModule_ProvideIsSingleFactory isSingleProvider(DaggerAppComponent component) {
    return component.provideIsSingleProvider;
  }

  public static AppMetadataHelper_Factory appMetadataHelperProvider(DaggerAppComponent component) {
    return component.appMetadataHelperProvider;
  }

  public static AccessManager_Factory accessManagerProvider(DaggerAppComponent component) {
    return component.accessManagerProvider;
  }

  public static RpcHeaders_Factory rpcHeadersProvider(DaggerAppComponent component) {
    return component.rpcHeadersProvider;
  }

  public static Cursor accessSettingsCursor(DaggerAppComponent component) {
    return component.getCursorOfState4();
  }

  @Override
  public AppStageComponent createAppStageComponent(AppStageModule appStageModule) {
    return new AppStageComponentImpl(appStageModule);
  }

  @Override
  public Dispatcher dispatcher() {
    return provideMetaStoreProvider.get();
  }

  public final class AppStageComponentImpl implements AppStageComponent {
    public ReductorModule reductorModule = new ReductorModule();
    public Attendees.EpicsModule attendeesEpicsModule;
    public UserAttendee.EpicsModule userAttendeeEpicsModule;
    public AppSettings.EpicsModule appSettingsEpicsModule;
    public AppConfigs.EpicsModule appConfigsEpicsModule;
    public Leaderboard.LeaderboardEpics leaderboardEpics;
    public AppNavigation.EpicsModule appNavigationEpicsModule;
    public SchedulesEpics schedulesEpics;
    public RemindersEpics remindersEpics;
    public AppStageModule appStageModule;
    public FlavorAppStageModule flavorAppStageModule;
    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
    public Provider<String> appStageIdProvider;
    public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
    public Provider<String> briefcaseEventIdProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public AppStagePersisterImpl_Factory appStagePersisterFactory;
    public Provider<Persister> persisterProvider;
    public Provider<KeenHelper> keenHelperProvider;
    public Provider<RequestManager> requestManagerProvider;
    public Rpcfit_Factory rpcfitFactory;
    public Provider<RpcApi> rpcApiProvider;
    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;
    public UserProfileProvider_Factory userProfileProviderFactory;
    public Provider<ProfileReactiveDataset> profileDatasetProvider;
    public ReductorModule_ProvideAppStateCursorFactory appStateCursorFactory;
    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
    public UserAttendeeProvider_Factory userAttendeeProviderFactory;
    public Provider<TimelineReactiveDataset> timelineDatasetProvider;
    public ImageUploader_Factory imageUploaderFactory;
    public Provider<LocalTimelineManager> localTimelineManagerProvider;
    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;
    public AppConfigsProvider_Factory appConfigsProviderFactory;
    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
    public TimelinePollsReactiveDataset_Factory timelinePollsDatasetFactory;
    public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;
    public ReductorModule_SettingsCursorFactory settingsCursorFactory;
    public AppSettingsProvider_Factory appSettingsProviderFactory;
    public RecentAttendeeAgregator_Factory recentAttendeeAgregatorFactory;
    public Provider<TimeLineAgregator> timeLineAgregatorProvider;
    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

    /**
     * A null module is rejected at once, so the failure shows up when the subcomponent is created
     * rather than later, inside a factory, when something is first injected.
     */
    public AppStageComponentImpl(AppStageModule appStageModule) {
      if (appStageModule == null) {
        throw new NullPointerException();
      }
      this.appStageModule = appStageModule;
      this.attendeesEpicsModule = new Attendees.EpicsModule();
      this.userAttendeeEpicsModule = new UserAttendee.EpicsModule();
      this.appSettingsEpicsModule = new AppSettings.EpicsModule();
      this.appConfigsEpicsModule = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.appNavigationEpicsModule = new AppNavigation.EpicsModule();
      this.schedulesEpics = new SchedulesEpics();
      this.remindersEpics = new RemindersEpics();
      this.flavorAppStageModule = new FlavorAppStageModule();
      // Only this component constructs this subcomponent, so it reads the outer component's fields
      // directly; those fields must already be set before createAppStageComponent is called, or
      // the factories built here capture null providers.
      this.briefcasesCursorFactory = ReductorModule_BriefcasesCursorFactory.create(reductorModule, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      // The event id depends on whether the app is single-event (isSingle) and on the app id. It
      // is a plain factory, so every consumer that asks for it computes it again.
      this.provideEventIdFactory = AppStageModule_ProvideEventIdFactory.create(appStageModule, DaggerAppComponent.isSingleProvider(DaggerAppComponent.this), DaggerAppComponent.this.provideAppIdProvider);
      // The dispatcher for this stage is derived from the app id, the event id and the shared meta
      // store, so actions are routed to this stage's slice of the global state rather than to the
      // store as a whole.
      this.provideDispatcherFactory = ReductorModule_ProvideDispatcherFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      // DoubleCheck makes each wrapped provider a per-subcomponent singleton: the first get()
      // builds the instance and later calls return that same object. Factories left unwrapped,
      // such as provideEventIdFactory, build a new value on every get().
      this.briefcaseHelperProvider = DoubleCheck.provider(BriefcaseHelper_Factory.create(briefcasesCursorFactory, provideDispatcherFactory, DaggerAppComponent.appMetadataHelperProvider(DaggerAppComponent.this)));
      this.appStageIdProvider = DoubleCheck.provider(AppStageModule_ProvideAppStageIdFactory.create(appStageModule, DaggerAppComponent.this.provideAppIdProvider));
      this.briefcaseEventIdProvider = DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.isSingleProvider(DaggerAppComponent.this)));
      // These preferences are keyed by the app id and the app context. They are separate from the
      // app-wide provideAppSharedPrefsProvider, which the notifications, profile and badge-tag
      // datasets use instead.
      this.sharedPreferencesProvider = DoubleCheck.provider(AppStageModule_ProvidePreferencesFactory.create(appStageModule, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider));
      // The stage persister wraps the app-wide persister and adds this stage's preferences and
      // ids. It is cached on the next line so that all stage consumers share one persister.
      this.appStagePersisterFactory = AppStagePersisterImpl_Factory.create(DaggerAppComponent.this.providesPersisterProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory);
      this.persisterProvider = DoubleCheck.provider(appStagePersisterFactory);
      this.keenHelperProvider = DoubleCheck.provider(KeenHelper_Factory.create(DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory, persisterProvider));
      // The request manager combines access tokens, request headers and the shared RPC client. It
      // is cached per stage, so the stage's RpcApi and everything built on it reuse one instance.
      this.requestManagerProvider = DoubleCheck.provider(AppStageModule_ProvideRequestManagerFactory.create(appStageModule, DaggerAppComponent.accessManagerProvider(DaggerAppComponent.this), DaggerAppComponent.rpcHeadersProvider(DaggerAppComponent.this), DaggerAppComponent.this.rpcApiClientProvider));
      this.rpcfitFactory = Rpcfit_Factory.create(provideEventIdFactory, requestManagerProvider);
      // rpcApiProvider is a stage singleton. Most datasets below depend on it, so it has to be
      // assigned before any of them.
      this.rpcApiProvider = DoubleCheck.provider(AppStageModule_ProvideRpcApiFactory.create(appStageModule, rpcfitFactory));
      this.notificationsDatasetProvider = DoubleCheck.provider(NotificationsReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));
      this.userProfileProviderFactory = UserProfileProvider_Factory.create((Provider) DaggerAppComponent.this.provideMetaStoreProvider, DaggerAppComponent.this.userProfileCursorProvider, DaggerAppComponent.appMetadataHelperProvider(DaggerAppComponent.this));
      this.profileDatasetProvider = DoubleCheck.provider(ProfileReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, userProfileProviderFactory));
      this.appStateCursorFactory = ReductorModule_ProvideAppStateCursorFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      // The user attendee, app config and settings cursors are all narrowed from the same
      // per-stage app state cursor. That cursor is created once here and passed into each of them.
      this.userAttendeeCursorFactory = ReductorModule_UserAttendeeCursorFactory.create(reductorModule, appStateCursorFactory);
      this.userAttendeeProviderFactory = UserAttendeeProvider_Factory.create(provideDispatcherFactory, userAttendeeCursorFactory);
      this.timelineDatasetProvider = DoubleCheck.provider(TimelineReactiveDataset_Factory.create(rpcApiProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
      this.imageUploaderFactory = ImageUploader_Factory.create(DaggerAppComponent.this.getOkHttpClientProvider, DaggerAppComponent.accessManagerProvider(DaggerAppComponent.this), DaggerAppComponent.rpcHeadersProvider(DaggerAppComponent.this), DaggerAppComponent.this.getObjectMapperProvider);
      this.localTimelineManagerProvider = DoubleCheck.provider(LocalTimelineManager_Factory.create(userAttendeeProviderFactory, rpcApiProvider, timelineDatasetProvider, imageUploaderFactory, DaggerAppComponent.this.getAppContextProvider));
      this.appConfigCursorFactory = ReductorModule_AppConfigCursorFactory.create(reductorModule, appStateCursorFactory);
      this.appConfigsProviderFactory = AppConfigsProvider_Factory.create(provideDispatcherFactory, appConfigCursorFactory);
      this.timeLineCustomItemsProviderFactory = TimeLineCustomItemsProvider_Factory.create(userProfileProviderFactory, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider);
      // This is a plain factory, so every TimeLineAgregator built from it gets a new polls
      // dataset, unlike the cached timeline and sponsor-ads datasets.
      this.timelinePollsDatasetFactory = TimelinePollsReactiveDataset_Factory.create(sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider);
      this.sponsorAdsDatasetProvider = DoubleCheck.provider(SponsorAdsReactiveDataset_Factory.create(sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));
      this.settingsCursorFactory = ReductorModule_SettingsCursorFactory.create(reductorModule, appStateCursorFactory);
      this.appSettingsProviderFactory = AppSettingsProvider_Factory.create(provideDispatcherFactory, settingsCursorFactory, appConfigsProviderFactory);
      this.recentAttendeeAgregatorFactory = RecentAttendeeAgregator_Factory.create(appSettingsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, sharedPreferencesProvider, rpcApiProvider);
      // The aggregator is built last because it needs nearly every provider assigned above. If it
      // were moved earlier, it would capture fields that are still null.
      this.timeLineAgregatorProvider = DoubleCheck.provider(TimeLineAgregator_Factory.create(appConfigsProviderFactory, timelineDatasetProvider, timeLineCustomItemsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, timelinePollsDatasetFactory, sponsorAdsDatasetProvider, recentAttendeeAgregatorFactory));
      // The badge-tag dataset reads from the app-wide preferences, not the stage preferences, so
      // its cache is shared across stages.
      this.badgeTagsDatasetProvider = DoubleCheck.provider(BadgeTagsReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
    }

    public static CredentialsModificationPresenterImpl credentialsModificationPresenter(AppStageComponentImpl component) {
      return component.credentialsModificationPresenter();
    }

    /**
     * Each call builds a new presenter. Only the RpcApi and the badge-tag dataset are shared stage
     * singletons.
     */
    public final ProfileEditingPresenterImpl profileEditingPresenter() {
      return ProfileEditingPresenterImpl_Factory.newProfileEditingPresenterImpl(rpcApiProvider.get(), settingsCursor(),
          userProfileProvider(), badgeTagsDatasetProvider.get(), userAttendeeProvider(), imageUploader());
    }

    public final RatingPanelController ratingPanelController() {
      return new RatingPanelController(rpcApiProvider.get(), briefcaseHelperProvider.get(),
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), flowUtils(), hubSettingsCursor());
    }

    /**
     * A new provider is built on every call, wired to the reminders slice of the stage state and
     * to the briefcases cursor.
     */
    public final RemindersProvider remindersProvider() {
      return new RemindersProvider(appStageDispatcher(),
          ReductorModule_RemindersStateCursorFactory.proxyRemindersStateCursor(reductorModule, appStageCursor()),
          briefcasesCursor());
    }

    public final ScheduleConfigsProvider scheduleConfigsProvider() {
      return new ScheduleConfigsProvider(appStageDispatcher(),
          ReductorModule_SchedulesCursorFactory.proxySchedulesCursor(reductorModule, appStageCursor()));
    }

    /**
     * The schedule provider is built from a fresh ScheduleConfigsProvider each time, so callers
     * should not expect to share that instance.
     */
    public final ScheduleProvider scheduleProvider() {
      return ScheduleProvider_Factory.newScheduleProvider(getAppConfigsProvider(), scheduleConfigsProvider());
    }

    public final SessionMenuController sessionMenuController() {
      return SessionMenuController_Factory.newSessionMenuController(getSessionReminderController());
    }

    public final SessionPollsPresenterImpl sessionPollsPresenter() {
      return SessionPollsPresenterImpl_Factory.newSessionPollsPresenterImpl(rpcApiProvider.get());
    }

    /**
     * This builds the polls dataset by hand instead of using timelinePollsDatasetFactory. If the
     * system component returns null for the mapper or the handler, the checks throw
     * NullPointerException with the given message.
     */
    public final TimelinePollsReactiveDataset timelinePollsDataset() {
      SharedPreferences preferences = sharedPreferencesProvider.get();
      ObjectMapper objectMapper = Preconditions.checkNotNull(
          DaggerAppComponent.this.systemComponent.getObjectMapper(),
          "Cannot return null from a non-@Nullable component method");
      Handler commitHandler = Preconditions.checkNotNull(
          DaggerAppComponent.this.systemComponent.getCommitHandler(),
          "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, api);
    }

    public final UserAttendeeProvider userAttendeeProvider() {
      return new UserAttendeeProvider(appStageDispatcher(),
          ReductorModule_UserAttendeeCursorFactory.proxyUserAttendeeCursor(reductorModule, appStageCursor()));
    }

    /**
     * This reads the meta store and the user profile cursor from the outer component, so the
     * profile it sees is app-wide and not scoped to this stage.
     */
    public final UserProfileProvider userProfileProvider() {
      return new UserProfileProvider(DaggerAppComponent.this.provideMetaStoreProvider.get(),
          DaggerAppComponent.userProfileCursor(DaggerAppComponent.this),
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
    }
  }
}
