package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.gcm.AnnouncementHandlerImpl_Factory;
import com.brivivel.android.app.gcm.ChatMessageHandlerImpl_Factory;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.gcm.FcmIntentService_MembersInjector;
import com.brivivel.android.app.gcm.NotificationHandlerImpl_Factory;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.CameraConfigProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the app-wide objects and exposes the per-stage subcomponent. The three fields below are
 * assigned from outside this class, so any member reached through them fails if it is used before
 * they are set.
 */
public final class DaggerAppComponent implements AppComponent {
  public AppModule appModule;

  public SystemComponent systemComponent;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * Per-stage subcomponent. It reads appModule, systemComponent and provideAppSharedPrefsProvider
   * through DaggerAppComponent.this, so it must only be used from an outer component whose fields
   * are already filled.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    public FlavorAppStageModule flavorAppStageModule;

    public AppNavigation.EpicsModule appNavigationEpicsModule;

    /**
     * This module is created here rather than passed in, and every stage instance gets its own.
     * The leaderboard cursor in inject(LeaderboardFragment) is derived through it.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public AppSettings.EpicsModule appSettingsEpicsModule;

    public Attendees.EpicsModule attendeesEpicsModule;

    public SchedulesEpics schedulesEpics;

    public RemindersEpics remindersEpics;

    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<Persister> persisterProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Provider<String> eventIdProvider;

    public Provider<RpcApi> rpcApiProvider;

    public Provider<String> briefcaseEventIdProvider;

    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;

    public Provider<TimelineReactiveDataset> timelineDatasetProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public UserProfileProvider_Factory userProfileProviderFactory;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public AppConfigsProvider_Factory appConfigsProviderFactory;

    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;

    public AppStagePersisterImpl_Factory appStagePersisterFactory;

    /**
     * Each call passes the current rpcApiProvider.get(), dispatcher, app state cursor and user
     * profile provider. inject(ChatFragment) and inject(FcmIntentService) each call this, so keep
     * the argument order in step with the factory's signature.
     */
    public final MessagesProvider messagesProvider() {
      return MessagesProvider_Factory.newMessagesProvider(rpcApiProvider.get(), dispatcher(), DaggerAppComponent.appStateCursor(DaggerAppComponent.this), userProfileProvider());
    }

    /**
     * The three injection sites that use this presenter (navigation, attendees host, about list)
     * each call it separately. The conversations provider is built from conversationsProvider() on
     * every call.
     */
    public final NotificationsPresenterImpl notificationsPresenter() {
      return NotificationsPresenterImpl_Factory.newNotificationsPresenterImpl(flowUtils(), briefcaseHelperProvider.get(), notificationsDatasetProvider.get(), conversationsProvider());
    }

    /**
     * Always returns a new instance: each call constructs a fresh AppSettingsProvider. Two
     * consumers in the same inject method, such as a presenter and a fragment field, do not share
     * one object through this method.
     */
    public final AppSettingsProvider appSettingsProvider() {
      return new AppSettingsProvider(dispatcher(), settingsCursor(), getAppConfigsProvider());
    }

    @Override
    public void inject(final FeatureListBottomSheet bottomSheet) {
      FeatureListBottomSheet_MembersInjector.injectFeaturePresenter(bottomSheet, FeaturePresenterImpl_Factory.newFeaturePresenterImpl(appColorsCursor()));
    }

