package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills app-wide dependencies. The nested stage component reads appModule,
 * provideAppSharedPrefsProvider and systemComponent from here, so all three must be set before any
 * inject call on it.
 */
public final class DaggerAppComponent implements AppComponent {
  public AppModule appModule;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public SystemComponent systemComponent;

  /**
   * Stage-level subcomponent. Every inject method here reads from the fields below, so those
   * fields must be set before the first inject call, or it fails with a NullPointerException.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    public Provider<String> eventIdProvider;

    public FlavorAppStageModule flavorAppStageModule;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<KeenHelper> keenHelperProvider;

    /**
     * This is the only field created with its instance. Every other field stays null until
     * something else assigns it.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;

    public Provider<RequestManager> requestManagerProvider;

    public UserProfileProvider_Factory userProfileProviderFactory;

    public AppSettings.EpicsModule appSettingsEpicsModule;

    public SchedulesEpics schedulesEpics;

    public RemindersEpics remindersEpics;

    public UserAttendee.EpicsModule userAttendeeEpicsModule;

    public Attendees.EpicsModule attendeesEpicsModule;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;

    public Provider<LocalTimelineManager> localTimelineManagerProvider;

    public Provider<RpcApi> rpcApiProvider;

    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;

    public Provider<ProfileReactiveDataset> profileDatasetProvider;

    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;

    public Provider<TimelineReactiveDataset> timelineDatasetProvider;

    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;

    public AppConfigsProvider_Factory appConfigsProviderFactory;

    public Provider<Persister> persisterProvider;

    public AppStagePersisterImpl_Factory appStagePersisterFactory;

    /**
     * Sets members in the order of the class chain: BaseActivity, then BaseAppActivity, then
     * BaseMainActivity, then GuideActivity. Keep that order when adding members, so a subclass
     * value is written after the superclass ones.
     */
    @Override
    public void inject(GuideActivity activity) {
      // The event id comes from this stage component, not the outer one. Activities injected here
      // therefore see the current stage's event.
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      // The app id comes from the outer component's AppModule through the factory's static proxy.
      // No Provider is involved, so the proxy is called again on each injection.
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
      // Shared preferences come from the outer component's provider, not from a field of this
      // stage.
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
      // The metadata helper is injected a second time here. BaseMainActivity has its own field,
      // separate from the one set through BaseActivity, and both must be filled.
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(activity, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(activity, userProfileProviderOf());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(activity, settingsCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(activity,
          DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(activity, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(activity, keenHelperProvider.get());
      // These GuideActivity members are the only ones not shared with ModalEventActivity.
      // DetailsGuideActivity gets the same three, through GuideActivity's injector.
      GuideActivity_MembersInjector.injectRemindersProvider(activity, remindersProvider());
      GuideActivity_MembersInjector.injectSettingsProvider(activity, appSettingsProvider());
      GuideActivity_MembersInjector.injectAppearanceCursor(activity, appearanceCursor());
    }

    /**
     * Same sequence as inject(GuideActivity), including the GuideActivity injector calls. Keep the
     * two methods in step when a member is added to any shared base class.
     */
    @Override
    public void inject(DetailsGuideActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(activity, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(activity, userProfileProviderOf());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(activity, settingsCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(activity,
          DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(activity, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(activity, keenHelperProvider.get());
      GuideActivity_MembersInjector.injectRemindersProvider(activity, remindersProvider());
      GuideActivity_MembersInjector.injectSettingsProvider(activity, appSettingsProvider());
      GuideActivity_MembersInjector.injectAppearanceCursor(activity, appearanceCursor());
    }

    /**
     * SpeakersFragment, SponsorsFragment and ExhibitorsFragment share the five
     * AbstractFeatureFragment members and differ only in the bookmark controller. A change to the
     * base members must be made in all three methods.
     */
    @Override
    public void inject(SpeakersFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenterImpl());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      SpeakersFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkControllerImpl());
    }

    @Override
    public void inject(SponsorsFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenterImpl());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      SponsorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkControllerImpl());
    }

    @Override
    public void inject(AttendeeFragment fragment) {
      AttendeeFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkControllerImpl());
      // A new presenter is built on each injection and is not kept by this component.
      // followBookmarkControllerImpl() is called here and again for the fragment's own field, so
      // the two references are set separately.
      AttendeeFragment_MembersInjector.injectPresenter(fragment, new AttendeesPresenterImpl(attendeesProvider(),
          flowUtilsImpl(), followBookmarkControllerImpl(), appSettingsProvider()));
    }

    /**
     * The notifications presenter is built here from its factory, not taken from a Provider, so
     * each injected fragment gets its own instance.
     */
    @Override
    public void inject(NotificationsFragment fragment) {
      NotificationsFragment_MembersInjector.injectAppId(fragment,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      // The application Context comes from the system component, not from this stage.
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      // Fails fast with this message if the system component returns null, so the presenter below
      // is never built without a Context.
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      NotificationsFragment_MembersInjector.injectNotificationsListPresenter(fragment,
          NotificationsListPresenterImpl_Factory.newNotificationsListPresenterImpl(appContext, appColorsCursor(),
              this.briefcaseHelperProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this),
              notificationsDatasetProvider.get(), flowUtilsImpl(), eventsProvider()));
    }

    @Override
    public void inject(SelectParticipantsFragment fragment) {
      SelectParticipantsFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
      SelectParticipantsFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      SelectParticipantsFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
      SelectParticipantsFragment_MembersInjector.injectParticipantsPresenter(fragment, participantSearchPresenterImpl());
      // The chips presenter takes no dependencies. A new one is created for each fragment.
      SelectParticipantsFragment_MembersInjector.injectChipsPresenter(fragment,
          ParticipantChipsPresenterImpl_Factory.newParticipantChipsPresenterImpl());
      // The blocks presenter is tied to the current stage's event id. This is why
      // SelectParticipantsFragment must be injected through the stage component.
      SelectParticipantsFragment_MembersInjector.injectBlocksPresenter(fragment,
          EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(eventId(), conversationsBlocksProvider()));
    }

    @Override
    public void inject(CreateConversationFragment fragment) {
      CreateConversationFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      CreateConversationFragment_MembersInjector.injectSettingsCursor(fragment, hubSettingsCursor());
      // Built with the current event id and the user profile provider. Each injection creates a
      // new presenter.
      CreateConversationFragment_MembersInjector.injectConversationCreatePresenter(fragment,
          ConversationCreatePresenterImpl_Factory.newConversationCreatePresenterImpl(eventId(),
              DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProviderOf(),
              conversationsProvider()));
    }

    @Override
    public void inject(ChatParticipantFragment fragment) {
      ChatParticipantFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenterImpl());
      // The participant presenter is given the RPC API and the user profile provider at
      // construction. It is not a field of this component.
      ChatParticipantFragment_MembersInjector.injectPresenter(fragment,
          ChatParticipantPresenterImpl_Factory.newChatParticipantPresenterImpl(rpcApiProvider.get(),
              userProfileProviderOf()));
      ChatParticipantFragment_MembersInjector.injectAppSettingsCursor(fragment, settingsCursor());
    }

    @Override
    public void inject(SendMessageFragment fragment) {
      BasePostFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      BasePostFragment_MembersInjector.injectMProfileReactiveDataset(fragment, profileDatasetProvider.get());
      SendMessageFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      // The ObjectMapper comes from the system component. The null check below stops a null mapper
      // from being injected silently.
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      SendMessageFragment_MembersInjector.injectMObjectMapper(fragment, objectMapper);
      SendMessageFragment_MembersInjector.injectMFlowUtils(fragment, flowUtilsImpl());
      SendMessageFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
      SendMessageFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      // CreatePostPresenterImpl is created directly with no arguments. A new instance is made for
      // every SendMessageFragment.
      SendMessageFragment_MembersInjector.injectCreatePostPresenter(fragment, new CreatePostPresenterImpl());
    }

    @Override
    public void inject(TimeLineFragment fragment) {
      // TimeLineFragment gets the app configs provider twice, through injectConfigsProvider and
      // injectConfigProvider. These are two separate members and both must stay set.
      TimeLineFragment_MembersInjector.injectMAgregator(fragment, timeLineAgregatorProvider.get());
      TimeLineFragment_MembersInjector.injectConfigsProvider(fragment, getAppConfigsProvider());
      TimeLineFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      TimeLineFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
      TimeLineFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProviderOf());
      TimeLineFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      TimeLineFragment_MembersInjector.injectMFlowUtils(fragment, flowUtilsImpl());
      TimeLineFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
      TimeLineFragment_MembersInjector.injectAppearanceCursor(fragment, appearanceCursor());
      // The polls dataset comes from a method on this component, not from one of the Provider
      // fields.
      TimeLineFragment_MembersInjector.injectMPollsReactiveDataset(fragment, timelinePollsDataset());
      TimeLineFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      TimeLineFragment_MembersInjector.injectConfigProvider(fragment, getAppConfigsProvider());
      TimeLineFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
    }

    @Override
    public void inject(PostDetailsFragment fragment) {
      PostDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      PostDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
      PostDetailsFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      // The timeline dataset is read from its Provider at injection time, so the fragment holds
      // whatever that get() returned.
      PostDetailsFragment_MembersInjector.injectTimelineDataset(fragment, timelineDatasetProvider.get());
      PostDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      PostDetailsFragment_MembersInjector.injectMFlowUtils(fragment, flowUtilsImpl());
      PostDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
    }

    @Override
    public void inject(PhotoDetailsFragment fragment) {
      PhotoDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      PhotoDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      PhotoDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
      PhotoDetailsFragment_MembersInjector.injectAppSettingsCursor(fragment, settingsCursor());
      PhotoDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
    }

    /**
     * This fragment needs only the RPC API, so no other field of this component is read here.
     */
    @Override
    public void inject(NewsQueryFragment fragment) {
      NewsQueryFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
    }

    @Override
    public void inject(ExhibitorsFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenterImpl());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      ExhibitorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkControllerImpl());
    }

    /**
     * ModalEventActivity receives only the BaseActivity and BaseAppActivity members. The
     * BaseMainActivity and GuideActivity members set for the guide activities are left untouched.
     */
    @Override
    public void inject(ModalEventActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
    }
  }
}
