package com.brivivel.android.app.dagger.components;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SocialDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_MembersInjector;
import com.brivivel.android.app.fragments.schedule.BaseSessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.widget.controller.GuideActionMenuController_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import vendor.inject.util.core.checks.NullChecks;

import javax.inject.Provider;

/**
 * Dagger-style component for the app scope: it holds the app-wide module, the system component and
 * the app shared-preferences provider, and AppStageComponentImpl reads them through the outer
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {

  public AppModule appModule;
  public SystemComponent systemComponent;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * Inner (non-static) class, so every stage component is tied to one DaggerAppComponent and reads
   * appModule, systemComponent and provideAppSharedPrefsProvider from it. A stage component needs
   * those outer fields set before any inject call.
   */
  public final class AppStageComponentImpl implements AppStageComponent {

    /**
     * This is the only stage field with an initializer. Every other field starts as null and must
     * be assigned before the first inject call, or that call throws NullPointerException.
     */
    public ReductorModule reductorModule = new ReductorModule();
    public UserAttendee.EpicsModule userAttendeeEpicsModule;
    public Attendees.EpicsModule attendeesEpicsModule;
    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
    public Provider<String> eventIdProvider;
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
    public Provider<String> briefcaseEventIdProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public AppStagePersisterImpl_Factory appStagePersisterFactory;
    public Provider<KeenHelper> keenHelperProvider;
    public Provider<RequestManager> requestManagerProvider;
    public Rpcfit_Factory rpcfitFactory;
    public Provider<RpcApi> rpcApiProvider;

    public UserProfileProvider_Factory userProfileProviderFactory;

    public Provider<ProfileReactiveDataset> profileDatasetProvider;

    public ReductorModule_ProvideAppStateCursorFactory appStateCursorFactory;
    public UserAttendeeProvider_Factory userAttendeeProviderFactory;
    public Provider<TimelineReactiveDataset> timelineDatasetProvider;
    public ImageUploader_Factory imageUploaderFactory;
    public Provider<LocalTimelineManager> localTimelineManagerProvider;
    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;
    public AppConfigsProvider_Factory appConfigsProviderFactory;
    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
    public Provider<TimeLineAgregator> timeLineAgregatorProvider;
    public FlavorAppStageModule flavorAppStageModule;
    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;
    public RemindersEpics remindersEpics;
    public SchedulesEpics schedulesEpics;


    /**
     * Each public inject overload only delegates to its private inject method. The private helpers
     * return the instance, but that return value is dropped here.
     */
    @Override
    public void inject(AttendeeProfileFragment attendeeProfileFragment) {
      injectAttendeeProfileFragment(attendeeProfileFragment);
    }

    @Override
    public void inject(AddTagFragment addTagFragment) {
      injectAddTagFragment(addTagFragment);
    }

    @Override
    public void inject(NewNoteFragment newNoteFragment) {
      injectNewNoteFragment(newNoteFragment);
    }

    @Override
    public void inject(ViewNoteFragment viewNoteFragment) {
      injectViewNoteFragment(viewNoteFragment);
    }

    @Override
    public void inject(LogoutActivity logoutActivity) {
      injectLogoutActivity(logoutActivity);
    }

    @Override
    public void inject(RatingFragment ratingFragment) {
      injectRatingFragment(ratingFragment);
    }

    @Override
    public void inject(SessionFragment sessionFragment) {
      injectSessionFragment(sessionFragment);
    }

    @Override
    public void inject(RecommendedSessionFragment recommendedSessionFragment) {
      injectRecommendedSessionFragment(recommendedSessionFragment);
    }

    @Override
    public void inject(DayFragment dayFragment) {
      injectDayFragment(dayFragment);
    }

    @Override
    public void inject(SpeakerDetailsFragment speakerDetailsFragment) {
      injectSpeakerDetailsFragment(speakerDetailsFragment);
    }

    @Override
    public void inject(SponsorDetailsFragment sponsorDetailsFragment) {
      injectSponsorDetailsFragment(sponsorDetailsFragment);
    }

    @Override
    public void inject(AttendeeFilteredListFragment attendeeFilteredListFragment) {
      injectAttendeeFilteredListFragment(attendeeFilteredListFragment);
    }

    @Override
    public void inject(ModalActivity modalActivity) {
      injectModalActivity(modalActivity);
    }

    @Override
    public void inject(MapsFilteredListFragment mapsFilteredListFragment) {
      injectMapsFilteredListFragment(mapsFilteredListFragment);
    }

    @Override
    public void inject(SchedulePagerFragment schedulePagerFragment) {
      injectSchedulePagerFragment(schedulePagerFragment);
    }

    @Override
    public void inject(PlaceFragment placeFragment) {
      injectPlaceFragment(placeFragment);
    }

    /**
     * The app id is read straight from appModule through the module proxy on every call, so
     * appModule must be set on the outer component first.
     */
    private ViewNoteFragment injectViewNoteFragment(ViewNoteFragment instance) {
      ViewNoteFragment_MembersInjector.injectMAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));

      ViewNoteFragment_MembersInjector.injectAttendeesCursor(instance, attendeesCursor());
      ViewNoteFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());

      return instance;
    }

    private AddTagFragment injectAddTagFragment(AddTagFragment instance) {
      AddTagFragment_MembersInjector.injectGlobalSearchPresenter(instance, globalSearchPresenter());

      return instance;
    }

    private AttendeeSocialController injectAttendeeSocialController(
        AttendeeSocialController instance) {
      AttendeeSocialController_MembersInjector.injectMProfileReactiveDataset(instance, profileDatasetProvider.get());
      AttendeeSocialController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      AttendeeSocialController_MembersInjector.injectMFlowUtils(instance, flowUtils());
      AttendeeSocialController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
      // The object mapper comes from the system component on every call, not from a cached
      // provider. A null result is turned into an immediate failure instead of a controller
      // holding a null mapper.
      ObjectMapper objectMapper = systemComponent.getObjectMapper();
      // The message names the contract being enforced: getObjectMapper is a non-@Nullable
      // component method, so a null here counts as a broken component, not as a valid value.
      NullChecks.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      AttendeeSocialController_MembersInjector.injectMMapper(instance, objectMapper);
      return instance;
    }

    private AttendeeProfileFragment injectAttendeeProfileFragment(
        AttendeeProfileFragment instance
    ) {
      AttendeeProfileFragment_MembersInjector.injectEventId(instance, eventId());

      AttendeeProfileFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
      AttendeeProfileFragment_MembersInjector.injectMBadgeTagsReactiveDataset(instance, badgeTagsDatasetProvider.get());
      AttendeeProfileFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      // A new GuideActionMenuController is built on every injection, wrapping whatever
      // followBookmarkController() returns at that moment. Nothing here shares one menu controller
      // between fragments.
      AttendeeProfileFragment_MembersInjector.injectMenuController(instance, GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
      AttendeeProfileFragment_MembersInjector.injectConfigProvider(instance, getAppConfigsProvider());
      AttendeeProfileFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      AttendeeProfileFragment_MembersInjector.injectConversationsProvider(instance, conversationsProvider());
      // The info and social controllers are built with their no-argument factories and then filled
      // in place before being handed to the fragment. The fragment therefore receives fully
      // injected controllers, and each injection of a profile fragment gets its own new pair.
      AttendeeProfileFragment_MembersInjector.injectInfoController(instance, injectAttendeeInfoController(AttendeeInfoController_Factory.newAttendeeInfoController()));
      AttendeeProfileFragment_MembersInjector.injectSocialController(instance, injectAttendeeSocialController(AttendeeSocialController_Factory.newAttendeeSocialController()));

      AttendeeProfileFragment_MembersInjector.injectColorsCursor(instance, appColorsCursor());
      AttendeeProfileFragment_MembersInjector.injectMPollsReactiveDataset(instance, timelinePollsDataset());
      AttendeeProfileFragment_MembersInjector.injectUserAttendeeProvider(instance, userAttendeeProviderOf());
      AttendeeProfileFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      AttendeeProfileFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());

      return instance;
    }

    /**
     * It fills an already constructed controller in place and returns the same object, so the
     * caller can hand it straight to the fragment.
     */
    private AttendeeInfoController injectAttendeeInfoController(AttendeeInfoController instance) {

      AttendeeInfoController_MembersInjector.injectEventId(instance, eventId());
      AttendeeInfoController_MembersInjector.injectMFlowUtils(instance, flowUtils());
      AttendeeInfoController_MembersInjector.injectConversationsProvider(instance, conversationsProvider());
      AttendeeInfoController_MembersInjector.injectMBadgeTagsReactiveDataset(instance, badgeTagsDatasetProvider.get());
      AttendeeInfoController_MembersInjector.injectSettingsProvider(instance, appSettingsProvider());
      AttendeeInfoController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());

      return instance;
    }

    private NewNoteFragment injectNewNoteFragment(NewNoteFragment instance) {
      // The briefcase event id is resolved from its own provider, separate from eventId(). Notes
      // and ratings key off this value rather than the plain event id.
      NewNoteFragment_MembersInjector.injectMBriefcaseEventId(instance, briefcaseEventIdProvider.get());
      NewNoteFragment_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      NewNoteFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      return instance;
    }

    /**
     * The order follows the class hierarchy: BaseActivity members first, then BaseAppActivity
     * members. ModalActivity repeats the same sequence, so a change to either base class's
     * injected members has to be mirrored in both methods.
     */
    private LogoutActivity injectLogoutActivity(LogoutActivity instance) {

      BaseActivity_MembersInjector.injectEventId(instance, eventId());
      // The metadata helper comes from a static accessor on the outer class, with the outer
      // instance passed in explicitly. That is why the qualified DaggerAppComponent.this is needed
      // inside this inner class.
      BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

      BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      // App shared preferences come from the outer component's provider, while
      // sharedPreferencesProvider (used by the schedule pager) is a separate stage-level provider.
      // Swapping one for the other would change which preferences store the screen reads.
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      return instance;
    }

    /**
     * The rating fragment uses the hub settings cursor and the briefcase event id, matching what
     * NewNoteFragment uses for the event key.
     */
    private RatingFragment injectRatingFragment(RatingFragment instance) {
      RatingFragment_MembersInjector.injectHubSettingsCursor(instance, hubSettingsCursor());
      RatingFragment_MembersInjector.injectMBriefcaseEventId(instance, briefcaseEventIdProvider.get());
      RatingFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      return instance;
    }

    /**
     * Injection runs from the most general class down: GuideItemFragment, then
     * BaseDetailsFragment, then BaseSessionFragment, then SessionFragment's own members.
     * RecommendedSessionFragment runs the same chain but stops before the SessionFragment-specific
     * step.
     */
    private SessionFragment injectSessionFragment(SessionFragment instance) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(instance, appConfigCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, ratingPanelController());
      BaseSessionFragment_MembersInjector.injectPollsPresenter(instance, sessionPollsPresenter());
      BaseSessionFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());
      BaseSessionFragment_MembersInjector.injectMenuController(instance, sessionMenuController());
      SessionFragment_MembersInjector.injectReminderController(instance, getSessionReminderController());
      // The recommended-sessions presenter is built directly with its arguments on each injection.
      // The argument order must match the factory signature: rpc api, analytics helper, configs,
      // settings, user profile, briefcase helper.
      SessionFragment_MembersInjector.injectRecommendedSessionsPresenter(instance,
          RecommendedSessionListPresenterImpl_Factory.newRecommendedSessionListPresenterImpl(
              rpcApiProvider.get(), keenHelperProvider.get(),
              getAppConfigsProvider(), appSettingsProvider(), userProfileProviderOf(), briefcaseHelperProvider.get()));
      // The registration presenter is built from the schedule and reminders providers on each
      // injection, so it is never reused across fragments.
      SessionFragment_MembersInjector.injectRegistrationSessionPresenter(instance,
          RegistrationSessionPresenterImpl_Factory.newRegistrationSessionPresenterImpl(
              scheduleProvider(), remindersProvider()));
      SessionFragment_MembersInjector.injectColorsCursor(instance, appColorsCursor());

      return instance;
    }

    /**
     * Same chain as injectSessionFragment through the BaseSessionFragment members, but it gets no
     * reminder controller, no recommended-sessions or registration presenter, and no colors
     * cursor.
     */
    private RecommendedSessionFragment injectRecommendedSessionFragment(
        RecommendedSessionFragment instance
    ) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(instance, appConfigCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, ratingPanelController());
      BaseSessionFragment_MembersInjector.injectPollsPresenter(instance, sessionPollsPresenter());
      BaseSessionFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());
      BaseSessionFragment_MembersInjector.injectMenuController(instance, sessionMenuController());

      return instance;
    }

    private DayFragment injectDayFragment(DayFragment instance) {
      DayFragment_MembersInjector.injectMSessionReminderController(instance, getSessionReminderController());
      DayFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      // A new day presenter is created on each injection from configs, schedule, user profile and
      // the rpc api. The argument order must match the factory.
      DayFragment_MembersInjector.injectPresenter(instance,
          ScheduleDayPresenterImpl_Factory.newScheduleDayPresenterImpl(getAppConfigsProvider(), scheduleProvider(), userProfileProviderOf(), rpcApiProvider.get()));

      return instance;
    }

    /**
     * Speaker and sponsor details share the GuideItem, BaseDetails and SocialDetails members. Only
     * speaker details also receive a reminder controller.
     */
    private SpeakerDetailsFragment injectSpeakerDetailsFragment(SpeakerDetailsFragment instance) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(instance, appConfigCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, ratingPanelController());
      SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(instance, timeLineAgregatorProvider.get());
      SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(instance, GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
      SpeakerDetailsFragment_MembersInjector.injectReminderController(instance, getSessionReminderController());

      return instance;
    }

    private SponsorDetailsFragment injectSponsorDetailsFragment(SponsorDetailsFragment instance) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(instance, appConfigCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, ratingPanelController());
      SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(instance, timeLineAgregatorProvider.get());
      SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(instance, GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));

      return instance;
    }

    /**
     * Besides the shared analytics and bookmark members, the attendee list gets the hub settings
     * and colors cursors and a search presenter. The maps list gets only the analytics and
     * bookmark members.
     */
    private AttendeeFilteredListFragment injectAttendeeFilteredListFragment(
        AttendeeFilteredListFragment instance) {

      AttendeeFilteredListFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      AttendeeFilteredListFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());
      AttendeeFilteredListFragment_MembersInjector.injectHubSettingsCursor(instance, hubSettingsCursor());
      AttendeeFilteredListFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      AttendeeFilteredListFragment_MembersInjector.injectAttendeeSearchPresenter(instance, attendeeSearchPresenter());

      return instance;
    }

    private MapsFilteredListFragment injectMapsFilteredListFragment(
        MapsFilteredListFragment instance) {

      MapsFilteredListFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      MapsFilteredListFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());

      return instance;
    }

    /**
     * Same member set and order as injectLogoutActivity. Both activities depend only on the shared
     * base-class injectors, with no members of their own.
     */
    private ModalActivity injectModalActivity(ModalActivity instance) {
      BaseActivity_MembersInjector.injectEventId(instance, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

      BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      return instance;
    }

    private SchedulePagerFragment injectSchedulePagerFragment(SchedulePagerFragment instance) {
      SchedulePagerFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      SchedulePagerFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      // The schedule presenter takes the stage-level preferences provider, not the app-wide one,
      // together with the outer component's metadata helper.
      SchedulePagerFragment_MembersInjector.injectPresenter(instance,
          SchedulePresenterImpl_Factory.newSchedulePresenterImpl(sharedPreferencesProvider.get(),
              getAppConfigsProvider(), scheduleConfigsProvider(), scheduleProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
      return instance;
    }

    /**
     * PlaceFragment receives a colors presenter and a briefcase helper twice: once through the
     * GuideItemFragment injector and once through its own. The two are obtained by separate calls,
     * so each field gets whatever that call returns.
     */
    private PlaceFragment injectPlaceFragment(PlaceFragment instance) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(instance, appConfigCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());

      PlaceFragment_MembersInjector.injectMenuController(instance, GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
      PlaceFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenter());
      PlaceFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());

      return instance;
    }
  }
}