    /**
     * Fills four presenters on the fragment. The navigation-events presenter is assembled
     * separately because, besides its constructor argument, it takes three members by injection.
     */
    @Override
    public void inject(final NavigationFragment fragment) {
      NavigationFragment_MembersInjector.injectNavigationPresenter(fragment, MenuNavigationPresenterImpl_Factory.newMenuNavigationPresenterImpl(eventId(), eventsProvider(), appSettingsProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProvider(), getAppNavigationProvider()));
      // The presenter is built and all of its members are set before it is handed to the fragment.
      // The fragment therefore never holds it with appId, global preferences or eventsProvider
      // still unset.
      MenuNavigationEventsPresenterImpl instance = MenuNavigationEventsPresenterImpl_Factory.newMenuNavigationEventsPresenterImpl(getAppConfigsProvider());
      // The app id comes straight from appModule on every call. If appModule is unset, this throws
      // before the fragment receives the presenter.
      MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(instance, eventsProvider());
      NavigationFragment_MembersInjector.injectNavigationEventsPresenter(fragment, instance);
      NavigationFragment_MembersInjector.injectHeaderPresenter(fragment, MenuHeaderPresenterImpl_Factory.newMenuHeaderPresenterImpl(eventId(), userProfileProvider(), userAttendeeProvider(), flowUtils(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
      NavigationFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
    }

    @Override
    public void inject(final AttendeesHostFragment fragment) {
      AttendeesHostFragment_MembersInjector.injectPresenter(fragment, new AttendeeHostPresenterImpl(dispatcher(), appSettingsProvider(), attendeesCursor(), appColorsCursor()));
      AttendeesHostFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AttendeesHostFragment_MembersInjector.injectAttendeesProvider(fragment, attendeesProvider());
    }

    /**
     * The app context is read and checked before anything is built, so a null context stops
     * injection with a NullPointerException. In that case the fragment is left with no presenter
     * rather than a partly built one.
     */
    @Override
    public void inject(final CameraFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      Dispatcher dispatcher = dispatcher();
      Cursor cursor = DaggerAppComponent.cameraStateCursor(DaggerAppComponent.this);
      // A new CameraConfigProvider is made for each injection, from the shared dispatcher and the
      // camera state cursor. Two camera fragments therefore do not share a config provider
      // instance.
      CameraConfigProvider provider = new CameraConfigProvider(dispatcher, cursor);
      CameraFragment_MembersInjector.injectCameraPresenter(fragment, new CameraPresenterImpl(appContext, provider));
    }

    /**
     * Sets four members in a fixed order. The null check on the app context comes first, so a
     * failure leaves every member of this fragment unset.
     */
    @Override
    public void inject(final ChatFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      ChatFragment_MembersInjector.injectChatPresenter(fragment, ChatPresenterImpl_Factory.newChatPresenterImpl(appContext, eventId(), userProfileProvider(), messagesProvider(), conversationsProvider()));
      ChatFragment_MembersInjector.injectChatBlocksPresenter(fragment, ChatBlocksPresenterImpl_Factory.newChatBlocksPresenterImpl(conversationsBlocksProvider(), conversationsProvider(), userProfileProvider()));
      ChatFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      ChatFragment_MembersInjector.injectSettingsCursor(fragment, hubSettingsCursor());
    }

    @Override
    public void inject(final ChatDetailsFragment fragment) {
      ChatDetailsFragment_MembersInjector.injectPresenter(fragment, ChatDetailsPresenterImpl_Factory.newChatDetailsPresenterImpl(userProfileProvider(), conversationsProvider(), imageUploader()));
      ChatDetailsFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
    }

    /**
     * The leaderboard cursor is derived from appStageCursor() by reductorModule on each injection.
     * It always goes through this stage's own module instance.
     */
    @Override
    public void inject(final LeaderboardFragment fragment) {
      LeaderboardFragment_MembersInjector.injectPresenter(fragment, new LeaderboardPresenterImpl(ReductorModule_LeaderboardCursorFactory.proxyLeaderboardCursor(reductorModule, appStageCursor()), dispatcher(), appSettingsProvider(), userAttendeeProvider()));
      LeaderboardFragment_MembersInjector.injectBookmarkController(fragment, followBookmarkController());
    }

    @Override
    public void inject(final MentionsFragment fragment) {
      MentionsFragment_MembersInjector.injectPresenter(fragment, new MentionAttendeesPresenterImpl(appSettingsProvider(), rpcApiProvider.get()));
    }

    @Override
    public void inject(final AboutListFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
    }

    @Override
    public void inject(final RequestDemoFragment fragment) {
      RequestDemoFragment_MembersInjector.injectDemoPresenter(fragment, RequestDemoPresenterImpl_Factory.newRequestDemoPresenterImpl(rpcApiProvider.get(), userProfileProvider()));
      RequestDemoFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
    }

    /**
     * Three handlers are injected, and each one fetches and checks the app context separately. A
     * null context fails on the first check, before any handler is set.
     */
    @Override
    public void inject(final FcmIntentService fcmIntentService) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      // Both the notification handler and the announcement handler take
      // notificationsDatasetProvider.get(). Whether they share one dataset depends on that
      // provider, not on this method.
      FcmIntentService_MembersInjector.injectNotificationHandler(fcmIntentService, NotificationHandlerImpl_Factory.newNotificationHandlerImpl(appContext, DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), notificationsDatasetProvider.get()));
      // A separate check for the chat handler. If a later call returned null, this check fails
      // after the notification handler has already been set.
      Context chatAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(chatAppContext, "Cannot return null from a non-@Nullable component method");
      FcmIntentService_MembersInjector.injectChatMessageHandler(fcmIntentService, ChatMessageHandlerImpl_Factory.newChatMessageHandlerImpl(chatAppContext, DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), userProfileProvider(), conversationsProvider(), messagesProvider()));
      // The third check follows the same rule: the announcement handler is set only if every
      // earlier step succeeded.
      Context announcementAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(announcementAppContext, "Cannot return null from a non-@Nullable component method");
      FcmIntentService_MembersInjector.injectAnnouncementHandler(fcmIntentService, AnnouncementHandlerImpl_Factory.newAnnouncementHandlerImpl(announcementAppContext, DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), notificationsDatasetProvider.get()));
    }

    @Override
    public void inject(final SessionTicketsBottomSheetFragment fragment) {
      SessionTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(fragment, SessionTicketsPresenterImpl_Factory.newSessionTicketsPresenterImpl(scheduleProvider()));
    }

    @Override
    public void inject(final UserTicketsBottomSheetFragment fragment) {
      UserTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(fragment, UserTicketsPresenterImpl_Factory.newUserTicketsPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
    }

    /**
     * Members are set class by class along the activity hierarchy: BaseActivity, then
     * BaseAppActivity, then BaseMainActivity, then BaseNavigationDrawerActivity. The metadata
     * helper, event id and app id are each set once per layer that declares them. A new member on
     * one of these base classes has to be added both here and in inject(DetailsActivity).
     */
    @Override
    public void inject(final MainActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      // The content dispatcher is taken from flavorAppStageModule on each call. It has to be set
      // on the subcomponent before any activity is injected.
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(activity, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(activity, userProfileProvider());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(activity, settingsCursor());
      // The access state cursor is read from the outer component, not from this stage
      // subcomponent.
      BaseMainActivity_MembersInjector.injectAccessStateCursor(activity, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(activity, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(activity, keenHelperProvider.get());
      BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseNavigationDrawerActivity_MembersInjector.injectEventId(activity, eventId());
      BaseNavigationDrawerActivity_MembersInjector.injectAppId(activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    /**
     * This must list exactly the same injections as inject(MainActivity), in the same hierarchy
     * order, because both activities take members from the same base classes.
     */
    @Override
    public void inject(final DetailsActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(activity, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(activity, userProfileProvider());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(activity, settingsCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(activity, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(activity, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(activity, keenHelperProvider.get());
      BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseNavigationDrawerActivity_MembersInjector.injectEventId(activity, eventId());
      BaseNavigationDrawerActivity_MembersInjector.injectAppId(activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }
  }
}
