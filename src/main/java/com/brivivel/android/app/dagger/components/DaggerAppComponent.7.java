package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SocialDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.widget.controller.GuideActionMenuController_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger component for the app graph. Each inject method writes a fixed set of members
 * into an already constructed object. Adding a field to a target class means regenerating this
 * class, not editing it by hand, or that field stays null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared preferences provider, read only by the notification settings injection below. It must
   * be assigned before any subcomponent injects that fragment.
   */
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * Module passed to AppModule_ProvideAppIdFactory.proxyProvideAppId whenever an app id is
   * injected, so it must be set before any inject call that needs one.
   */
  public AppModule appModule;

  /**
   * Parent component supplying the app context, object mapper and HTTP client. Every value read
   * from it is wrapped in Preconditions.checkNotNull, so a null from it fails the injection at
   * once instead of leaving a null member.
   */
  public SystemComponent systemComponent;

  // Stage-scoped subcomponent that injects fragments and adapters.
  public final class AppStageComponentImpl implements AppStageComponent {
    /**
     * Built here at field initialisation, unlike the other modules in this class, so it is never
     * null even if nothing assigns it.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

    public UserAttendee.EpicsModule userAttendeeEpicsModule;

    public SchedulesEpics schedulesEpics;

    public RemindersEpics remindersEpics;

    public FlavorAppStageModule flavorAppStageModule;

    /**
     * Factory fields are typed by their concrete factory class rather than Provider, yet they are
     * used the same way. Replacing one with a different provider means changing this field's type.
     */
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorProvider;

    public ReductorModule_ProvideDispatcherFactory provideDispatcherProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> briefcaseEventIdProvider;

    /**
     * Shared by search, favorites, recommendations, ads, schedule, exhibitor, map and polls
     * injections. Each call to get() happens at injection time, once per injected object.
     */
    public Provider<KeenHelper> getMKeenHelperProvider;

    public Provider<RequestManager> requestManagerProvider;

    /**
     * Held alongside rpcApiProvider. Only rpcApiProvider is read in the inject methods shown.
     */
    public Rpcfit_Factory rpcfitProvider;

    public Provider<RpcApi> rpcApiProvider;

    public Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

    public ReductorModule_ProvideAppStateCursorFactory provideAppStateCursorProvider;

    public Provider<TimelineReactiveDataset> provideTimelineReactiveDatasetProvider;

    public Provider<LocalTimelineManager> localTimelineManagerProvider;

    public ReductorModule_AppConfigCursorFactory appConfigCursorProvider;

    public AppConfigsProvider_Factory appConfigsProvider;

    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProvider;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    /**
     * Injects the search fragment with its presenter, analytics helper, hub settings cursor and
     * app configs. Each value is fetched fresh on every call, so reinjecting the fragment replaces
     * its members.
     */
    @Override
    public void inject(SearchFragment fragment) {
      SearchFragment_MembersInjector.injectGlobalSearchPresenter(
          fragment, globalSearchPresenter());
      SearchFragment_MembersInjector.injectKeenHelper(fragment, getMKeenHelperProvider.get());
      SearchFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
      SearchFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
    }

    /**
     * Only the BaseSocialContentAdapter members are written, because TimeLineAdapter has no
     * injector of its own here. A field added directly to TimeLineAdapter would not be filled.
     */
    @Override
    public void inject(TimeLineAdapter timeLineAdapter) {
      BaseSocialContentAdapter_MembersInjector.injectMFlowUtils(
          timeLineAdapter, flowUtils());
      BaseSocialContentAdapter_MembersInjector.injectRpcApi(
          timeLineAdapter, rpcApiProvider.get());
      BaseSocialContentAdapter_MembersInjector.injectAppSettingsProvider(
          timeLineAdapter, appSettingsProvider());
      // appMetadataHelper is a static helper on the outer class that takes the outer instance
      // explicitly. DaggerAppComponent.this is that enclosing component.
      BaseSocialContentAdapter_MembersInjector.injectMAppMetadataHelper(
          timeLineAdapter, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseSocialContentAdapter_MembersInjector.injectMLocalTimelineManager(
          timeLineAdapter, localTimelineManagerProvider.get());
    }

    @Override
    public void inject(TwitterQueryFragment twitterQueryFragment) {
      TwitterQueryFragment_MembersInjector.injectMFlowUtils(
          twitterQueryFragment, flowUtils());
      TwitterQueryFragment_MembersInjector.injectUserProfileProvider(
          twitterQueryFragment, userProfileProviderOf());
      TwitterQueryFragment_MembersInjector.injectMAppMetadataHelper(
          twitterQueryFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      TwitterQueryFragment_MembersInjector.injectColorsCursor(
          twitterQueryFragment, appColorsCursor());
    }

    /**
     * Injects ten members into the favorites fragment. The event id is read from its provider at
     * this moment, so the fragment keeps whatever id was current when it was injected.
     */
    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      FavoritesFragment_MembersInjector.injectMKeenHelper(
          favoritesFragment, getMKeenHelperProvider.get());
      FavoritesFragment_MembersInjector.injectUserProfileProvider(
          favoritesFragment, userProfileProviderOf());
      FavoritesFragment_MembersInjector.injectMAppMetadataHelper(
          favoritesFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      // Like every Provider.get() here, this value is captured at injection time rather than
      // looked up later.
      FavoritesFragment_MembersInjector.injectBriefcaseEventId(
          favoritesFragment, briefcaseEventIdProvider.get());
      FavoritesFragment_MembersInjector.injectBriefcaseHelper(
          favoritesFragment, briefcaseHelperProvider.get());
      FavoritesFragment_MembersInjector.injectMBookmarkController(
          favoritesFragment, followBookmarkController());
      FavoritesFragment_MembersInjector.injectMSessionReminderController(
          favoritesFragment, getSessionReminderController());
      FavoritesFragment_MembersInjector.injectHubSettingsCursor(
          favoritesFragment, hubSettingsCursor());
      FavoritesFragment_MembersInjector.injectAppConfigsProvider(
          favoritesFragment, getAppConfigsProvider());
      FavoritesFragment_MembersInjector.injectBriefcasesStateCursor(
          favoritesFragment, briefcasesCursor());
    }

    @Override
    public void inject(NotesFragment notesFragment) {
      NotesFragment_MembersInjector.injectMBriefcaseHelper(
          notesFragment, briefcaseHelperProvider.get());
      NotesFragment_MembersInjector.injectMAppMetadataHelper(
          notesFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      NotesFragment_MembersInjector.injectUserProfileProvider(
          notesFragment, userProfileProviderOf());
      NotesFragment_MembersInjector.injectMBriefcaseEventId(
          notesFragment, briefcaseEventIdProvider.get());
      NotesFragment_MembersInjector.injectAppConfigsProvider(
          notesFragment, getAppConfigsProvider());
      NotesFragment_MembersInjector.injectHubSettingsCursor(
          notesFragment, hubSettingsCursor());
      NotesFragment_MembersInjector.injectBriefcasesStateCursor(
          notesFragment, briefcasesCursor());
    }

    /**
     * The app id and isSingle come from the outer component, not the stage subcomponent. They are
     * the same for every stage that shares this component.
     */
    @Override
    public void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment) {
      FavoritesNotesByEventFragment_MembersInjector.injectMAppId(
          favoritesNotesByEventFragment,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      FavoritesNotesByEventFragment_MembersInjector.injectIsSingle(
          favoritesNotesByEventFragment, DaggerAppComponent.isSingle(DaggerAppComponent.this));
      FavoritesNotesByEventFragment_MembersInjector.injectMBriefcaseHelper(
          favoritesNotesByEventFragment, briefcaseHelperProvider.get());
      FavoritesNotesByEventFragment_MembersInjector.injectMAppMetadataHelper(
          favoritesNotesByEventFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      FavoritesNotesByEventFragment_MembersInjector.injectUserProfileProvider(
          favoritesNotesByEventFragment, userProfileProviderOf());
      FavoritesNotesByEventFragment_MembersInjector.injectBriefcasesStateCursor(
          favoritesNotesByEventFragment, briefcasesCursor());
      FavoritesNotesByEventFragment_MembersInjector.injectColorsCursor(
          favoritesNotesByEventFragment, appColorsCursor());
    }

    @Override
    public void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment) {
      // The context is fetched from the system component on every injection. A null context aborts
      // injection with the checkNotNull message instead of being stored.
      FavoritesNotesPagerFragment_MembersInjector.injectCtx(
          favoritesNotesPagerFragment,
          Preconditions.checkNotNull(
              DaggerAppComponent.this.systemComponent.getAppContext(),
              "Cannot return null from a non-@Nullable component method"));
      FavoritesNotesPagerFragment_MembersInjector.injectMBriefcaseEventId(
          favoritesNotesPagerFragment, briefcaseEventIdProvider.get());
      FavoritesNotesPagerFragment_MembersInjector.injectMBriefcaseHelper(
          favoritesNotesPagerFragment, briefcaseHelperProvider.get());
      FavoritesNotesPagerFragment_MembersInjector.injectAppConfigsProvider(
          favoritesNotesPagerFragment, getAppConfigsProvider());
      FavoritesNotesPagerFragment_MembersInjector.injectAppSettingsProvider(
          favoritesNotesPagerFragment, appSettingsProvider());
      FavoritesNotesPagerFragment_MembersInjector.injectAppColorsCursor(
          favoritesNotesPagerFragment, appColorsCursor());
    }

    /**
     * AppSettingsFragment gets its user profile provider twice: once through the
     * BaseLogoutFragment injector and once through its own. Both calls use
     * userProfileProviderOf(), and the second write comes last.
     */
    @Override
    public void inject(AppSettingsFragment appSettingsFragment) {
      // Base class members are injected before subclass members, matching how Dagger orders
      // inherited injection.
      BaseLogoutFragment_MembersInjector.injectAppId(
          appSettingsFragment,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseLogoutFragment_MembersInjector.injectRpcApi(
          appSettingsFragment, rpcApiProvider.get());
      BaseLogoutFragment_MembersInjector.injectUserProfileProvider(
          appSettingsFragment, userProfileProviderOf());
      AppSettingsFragment_MembersInjector.injectUserProfileProvider(
          appSettingsFragment, userProfileProviderOf());
    }

    /**
     * DevicesManageFragment declares no members of its own here, so only the BaseLogoutFragment
     * members are set.
     */
    @Override
    public void inject(DevicesManageFragment devicesManageFragment) {
      BaseLogoutFragment_MembersInjector.injectAppId(
          devicesManageFragment,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseLogoutFragment_MembersInjector.injectRpcApi(
          devicesManageFragment, rpcApiProvider.get());
      BaseLogoutFragment_MembersInjector.injectUserProfileProvider(
          devicesManageFragment, userProfileProviderOf());
    }

    @Override
    public void inject(NotificationSettingsFragment notificationSettingsFragment) {
      NotificationSettingsFragment_MembersInjector.injectRpcApi(
          notificationSettingsFragment, rpcApiProvider.get());
      NotificationSettingsFragment_MembersInjector.injectUserProfileProvider(
          notificationSettingsFragment, userProfileProviderOf());
      // This reads the outer component's preferences provider. If that provider was never
      // assigned, this line throws a NullPointerException.
      NotificationSettingsFragment_MembersInjector.injectMSharedPreferences(
          notificationSettingsFragment, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
    }

    @Override
    public void inject(RecommendationsSettingsFragment recommendationsSettingsFragment) {
      RecommendationsSettingsFragment_MembersInjector.injectRpcApi(
          recommendationsSettingsFragment, rpcApiProvider.get());
      RecommendationsSettingsFragment_MembersInjector.injectKeenHelper(
          recommendationsSettingsFragment, getMKeenHelperProvider.get());
      RecommendationsSettingsFragment_MembersInjector.injectUserProfileProvider(
          recommendationsSettingsFragment, userProfileProviderOf());
    }

    /**
     * Only the AbstractCredentialsModifyFragment presenter is injected. Any member declared on
     * ChangePasswordFragment itself is left unset.
     */
    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(
          changePasswordFragment, credentialsModificationPresenter());
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      EditProfileFragment_MembersInjector.injectProfileEditingPresenter(
          editProfileFragment, profileEditingPresenter());
      // A new social networks presenter is built on every injection, so it is not shared with
      // other fragments. The object mapper is checked for null before construction.
      EditProfileFragment_MembersInjector.injectSocialNetworksPresenter(
          editProfileFragment,
          ProfileSocialNetworksPresenterImpl_Factory.newProfileSocialNetworksPresenterImpl(
              userProfileProviderOf(),
              settingsCursor(),
              Preconditions.checkNotNull(DaggerAppComponent.this.systemComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method"),
              rpcApiProvider.get()));
      EditProfileFragment_MembersInjector.injectColorsCursor(editProfileFragment, appColorsCursor());
    }

    @Override
    public void inject(UpdateProfileFragment updateProfileFragment) {
      UpdateProfileFragment_MembersInjector.injectProfileEditingPresenter(
          updateProfileFragment, profileEditingPresenter());
      UpdateProfileFragment_MembersInjector.injectColorsCursor(updateProfileFragment, appColorsCursor());
    }

    @Override
    public void inject(GuideDashboardFragment guideDashboardFragment) {
      GuideDashboardFragment_MembersInjector.injectAppConfigsProvider(
          guideDashboardFragment, getAppConfigsProvider());
      GuideDashboardFragment_MembersInjector.injectAppearanceCursor(
          guideDashboardFragment, appearanceCursor());
    }

    @Override
    public void inject(GuideDashboardGridFragment guideDashboardGridFragment) {
      GuideDashboardGridFragment_MembersInjector.injectConfigProvider(
          guideDashboardGridFragment, getAppConfigsProvider());
    }

    /**
     * The user profile provider belongs to the WebViewFragment base class, and the colors cursor
     * belongs to WebViewFeatureFragment itself.
     */
    @Override
    public void inject(WebViewFeatureFragment webViewFeatureFragment) {
      WebViewFragment_MembersInjector.injectUserProfileProvider(
          webViewFeatureFragment, userProfileProviderOf());
      WebViewFeatureFragment_MembersInjector.injectAppColorsCursor(
          webViewFeatureFragment, appColorsCursor());
    }

    @Override
    public void inject(GuideDashboardListFragment guideDashboardListFragment) {
      GuideDashboardListFragment_MembersInjector.injectAppearanceCursor(
          guideDashboardListFragment, appearanceCursor());
      GuideDashboardListFragment_MembersInjector.injectConfigProvider(
          guideDashboardListFragment, getAppConfigsProvider());
    }

    @Override
    public void inject(AdsGalleryFragment adsGalleryFragment) {
      AdsGalleryFragment_MembersInjector.injectObjectMapper(
          adsGalleryFragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.systemComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method"));
      AdsGalleryFragment_MembersInjector.injectMKeenHelper(
          adsGalleryFragment, getMKeenHelperProvider.get());
    }

    @Override
    public void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment) {
      ResetPasswordStep1Fragment_MembersInjector.injectRpcApi(
          resetPasswordStep1Fragment, rpcApiProvider.get());
    }

    @Override
    public void inject(ScheduleFilteredListFragment scheduleFilteredListFragment) {
      ScheduleFilteredListFragment_MembersInjector.injectMKeenHelper(
          scheduleFilteredListFragment, getMKeenHelperProvider.get());
      ScheduleFilteredListFragment_MembersInjector.injectMSessionReminderController(
          scheduleFilteredListFragment, getSessionReminderController());
      ScheduleFilteredListFragment_MembersInjector.injectScheduleProvider(
          scheduleFilteredListFragment, scheduleProvider());
    }

    /**
     * Injection follows the class hierarchy from the GuideItemFragment base, through
     * BaseDetailsFragment, then SocialDetailsFragment. Each layer only writes its own fields.
     */
    @Override
    public void inject(ExhibitorDetailsFragment exhibitorDetailsFragment) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(
          exhibitorDetailsFragment, getMKeenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(
          exhibitorDetailsFragment, appConfigCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(
          exhibitorDetailsFragment, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(
          exhibitorDetailsFragment, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(
          exhibitorDetailsFragment, ratingPanelController());
      SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(
          exhibitorDetailsFragment, timeLineAgregatorProvider.get());
      // A fresh GuideActionMenuController is built around a bookmark controller from
      // followBookmarkController() each time, so its state is per fragment.
      SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(
          exhibitorDetailsFragment,
          GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
    }

    @Override
    public void inject(MapListFragment mapListFragment) {
      MapListFragment_MembersInjector.injectMKeenHelper(
          mapListFragment, getMKeenHelperProvider.get());
      MapListFragment_MembersInjector.injectMBookmarkController(
          mapListFragment, followBookmarkController());
    }

    /**
     * Only the HTTP client is injected, taken from the system component. A null client fails here
     * through checkNotNull.
     */
    @Override
    public void inject(ExhibitMapQueryFragment exhibitMapQueryFragment) {
      ExhibitMapQueryFragment_MembersInjector.injectMOkHttpClient(
          exhibitMapQueryFragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.systemComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(EditMessageFragment editMessageFragment) {
      BasePostFragment_MembersInjector.injectColorsCursor(
          editMessageFragment, appColorsCursor());
      BasePostFragment_MembersInjector.injectMProfileReactiveDataset(
          editMessageFragment, profileReactiveDatasetProvider.get());
      EditMessageFragment_MembersInjector.injectMLocalTimelineManager(
          editMessageFragment, localTimelineManagerProvider.get());
    }

    @Override
    public void inject(LikesListFragment likesListFragment) {
      LikesListFragment_MembersInjector.injectMBookmarkController(
          likesListFragment, followBookmarkController());
      // The likes presenter is constructed here per injection. Its arguments are fixed in order:
      // attendee provider, app settings, then RPC API.
      LikesListFragment_MembersInjector.injectPresenter(
          likesListFragment,
          LikesListPresenterImpl_Factory.newLikesListPresenterImpl(
              userAttendeeProviderOf(),
              appSettingsProvider(),
              rpcApiProvider.get()));
    }

    /**
     * The polls dataset comes from timelinePollsDataset(), a helper of this subcomponent, not from
     * a Provider field.
     */
    @Override
    public void inject(SessionPollsFragment sessionPollsFragment) {
      SessionPollsFragment_MembersInjector.injectRpcApi(
          sessionPollsFragment, rpcApiProvider.get());
      SessionPollsFragment_MembersInjector.injectMKeenHelper(
          sessionPollsFragment, getMKeenHelperProvider.get());
      SessionPollsFragment_MembersInjector.injectMPollsReactiveDataset(
          sessionPollsFragment, timelinePollsDataset());
    }
  }
}
