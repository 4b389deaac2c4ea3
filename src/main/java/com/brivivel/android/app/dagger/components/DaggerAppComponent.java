/*
 * Builds and wires the app's object graph. The Builder collects a SystemComponent, an AppModule
 * and the reductor and epic modules, and DaggerAppComponent turns them into providers in
 * initialize, where a DelegateFactory breaks the cycle between the global store and the RPC stack
 * its own epics use. AppStageComponentImpl is created per AppStageModule through
 * createAppStageComponent: it adds stage-level preferences, persister, request manager and RpcApi
 * on top of the outer providers, then fills activities, fragments, services and helpers through
 * their members injectors. EventsSearchComponentImpl sits one level deeper and reads from both
 * enclosing instances. Data flows from system objects to the HTTP client, headers and session,
 * then to request managers and RpcApi instances, then to epics, datasets and presenters. Stage
 * cursors and dispatchers are derived from the one global store using the app id and the event id.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity_MembersInjector;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_CameraStateCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MessagesCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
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
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_RemindersStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SchedulesCursorFactory;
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
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_ClearFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlacklistProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnBlacklistUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateIgnoredProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions_Epics_UpdateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ClearConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationCreatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationRemovedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_CreateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_EditConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_LeaveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnConversationsListUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnErrorFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_SwitchConversationMuteFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_UpdateConversationFactory;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_EditFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_SendFactory;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ClearMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadNewMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadPreviousMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkActiveFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkReadFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseAboutSectionFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SocialDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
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
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment_MembersInjector;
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
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.gcm.AnnouncementHandlerImpl_Factory;
import com.brivivel.android.app.gcm.ChatMessageHandlerImpl_Factory;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.gcm.FcmIntentService_MembersInjector;
import com.brivivel.android.app.gcm.NotificationHandlerImpl_Factory;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl_Factory;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.CameraConfigProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider_Factory;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider_Factory;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider_Factory;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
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
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.utils.SearchEngine_Factory;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper_Factory;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionMenuController_Factory;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionMenuController;
import com.brivivel.android.app.widget.controller.SessionMenuController_Factory;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component that wires the app graph; every provider field is assigned once in initialize and
 * read afterwards, so fields are only usable after it returns.
 *
 * Wires the app-wide objects and exposes the per-stage subcomponent. The three fields below are
 * assigned from outside this class, so any member reached through them fails if it is used before
 * they are set.
 *
 * Component that fills app-wide dependencies. The nested stage component reads appModule,
 * provideAppSharedPrefsProvider and systemComponent from here, so all three must be set before any
 * inject call on it.
 *
 * Generated Dagger component for the app graph. Each inject method writes a fixed set of members
 * into an already constructed object. Adding a field to a target class means regenerating this
 * class, not editing it by hand, or that field stays null.
 *
 * Dagger-style component for the app scope: it holds the app-wide module, the system component and
 * the app shared-preferences provider, and AppStageComponentImpl reads them through the outer
 * instance.
 *
 * Root component. It owns the app-wide providers (shared preferences, meta store, persister) and
 * the modules that the nested AppStageComponentImpl reaches through DaggerAppComponent.this.
 * Fields are public so the nested classes and static helpers can read them directly.
 *
 * The Builder gathers the dependencies, and build() hands itself to the DaggerAppComponent
 * constructor. The system component, AppModule and the reductor modules are held here so that
 * nested components can reach them through DaggerAppComponent.this.
 *
 * Dagger component for the app scope. The scoped providers built in initialize make per-component
 * singletons, and every getter below builds a fresh object or cursor on each call. Because of
 * that, callers that need one shared instance have to go through a scoped provider, not these
 * getters.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

  /**
   * Module passed to AppModule_ProvideAppIdFactory.proxyProvideAppId whenever an app id is
   * injected, so it must be set before any inject call that needs one.
   *
   * Module instances come from the Builder. The getters dereference them directly, so each one
   * must be non-null by the time initialize runs.
   */
  public AppModule appModule;

  /**
   * Parent component supplying the app context, object mapper and HTTP client. Every value read
   * from it is wrapped in Preconditions.checkNotNull, so a null from it fails the injection at
   * once instead of leaving a null member.
   *
   * The parent component supplies the Context and other system-level objects. Calls into it are
   * checked for null where a value is used directly, as in getAppMetadataHelper.
   */
  public SystemComponent systemComponent;

  /**
   * Copied from the Builder in the constructor and read again by every outer cursor getter on each
   * call. initialize uses the builder's reference to the same object for the meta-epic,
   * meta-store, access-cursor and profile-cursor factories. Assigning another module to this field
   * later would therefore change what the getters return but not what those factories were already
   * given.
   */
  public AppReductorModule appReductorModule;

  /**
   * Read on each call of getCursorOfFlavorAppState. The flavor state reducer that goes into the
   * meta store was created in initialize from the builder's reference to this same module, so both
   * sides work on one module object.
   */
  public FlavorAppReductorModule flavorAppReductorModule;

  /**
   * Holds a DelegateFactory from the middle of initialize onward. A get() before
   * setDelegatedProvider has run throws IllegalStateException, which is DelegateFactory's rule.
   * After that call, every get() goes through the DoubleCheck installed behind it, so outer
   * getters, the stage component and dispatcher() all see one store for the life of this
   * component.
   */
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;

  /**
   * Wrapper that calls SystemComponent.getCommitHandler on every get(). initialize creates it
   * after the store. Only the stage-level dataset factories take it (notifications, profile,
   * timeline, polls, sponsor ads, badge tags), and those are created only after initialize has
   * returned.
   */
  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;

  /**
   * Wrapper that calls SystemComponent.getObjectMapper on every get() and caches nothing, so
   * whether one mapper is shared depends on SystemComponent. The app persister, the RPC client and
   * the stage persister, datasets, uploader and aggregator all receive it.
   */
  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;

  /**
   * Caching provider over AppPersisterImpl, built from the app preferences and the object mapper.
   * App-level epics, the meta store, one reminder epic and LogoutHelper get this one persister.
   * Stage epics persist through appStagePersisterProvider, which is built with this one as an
   * input.
   */
  public Provider<Persister> providesPersisterProvider;

  /**
   * Wrapper that asks SystemComponent for the HTTP client on every get(). The cached RpcApiClient
   * takes it once. The stage imageUploaderFactory takes it as well and resolves it again each time
   * that factory builds an uploader.
   */
  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;

  /**
   * Caching provider for the app-wide preferences, created from the app context and the app id.
   * The first get() fixes the instance for this component. Activities, navigation, events screens,
   * notification handlers and the notifications, profile and badge tags datasets use it, while
   * per-stage data goes to sharedPreferencesProvider.
   */
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * Wrapper for the application Context that calls SystemComponent on each get(). It feeds the app
   * preferences, the appearance epics, AppMetadataHelper_Factory, and the stage preferences,
   * persister and local timeline factories.
   */
  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;

  /**
   * The app-level RpcApi, created once from the unscoped RequestManager factory, and shared by
   * every app-level epic that calls the backend. Stage code does not use it: it calls
   * rpcApiProvider, which is built from an Rpcfit that takes the stage event id factory.
   */
  public Provider<RpcApi> provideAppRpcApiProvider;

  /**
   * A single RpcApiClient built from the HTTP client and the object mapper. The session manager,
   * the outer request manager factory and the stage request manager all share this client.
   */
  public Provider<RpcApiClient> rpcApiClientProvider;

  /**
   * Unscoped, so each get() builds new RpcHeaders from the app id. The session manager and the
   * outer request manager take it directly. The stage reaches this concrete factory through the
   * static rpcHeadersProvider accessor and passes it to its request manager and image uploader
   * factories.
   */
  public RpcHeaders_Factory rpcHeadersProvider;

  /**
   * One SessionManager per component, built from the persister, the RPC client and the headers
   * factory. Every AccessManager receives this same instance, whether it comes from
   * accessManagerProvider or from getAccessManager.
   */
  public Provider<SessionManager> sessionManagerProvider;

  /**
   * Set provider over the 52 app-level epic providers added in initialize. None of those providers
   * is cached, so each get() of this set asks every one of them again and returns a new set of new
   * epic objects.
   */
  public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;

  /**
   * The raw factory behind providesPersisterProvider. Only the cached wrapper is handed on to
   * consumers. A get() on this field directly would construct a second AppPersisterImpl beside the
   * shared one.
   */
  public AppPersisterImpl_Factory appPersisterImplProvider;

  /**
   * Unscoped AccessSettings cursor built over the delegate store, so each get() gives a fresh
   * cursor. The access manager factory takes it, and getAccessManager wraps the same factory in
   * DoubleCheck.lazy.
   */
  public AppReductorModule_AccessCursorFactory accessCursorProvider;

  /**
   * Unscoped RequestManager factory. In this class its only consumer is the cached app RpcApi
   * provider, so one RequestManager ends up behind the app-level RpcApi.
   */
  public RequestManager_Factory requestManagerProvider;

  /**
   * Unscoped, so each get() builds a new AccessManager over the shared session manager. Besides
   * the outer request manager, the stage request manager and the stage image uploader factory take
   * it through the static accessManagerProvider accessor.
   */
  public AccessManager_Factory accessManagerProvider;

  public Conversations_EpicsModule_LeaveFactory leaveProvider;

  public Conversations_EpicsModule_UpdateConversationFactory updateConversationProvider;

  /**
   * Conversations error epic, built from the module alone. Like the conversationCreated,
   * conversationUpdated, conversationRemoved and onGlobalClear epics, it takes neither an RpcApi
   * nor a persister.
   */
  public Conversations_EpicsModule_OnErrorFactory onErrorProvider;

  public MessageManagement_Epics_EditFactory editProvider;

  public MessageManagement_Epics_SendFactory sendProvider;

  /**
   * Holds the MessageManagement remove epic factory, while removeProvider holds the Conversations
   * one. Both are added to the global epic set as separate entries.
   */
  public MessageManagement_Epics_RemoveFactory removeProvider2;

  public MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider;

  public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;

  /**
   * The UserProfile reload epic factory. reloadProvider2 holds the Conversations reload and
   * reloadProvider3 the Messages reload; all three are bound to the app-level RpcApi.
   */
  public UserProfile_EpicsModule_ReloadFactory reloadProvider;

  public UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider;

  public UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider;

  public UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;

  public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;

  public Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider;

  public Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider;

  public Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider;

  /**
   * The single epic taken from the ChatPermissions.Epics module. It calls the backend through the
   * app-level RpcApi.
   */
  public ChatPermissions_Epics_UpdateFactory updateProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory
      restoreFromCacheAppearanceProvider;

  public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;

  /**
   * Unscoped, so each get() asks AppModule.provideIsSingle with a new AppMetadataHelper. The stage
   * event-id and briefcase-event-id factories that receive it see the flag as it is when they
   * resolve it.
   */
  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;

  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;

  /**
   * Reducer factory for the flavor-specific state slice. It is passed to the meta store factory
   * together with the module, the epic set and the persister.
   */
  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory
      provideFlavorAppStateReducerProvider;

  public Briefcases_BriefcasesEpics_SyncFactory syncProvider;

  public ChatBlocks_Epics_UnblockFactory unblockProvider;

  public ChatBlocks_Epics_BlockFactory blockProvider;

  public ChatBlocks_Epics_UpdateIgnoredProfilesFactory updateIgnoredProfilesProvider;

  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider;

  public ChatBlocks_Epics_UpdatedFactory updatedProvider;

  public Conversations_EpicsModule_OnConversationsListUpdatedFactory
      onConversationsListUpdatedProvider;

  /**
   * The Conversations global-clear epic. onGlobalClearProvider2 holds the MessageCaching one,
   * which takes the persister, and onGlobalClearProvider3 holds the ChatBlocks one.
   */
  public Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider;

  public Conversations_EpicsModule_EditConversationFactory editConversationProvider;

  public Conversations_EpicsModule_SwitchConversationMuteFactory switchConversationMuteProvider;

  public Conversations_EpicsModule_ReloadFactory reloadProvider2;

  public Conversations_EpicsModule_RemoveFactory removeProvider;

  public Conversations_EpicsModule_ClearConversationFactory clearConversationProvider;

  public Conversations_EpicsModule_CreateFactory createProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;

  public BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider;

  public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;

  public MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2;

  /**
   * Created first in initialize, from the AppReductorModule alone. It is the first provider added
   * to the global epic set.
   */
  public AppReductorModule_MetaEpicFactory metaEpicProvider;

  public CameraEpics_SaveFactory saveProvider;

  public CameraEpics_ClearFactory clearProvider;

  public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3;

  /**
   * Unscoped UserProfile.State cursor over the delegate store, created last in initialize. The
   * stage's userProfileProviderFactory takes it, so each UserProfileProvider that factory builds
   * gets a fresh cursor.
   */
  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;

  public Messages_Epics_ReloadFactory reloadProvider3;

  public Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider;

  public Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider;

  public Messages_Epics_MarkReadFactory markReadProvider;

  public Messages_Epics_MarkActiveFactory markActiveProvider;

  public Messages_Epics_ClearMessagesFactory clearMessagesProvider;

  /**
   * Unscoped helper factory over the app context. The isSingle provider, the stage BriefcaseHelper
   * factory and the stage UserProfileProvider factory take it, and each get() builds another
   * helper.
   */
  public AppMetadataHelper_Factory appMetadataHelperProvider;

  /**
   * Unscoped app-id provider; each get() asks the AppModule again instead of caching the id. The
   * app preferences, the headers, and the stage id, dispatcher, cursor, preferences, persister and
   * KeenHelper factories all take it.
   */
  public AppModule_ProvideAppIdFactory provideAppIdProvider;

  /**
   * Copies the four modules that the getters read later, then wires the graph. The epic modules
   * stay on the Builder: initialize passes them to their factories and keeps only the factories.
   * build() fills in defaults first, so a Builder passed here directly still carries any nulls it
   * holds.
   */
  public DaggerAppComponent(Builder builder) {
    appModule = builder.appModule;
    systemComponent = builder.systemComponent;
    appReductorModule = builder.appReductorModule;
    flavorAppReductorModule = builder.flavorAppReductorModule;
    initialize(builder);
  }

  /**
   * Starts an empty Builder. appModule and systemComponent must be set on it before build(); every
   * other module falls back to a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Static accessors for the private getters below.

  public static boolean isSingle(DaggerAppComponent component) {
    // Evaluates the flag again on each call through AppModule.provideIsSingle and a fresh
    // AppMetadataHelper. Nothing is cached, so eventId(), flowUtils() and the injected isSingle
    // members each trigger their own evaluation.
    return component.getIsSingleBoolean();
  }

  public static Cursor accessCursorOfState(DaggerAppComponent component) {
    // Returns the UserProfile.State cursor built by getCursorOfState. userProfileProviderOf passes
    // it to each UserProfileProvider it builds.
    return component.getCursorOfState();
  }

  public static AppMetadataHelper appMetadataHelper(DaggerAppComponent component) {
    // Returns a new AppMetadataHelper on each call. An injection such as inject(MainActivity)
    // calls this three times, so each base-class member gets its own helper object.
    return component.getAppMetadataHelper();
  }

  public static Cursor accessCursorOfState2(DaggerAppComponent component) {
    // Returns a new ChatPermissions.State cursor. conversationsProvider() takes it together with
    // the Conversations cursor.
    return component.getCursorOfState2();
  }

  public static Cursor accessCursorOfState3(DaggerAppComponent component) {
    // Returns a new Conversations.State cursor over the global store, used by
    // conversationsProvider().
    return component.getCursorOfState3();
  }

  public static Cursor flavorAppStateCursor(DaggerAppComponent component) {
    // Returns a new FlavorAppState cursor. eventsProvider() and the events presenters in
    // EventsSearchComponentImpl read flavor state through it.
    return component.getCursorOfFlavorAppState();
  }

  public static Cursor accessCursorOfState5(DaggerAppComponent component) {
    // Returns a new ChatBlocks.State cursor; conversationsBlocksProvider() reads block state
    // through it.
    return component.getCursorOfState5();
  }

  public static Cursor accessCursorOfState6(DaggerAppComponent component) {
    // Returns a new Messages.State cursor, used by messagesProvider().
    return component.getCursorOfState6();
  }

  public static AccessManager accessAccessManager(DaggerAppComponent component) {
    // Builds a new AccessManager for each call. The stage's imageUploader() uses it, while the
    // stage request manager receives the unscoped factory instead.
    return component.getAccessManager();
  }

  // Static accessors used by the app stage subcomponent.
  public static RpcHeaders rpcHeaders(DaggerAppComponent component) {
    // Builds new RpcHeaders from the app id on each call; the stage's imageUploader() is its
    // caller.
    return component.getRpcHeaders();
  }

  public static Cursor cameraStateCursor(DaggerAppComponent component) {
    // Returns a new CameraState cursor. inject(CameraFragment) wraps it in a CameraConfigProvider
    // together with the stage dispatcher.
    return component.getCursorOfCameraState();
  }

  public static AppModule_ProvideIsSingleFactory isSingleProvider(DaggerAppComponent component) {
    // Returns the provider object itself rather than a value, so the stage factories that receive
    // it evaluate the flag each time they are resolved.
    return component.provideIsSingleProvider;
  }

  public static AppMetadataHelper_Factory appMetadataHelperProvider(DaggerAppComponent component) {
    // Returns the unscoped helper factory. The stage BriefcaseHelper and UserProfileProvider
    // factories receive it and build a helper when they are resolved.
    return component.appMetadataHelperProvider;
  }

  public static AccessManager_Factory accessManagerProvider(DaggerAppComponent component) {
    // Returns the unscoped AccessManager factory, which the stage passes to its request manager
    // and image uploader factories.
    return component.accessManagerProvider;
  }

  public static RpcHeaders_Factory rpcHeadersProvider(DaggerAppComponent component) {
    // Returns the unscoped headers factory, which the stage passes to its request manager and
    // image uploader factories.
    return component.rpcHeadersProvider;
  }

  public static Cursor accessStateCursor(DaggerAppComponent component) {
    // Returns a new AccessSettings.State cursor from getCursorOfState4. Activities, the login-type
    // fragments, the splash activity and the access-code fragment receive it.
    return component.getCursorOfState4();
  }

  private AccessManager getAccessManager() {
    // Pairs the shared SessionManager with a lazy access cursor. DoubleCheck.lazy resolves the
    // cursor on its first get() and keeps it for this manager only, so two managers built here
    // hold two separate cursors.
    return AccessManager_Factory.newAccessManager(
        sessionManagerProvider.get(), DoubleCheck.lazy(accessCursorProvider));
  }

  private AppMetadataHelper getAppMetadataHelper() {
    // Reads the context straight from SystemComponent on each call, not through
    // getAppContextProvider.
    Context appContext = systemComponent.getAppContext();
    Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
    // A new helper on each call. appMetadataHelperProvider builds the same kind of helper from the
    // same context when its get() runs.
    return new AppMetadataHelper(appContext);
  }

  private Cursor<CameraState> getCursorOfCameraState() {
    // Like the cursor getters below, this asks a module for a fresh cursor over one slice of the
    // global store on each call. It reads the store through the delegate, so it must not run
    // before initialize has installed the real store provider.
    return AppReductorModule_CameraStateCursorFactory.proxyCameraStateCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<FlavorAppState> getCursorOfFlavorAppState() {
    // Uses flavorAppReductorModule instead of appReductorModule. The cursor covers the slice
    // handled by the flavor reducer that initialize passed into the store.
    return FlavorAppReductorModule_FlavorAppStateCursorFactory.proxyFlavorAppStateCursor(
        flavorAppReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<UserProfile.State> getCursorOfState() {
    // Fresh UserProfile.State cursor. The unscoped userProfileCursorProvider builds the same
    // cursor type for the stage factories.
    return AppReductorModule_UserProfileCursorFactory.proxyUserProfileCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<ChatPermissions.State> getCursorOfState2() {
    // No app id or event id is passed, so this cursor reads one app-wide permissions slice,
    // whatever stage the caller belongs to.
    return AppReductorModule_ChatPermissionsCursorFactory.proxyChatPermissionsCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<Conversations.State> getCursorOfState3() {
    // Like the permissions cursor, it reads an app-wide slice with no stage ids.
    return AppReductorModule_ConversationsCursorFactory.proxyConversationsCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<AccessSettings.State> getCursorOfState4() {
    // Fresh AccessSettings.State cursor. accessStateCursor exposes it, and the unscoped
    // accessCursorProvider builds the same cursor for AccessManager.
    return AppReductorModule_AccessCursorFactory.proxyAccessCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<ChatBlocks.State> getCursorOfState5() {
    // App-wide chat blocks slice with no stage ids, read through the delegate store.
    return AppReductorModule_ChatBlocksCursorFactory.proxyChatBlocksCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<Messages.State> getCursorOfState6() {
    // App-wide messages slice with no stage ids, read through the delegate store.
    return AppReductorModule_MessagesCursorFactory.proxyMessagesCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private boolean getIsSingleBoolean() {
    // Combines AppModule.provideIsSingle with a new AppMetadataHelper. isSingle, eventId() and
    // flowUtils() all depend on this value.
    return appModule.provideIsSingle(getAppMetadataHelper());
  }

  private RpcHeaders getRpcHeaders() {
    // Reads the app id straight from the module with proxyProvideAppId. The result has the same
    // inputs as the headers rpcHeadersProvider builds on get().
    return new RpcHeaders(AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
  }

  @Override
  public AppStageComponent createAppStageComponent(AppStageModule appStageModule) {
    // Each call makes a new stage component with its own cached preferences, persister, request
    // manager, RpcApi, BriefcaseHelper and KeenHelper. All of them read the one outer store and
    // the app-level singletons. A null module fails in the constructor with NullPointerException.
    return new AppStageComponentImpl(appStageModule);
  }

  @Override
  public Dispatcher dispatcher() {
    // Returns the global store itself as the Dispatcher, so actions sent here reach GlobalAppState
    // directly. The stage dispatcher() is instead derived from the app id and the event id as
    // well. The chat providers and LogoutHelper use this outer dispatcher.
    return provideMetaStoreProvider.get();
  }

  private void initialize(Builder builder) {
    // Statements follow dependencies: each create() receives the current value of a provider
    // field, so a field read before it is assigned would hand the factory a null. This method
    // itself never calls get(); it only wires providers.
    this.metaEpicProvider = AppReductorModule_MetaEpicFactory.create(builder.appReductorModule);
    // The null check runs inside this wrapper's get(), not here, so a missing context is only
    // detected when a consumer first resolves it.
    getAppContextProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(
            builder.systemComponent);
    // Unscoped, so each get() asks AppModule for the app id again. It is created early because the
    // preferences and headers factories need it next.
    provideAppIdProvider = AppModule_ProvideAppIdFactory.create(builder.appModule);
    // Cached, so the app preferences are opened once per component. Its factory takes the context
    // wrapper and the app id provider created just above.
    provideAppSharedPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppSharedPrefsFactory.create(
                builder.appModule, getAppContextProvider, provideAppIdProvider));
    // Object mapper wrapper, needed by the persister and the RPC client below.
    getObjectMapperProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(
            builder.systemComponent);
    // The persister factory needs both the preferences and the mapper, which is why those two were
    // created first.
    appPersisterImplProvider =
        AppPersisterImpl_Factory.create(provideAppSharedPrefsProvider, getObjectMapperProvider);
    // The raw cast lets AppPersisterImpl_Factory stand in as a Provider<Persister>, and
    // DoubleCheck then caches the first persister it builds.
    providesPersisterProvider = DoubleCheck.provider((Provider) appPersisterImplProvider);
    // HTTP client wrapper; the cached RPC client on the next statement is its first consumer.
    getOkHttpClientProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(
            builder.systemComponent);
    // Cached RPC client. Its factory needs the HTTP client and the mapper, both wrapped just
    // above.
    rpcApiClientProvider =
        DoubleCheck.provider(RpcApiClient_Factory.create(getOkHttpClientProvider, getObjectMapperProvider));
    // Unscoped headers factory over the app id; each consumer's get() builds new headers.
    rpcHeadersProvider = RpcHeaders_Factory.create(provideAppIdProvider);
    // Cached session manager. It is the last piece before the cycle with the store, and none of
    // its inputs (persister, RPC client, headers) depends on the store.
    sessionManagerProvider =
        DoubleCheck.provider(
            SessionManager_Factory.create(
                providesPersisterProvider, rpcApiClientProvider, rpcHeadersProvider));
    // The meta store is wired through a delegate so the cursors can depend on it before it is built.
    this.provideMetaStoreProvider = new DelegateFactory<>();
    // This starts the chain that closes the cycle. The store needs the epic set, many epics need
    // the app RpcApi, that needs a RequestManager, which needs an AccessManager, which needs this
    // access cursor, which needs the store. Passing the empty delegate here lets the chain be
    // built in one pass, before the store provider exists.
    accessCursorProvider =
        AppReductorModule_AccessCursorFactory.create(
            builder.appReductorModule, (Provider) this.provideMetaStoreProvider);
    // The AccessManager factory takes the session manager and the store-backed access cursor. From
    // here on, every factory in the chain depends on the store through the delegate.
    accessManagerProvider =
        AccessManager_Factory.create(sessionManagerProvider, accessCursorProvider);
    // Request manager factory combining access manager, headers and RPC client. It stays unscoped;
    // the cached RpcApi below is what keeps one instance alive.
    requestManagerProvider =
        RequestManager_Factory.create(
            accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
    // Cached app RpcApi. With it in place, the backend-calling epic factories can be created, and
    // through them the epic set the store needs.
    provideAppRpcApiProvider =
        DoubleCheck.provider(AppModule_ProvideAppRpcApiFactory.create(builder.appModule, requestManagerProvider));
    // UserProfile epics, all from builder.epicsModule. reload and enableSetting call the backend
    // through the app RpcApi; saveProfile, errorProfile and clearProfile work through the app
    // persister.
    this.reloadProvider =
        UserProfile_EpicsModule_ReloadFactory.create(builder.epicsModule, provideAppRpcApiProvider);
    this.saveProfileProvider =
        UserProfile_EpicsModule_SaveProfileFactory.create(
            builder.epicsModule, providesPersisterProvider);
    this.enableSettingProvider =
        UserProfile_EpicsModule_EnableSettingFactory.create(
            builder.epicsModule, provideAppRpcApiProvider);
    this.errorProfileProvider =
        UserProfile_EpicsModule_ErrorProfileFactory.create(
            builder.epicsModule, providesPersisterProvider);
    this.clearProfileProvider =
        UserProfile_EpicsModule_ClearProfileFactory.create(
            builder.epicsModule, providesPersisterProvider);
    // AccessSettings epics from builder.epicsModule2. Both the granted and denied epics work
    // through the app persister, not the backend.
    this.accessGrantedProvider =
        AccessSettings_EpicsModule_AccessGrantedFactory.create(
            builder.epicsModule2, providesPersisterProvider);
    this.accessDeniedProvider =
        AccessSettings_EpicsModule_AccessDeniedFactory.create(
            builder.epicsModule2, providesPersisterProvider);
    // Briefcases epics from builder.briefcasesEpics. saveAddedBriefcase and sync call the backend,
    // and cacheBriefcases writes through the persister.
    this.saveAddedBriefcaseProvider =
        Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory.create(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.syncProvider =
        Briefcases_BriefcasesEpics_SyncFactory.create(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.cacheBriefcasesProvider =
        Briefcases_BriefcasesEpics_CacheBriefcasesFactory.create(
            builder.briefcasesEpics, providesPersisterProvider);
    // Appearance epics from builder.appearanceEpics. update and restore-from-cache take the app
    // context wrapper; cache takes the persister.
    this.updateAppearanceProvider =
        AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory.create(
            builder.appearanceEpics, getAppContextProvider);
    this.restoreFromCacheAppearanceProvider =
        AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory.create(
            builder.appearanceEpics, getAppContextProvider);
    this.cacheAppearanceProvider =
        AppearanceSettings_AppearanceEpics_CacheAppearanceFactory.create(
            builder.appearanceEpics, providesPersisterProvider);
    // ChatPermissions update epic from builder.epics, backed by the app RpcApi.
    this.updateProvider =
        ChatPermissions_Epics_UpdateFactory.create(builder.epics, provideAppRpcApiProvider);
    // Conversations epics, all from builder.epicsModule3. reload, create, update, edit, remove,
    // leave, mute switch and clear call the backend. conversationCreated, conversationUpdated,
    // conversationRemoved, onError and onGlobalClear take the module alone.
    // onConversationsListUpdated writes through the persister.
    this.reloadProvider2 =
        Conversations_EpicsModule_ReloadFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.createProvider =
        Conversations_EpicsModule_CreateFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationCreatedProvider =
        Conversations_EpicsModule_ConversationCreatedFactory.create(builder.epicsModule3);
    this.updateConversationProvider =
        Conversations_EpicsModule_UpdateConversationFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.editConversationProvider =
        Conversations_EpicsModule_EditConversationFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationUpdatedProvider =
        Conversations_EpicsModule_ConversationUpdatedFactory.create(builder.epicsModule3);
    this.removeProvider =
        Conversations_EpicsModule_RemoveFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.leaveProvider =
        Conversations_EpicsModule_LeaveFactory.create(builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationRemovedProvider =
        Conversations_EpicsModule_ConversationRemovedFactory.create(builder.epicsModule3);
    this.switchConversationMuteProvider =
        Conversations_EpicsModule_SwitchConversationMuteFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.clearConversationProvider =
        Conversations_EpicsModule_ClearConversationFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.onErrorProvider = Conversations_EpicsModule_OnErrorFactory.create(builder.epicsModule3);
    this.onConversationsListUpdatedProvider =
        Conversations_EpicsModule_OnConversationsListUpdatedFactory.create(
            builder.epicsModule3, providesPersisterProvider);
    this.onGlobalClearProvider =
        Conversations_EpicsModule_OnGlobalClearFactory.create(builder.epicsModule3);
    // Messages epics from builder.epics2. reload, loadPrevious, loadNew, clearMessages and
    // markRead use the app RpcApi; markActive takes the module alone.
    this.reloadProvider3 = Messages_Epics_ReloadFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.loadPreviousMessagesProvider =
        Messages_Epics_LoadPreviousMessagesFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.loadNewMessagesProvider =
        Messages_Epics_LoadNewMessagesFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.clearMessagesProvider =
        Messages_Epics_ClearMessagesFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.markReadProvider =
        Messages_Epics_MarkReadFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.markActiveProvider = Messages_Epics_MarkActiveFactory.create(builder.epics2);
    // MessageManagement epics from builder.epics3; send, remove and edit all call the backend.
    this.sendProvider = MessageManagement_Epics_SendFactory.create(builder.epics3, provideAppRpcApiProvider);
    this.removeProvider2 =
        MessageManagement_Epics_RemoveFactory.create(builder.epics3, provideAppRpcApiProvider);
    this.editProvider =
        MessageManagement_Epics_EditFactory.create(builder.epics3, provideAppRpcApiProvider);
    // MessageCaching epics from builder.epics4. Both the messages-updated and the global-clear
    // epics work through the persister.
    this.onMessagesUpdatedProvider =
        MessageCaching_Epics_OnMessagesUpdatedFactory.create(
            builder.epics4, providesPersisterProvider);
    this.onGlobalClearProvider2 =
        MessageCaching_Epics_OnGlobalClearFactory.create(builder.epics4, providesPersisterProvider);
    // ChatBlocks epics from builder.epics5. block and unblock call the backend, and
    // onBlacklistUpdated writes through the persister. updated, updateIgnoredProfiles,
    // ignoreBlacklistProfiles and onGlobalClear take the module alone.
    this.blockProvider = ChatBlocks_Epics_BlockFactory.create(builder.epics5, provideAppRpcApiProvider);
    this.unblockProvider =
        ChatBlocks_Epics_UnblockFactory.create(builder.epics5, provideAppRpcApiProvider);
    this.updatedProvider = ChatBlocks_Epics_UpdatedFactory.create(builder.epics5);
    this.updateIgnoredProfilesProvider =
        ChatBlocks_Epics_UpdateIgnoredProfilesFactory.create(builder.epics5);
    this.ignoreBlacklistProfilesProvider =
        ChatBlocks_Epics_IgnoreBlacklistProfilesFactory.create(builder.epics5);
    this.onBlacklistUpdatedProvider =
        ChatBlocks_Epics_OnBlacklistUpdatedFactory.create(builder.epics5, providesPersisterProvider);
    this.onGlobalClearProvider3 =
        ChatBlocks_Epics_OnGlobalClearFactory.create(builder.epics5);
    // Camera epics from builder.cameraEpics; save and clear both work through the persister.
    this.saveProvider = CameraEpics_SaveFactory.create(builder.cameraEpics, providesPersisterProvider);
    this.clearProvider = CameraEpics_ClearFactory.create(builder.cameraEpics, providesPersisterProvider);
    // BuilderEvents epics from builder.eventsEpics. loadEvents calls the backend, while saveEvents
    // and clearEvents use the persister.
    this.loadEventsProvider =
        BuilderEvents_EventsEpics_LoadEventsFactory.create(
            builder.eventsEpics, provideAppRpcApiProvider);
    this.saveEventsProvider =
        BuilderEvents_EventsEpics_SaveEventsFactory.create(
            builder.eventsEpics, providesPersisterProvider);
    this.clearEventsProvider =
        BuilderEvents_EventsEpics_ClearEventsFactory.create(
            builder.eventsEpics, providesPersisterProvider);
    // The first argument counts individual providers, the second collection providers. The
    // additions below total 1 meta + 5 user profile + 2 access + 3 briefcases + 3 appearance + 1
    // permissions + 14 conversations + 6 messages + 3 message management + 2 caching + 7 chat
    // blocks + 2 camera + 3 events = 52.
    SetFactory.Builder setBuilder = SetFactory.builder(52, 0);
    // Each local copy is read back from its field right after that field was set, so the set
    // captures the same factory objects the fields hold.
    AppReductorModule_MetaEpicFactory metaEpicProvider = this.metaEpicProvider;
    setBuilder.addProvider(metaEpicProvider);
    UserProfile_EpicsModule_ReloadFactory reloadProvider = this.reloadProvider;
    setBuilder.addProvider(reloadProvider);
    UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider = this.saveProfileProvider;
    setBuilder.addProvider(saveProfileProvider);
    UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider = this.enableSettingProvider;
    setBuilder.addProvider(enableSettingProvider);
    UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider = this.errorProfileProvider;
    setBuilder.addProvider(errorProfileProvider);
    UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider = this.clearProfileProvider;
    setBuilder.addProvider(clearProfileProvider);
    AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider = this.accessGrantedProvider;
    setBuilder.addProvider(accessGrantedProvider);
    AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider = this.accessDeniedProvider;
    setBuilder.addProvider(accessDeniedProvider);
    Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider =
        this.saveAddedBriefcaseProvider;
    setBuilder.addProvider(saveAddedBriefcaseProvider);
    Briefcases_BriefcasesEpics_SyncFactory syncProvider = this.syncProvider;
    setBuilder.addProvider(syncProvider);
    Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider =
        this.cacheBriefcasesProvider;
    setBuilder.addProvider(cacheBriefcasesProvider);
    AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider =
        this.updateAppearanceProvider;
    setBuilder.addProvider(updateAppearanceProvider);
    AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory
        restoreFromCacheAppearanceProvider = this.restoreFromCacheAppearanceProvider;
    setBuilder.addProvider(restoreFromCacheAppearanceProvider);
    AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider =
        this.cacheAppearanceProvider;
    setBuilder.addProvider(cacheAppearanceProvider);
    ChatPermissions_Epics_UpdateFactory updateProvider = this.updateProvider;
    setBuilder.addProvider(updateProvider);
    Conversations_EpicsModule_ReloadFactory reloadProvider2 = this.reloadProvider2;
    setBuilder.addProvider(reloadProvider2);
    Conversations_EpicsModule_CreateFactory createProvider = this.createProvider;
    setBuilder.addProvider(createProvider);
    Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider =
        this.conversationCreatedProvider;
    setBuilder.addProvider(conversationCreatedProvider);
    Conversations_EpicsModule_UpdateConversationFactory updateConversationProvider =
        this.updateConversationProvider;
    setBuilder.addProvider(updateConversationProvider);
    Conversations_EpicsModule_EditConversationFactory editConversationProvider =
        this.editConversationProvider;
    setBuilder.addProvider(editConversationProvider);
    Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider =
        this.conversationUpdatedProvider;
    setBuilder.addProvider(conversationUpdatedProvider);
    Conversations_EpicsModule_RemoveFactory removeProvider = this.removeProvider;
    setBuilder.addProvider(removeProvider);
    Conversations_EpicsModule_LeaveFactory leaveProvider = this.leaveProvider;
    setBuilder.addProvider(leaveProvider);
    Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider =
        this.conversationRemovedProvider;
    setBuilder.addProvider(conversationRemovedProvider);
    Conversations_EpicsModule_SwitchConversationMuteFactory switchConversationMuteProvider =
        this.switchConversationMuteProvider;
    setBuilder.addProvider(switchConversationMuteProvider);
    Conversations_EpicsModule_ClearConversationFactory clearConversationProvider =
        this.clearConversationProvider;
    setBuilder.addProvider(clearConversationProvider);
    Conversations_EpicsModule_OnErrorFactory onErrorProvider = this.onErrorProvider;
    setBuilder.addProvider(onErrorProvider);
    Conversations_EpicsModule_OnConversationsListUpdatedFactory onConversationsListUpdatedProvider =
        this.onConversationsListUpdatedProvider;
    setBuilder.addProvider(onConversationsListUpdatedProvider);
    Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider = this.onGlobalClearProvider;
    setBuilder.addProvider(onGlobalClearProvider);
    Messages_Epics_ReloadFactory reloadProvider3 = this.reloadProvider3;
    setBuilder.addProvider(reloadProvider3);
    Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider =
        this.loadPreviousMessagesProvider;
    setBuilder.addProvider(loadPreviousMessagesProvider);
    Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider = this.loadNewMessagesProvider;
    setBuilder.addProvider(loadNewMessagesProvider);
    Messages_Epics_ClearMessagesFactory clearMessagesProvider = this.clearMessagesProvider;
    setBuilder.addProvider(clearMessagesProvider);
    Messages_Epics_MarkReadFactory markReadProvider = this.markReadProvider;
    setBuilder.addProvider(markReadProvider);
    Messages_Epics_MarkActiveFactory markActiveProvider = this.markActiveProvider;
    setBuilder.addProvider(markActiveProvider);
    MessageManagement_Epics_SendFactory sendProvider = this.sendProvider;
    setBuilder.addProvider(sendProvider);
    MessageManagement_Epics_RemoveFactory removeProvider2 = this.removeProvider2;
    setBuilder.addProvider(removeProvider2);
    MessageManagement_Epics_EditFactory editProvider = this.editProvider;
    setBuilder.addProvider(editProvider);
    MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider =
        this.onMessagesUpdatedProvider;
    setBuilder.addProvider(onMessagesUpdatedProvider);
    MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2 = this.onGlobalClearProvider2;
    setBuilder.addProvider(onGlobalClearProvider2);
    ChatBlocks_Epics_BlockFactory blockProvider = this.blockProvider;
    setBuilder.addProvider(blockProvider);
    ChatBlocks_Epics_UnblockFactory unblockProvider = this.unblockProvider;
    setBuilder.addProvider(unblockProvider);
    ChatBlocks_Epics_UpdatedFactory updatedProvider = this.updatedProvider;
    setBuilder.addProvider(updatedProvider);
    ChatBlocks_Epics_UpdateIgnoredProfilesFactory updateIgnoredProfilesProvider =
        this.updateIgnoredProfilesProvider;
    setBuilder.addProvider(updateIgnoredProfilesProvider);
    ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider =
        this.ignoreBlacklistProfilesProvider;
    setBuilder.addProvider(ignoreBlacklistProfilesProvider);
    ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider =
        this.onBlacklistUpdatedProvider;
    setBuilder.addProvider(onBlacklistUpdatedProvider);
    ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3 = this.onGlobalClearProvider3;
    setBuilder.addProvider(onGlobalClearProvider3);
    CameraEpics_SaveFactory saveProvider = this.saveProvider;
    setBuilder.addProvider(saveProvider);
    CameraEpics_ClearFactory clearProvider = this.clearProvider;
    setBuilder.addProvider(clearProvider);
    BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider = this.loadEventsProvider;
    setBuilder.addProvider(loadEventsProvider);
    BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider = this.saveEventsProvider;
    setBuilder.addProvider(saveEventsProvider);
    BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider = this.clearEventsProvider;
    setBuilder.addProvider(clearEventsProvider);
    // Created only after all 52 epic providers exist. The meta store factory below receives this
    // set provider, which closes the loop the delegate left open.
    setOfGlobalAppEpicProvider = setBuilder.build();
    // Flavor reducer factory from builder.flavorAppReductorModule; it is the last input the store
    // factory needs.
    provideFlavorAppStateReducerProvider =
        FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory.create(
            builder.flavorAppReductorModule);
    // Local read of the delegate assigned earlier; it is still empty at this point.
    Provider<Store<GlobalAppState>> provideMetaStoreProvider = this.provideMetaStoreProvider;
    // The real store: a DoubleCheck over the meta-store factory, so the module, epic set,
    // persister and flavor reducer are resolved when the store is first requested, and that store
    // is kept.
    Provider provider =
        DoubleCheck.provider(
            AppReductorModule_ProvideMetaStoreFactory.create(
                builder.appReductorModule,
                setOfGlobalAppEpicProvider,
                providesPersisterProvider,
                provideFlavorAppStateReducerProvider));
    // A null provider is rejected before it can be installed in the delegate.
    if (provider == null) {
      throw new NullPointerException();
    }
    // Cast back to DelegateFactory because the field is declared as a plain Provider. The cast
    // holds because this method gave the field a DelegateFactory a few statements earlier.
    DelegateFactory metaStoreDelegate = (DelegateFactory) provideMetaStoreProvider;
    // The delegate may be filled only once; a second initialize on the same delegate throws
    // IllegalStateException rather than replacing the store.
    // From here on, consumers that were given the delegate resolve through it to the store
    // provider built above.
    metaStoreDelegate.setDelegatedProvider(provider);
    // Helper factory over the app context. It is created after the store because only the isSingle
    // provider and the stage factories use it.
    appMetadataHelperProvider = AppMetadataHelper_Factory.create(getAppContextProvider);
    // The isSingle factory depends on the helper factory created on the line above.
    provideIsSingleProvider =
        AppModule_ProvideIsSingleFactory.create(builder.appModule, appMetadataHelperProvider);
    // Commit handler wrapper, created last among the system wrappers because only the stage
    // datasets use it.
    getCommitHandlerProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(
            builder.systemComponent);
    // Created after setDelegatedProvider, yet still given the delegate field rather than the inner
    // provider, so all cursors reach the store the same way.
    userProfileCursorProvider =
        AppReductorModule_UserProfileCursorFactory.create(
            builder.appReductorModule, (Provider) this.provideMetaStoreProvider);
  }

  // Stage-scoped subcomponent that injects fragments and adapters.
  /**
   * Per-stage subcomponent. It reads appModule, systemComponent and provideAppSharedPrefsProvider
   * through DaggerAppComponent.this, so it must only be used from an outer component whose fields
   * are already filled.
   *
   * Stage-level subcomponent. Every inject method here reads from the fields below, so those
   * fields must be set before the first inject call, or it fails with a NullPointerException.
   *
   * Inner (non-static) class, so every stage component is tied to one DaggerAppComponent and reads
   * appModule, systemComponent and provideAppSharedPrefsProvider from it. A stage component needs
   * those outer fields set before any inject call.
   *
     * Per-stage subcomponent. Every binding it resolves outside its own providers goes through the
     * enclosing DaggerAppComponent, so an instance is only valid while its parent instance is
     * alive.
     *
     * This is a nested component that reaches the outer component's fields through
     * DaggerAppComponent.this. It has its own ReductorModule, created when the instance is
     * created.
     */
  public final class AppStageComponentImpl implements AppStageComponent {
    /**
     * This module is created here rather than passed in, and every stage instance gets its own.
     * The leaderboard cursor in inject(LeaderboardFragment) is derived through it.
     *
     * This is the only field created with its instance. Every other field stays null until
     * something else assigns it.
     *
     * Built here at field initialisation, unlike the other modules in this class, so it is never
     * null even if nothing assigns it.
     *
     * This is the only stage field with an initializer. Every other field starts as null and must
     * be assigned before the first inject call, or that call throws NullPointerException.
     *
         * This is the only module created eagerly here. The other modules and providers below
         * start as null and must be assigned before any inject method runs, or the first
         * provider.get() throws a NullPointerException.
         */
    public ReductorModule reductorModule = new ReductorModule();
    /**
     * One per stage component, created in the constructor. appStageEpics hands it to the five
     * attendees epics.
     */
    public Attendees.EpicsModule attendeesEpicsModule;
    /**
     * Shared by the reload, save and clear user attendee epics in appStageEpics.
     */
    public UserAttendee.EpicsModule userAttendeeEpicsModule;
    /**
     * Shared by the app settings reload and cache epics.
     */
    public AppSettings.EpicsModule appSettingsEpicsModule;
    /**
     * Shared by the app configs reload and cache-config epics.
     */
    public AppConfigs.EpicsModule appConfigsEpicsModule;
    /**
     * Used by the single leaderboard reload epic.
     */
    public Leaderboard.LeaderboardEpics leaderboardEpics;
    /**
     * Used by the navigation cache-selection epic.
     */
    public AppNavigation.EpicsModule appNavigationEpicsModule;
    /**
     * Shared by the schedules save and clear epics.
     */
    public SchedulesEpics schedulesEpics;
    /**
     * Shared by the six reminder epics that appStageEpics adds.
     */
    public RemindersEpics remindersEpics;
    /**
     * Source of the stage event id, app stage id, briefcase event id, stage preferences, stage
     * request manager and stage RpcApi. eventId() calls provideEventId on it directly each time.
     */
    public AppStageModule appStageModule;
    /**
     * Created per stage component. Its content dispatcher is injected into every activity that
     * receives the BaseAppActivity members.
     */
    public FlavorAppStageModule flavorAppStageModule;
    /**
     * Unscoped stage dispatcher factory, derived from the app id, the event id factory and the
     * store. BriefcaseHelper and the user attendee, app configs and app settings provider
     * factories take it.
     */
    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;
    /**
     * Unscoped Briefcases.State cursor factory over the global store; its only consumer is the
     * BriefcaseHelper factory.
     */
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
    /**
     * One BriefcaseHelper per stage component, shared by every injection that takes it from this
     * field.
     */
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
        public Provider<String> eventIdProvider;
    /**
     * Cached app stage id, derived from the stage module and the app id. Only the briefcase event
     * id provider consumes it.
     */
    public Provider<String> appStageIdProvider;
    /**
     * Unscoped event id factory: each get() resolves the isSingle flag and the app id again,
     * unlike briefcaseEventIdProvider, which keeps its first result.
     */
    public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
    /**
     * Cached briefcase event id, resolved once per stage component from the app stage id, the app
     * id and the isSingle flag. Notes, favourites, rating, reminders and bookmark controllers use
     * it.
     */
    public Provider<String> briefcaseEventIdProvider;
    /**
     * Stage-level preferences, opened once per stage component from the context and the app id.
     * The timeline, polls, sponsor ads, custom items, recent attendees and stage persister use
     * them.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public AppStagePersisterImpl_Factory appStagePersisterFactory;
    /**
     * One stage persister per stage component, built from the app persister, the stage
     * preferences, the mapper, context, app id and event id factory. The raw cast lets its factory
     * serve as Provider<Persister>.
     */
    public Provider<Persister> appStagePersisterProvider;
    /**
     * One KeenHelper per stage component, shared by every injection that takes keenHelperProvider.
     */
    public Provider<KeenHelper> keenHelperProvider;
    /**
     * Cached stage request manager built from the outer access manager, headers and RPC client. It
     * is a different object from the app-level request manager behind provideAppRpcApiProvider.
     */
    public Provider<RequestManager> requestManagerProvider;
    /**
     * Unscoped Rpcfit factory over the event id factory and the stage request manager; only the
     * stage RpcApi provider consumes it.
     */
    public Rpcfit_Factory rpcfitFactory;
    /**
     * The stage RpcApi, created once per stage component. Stage presenters, epics, datasets and
     * fragments call the backend through it.
     */
    public Provider<RpcApi> rpcApiProvider;
    /**
     * Cached notifications dataset. Like the profile and badge tags datasets, it reads the
     * app-level preferences, while the timeline, polls and sponsor ads datasets use the stage
     * preferences.
     */
    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;
    /**
     * Unscoped user profile provider factory over the store, the profile cursor factory and the
     * helper factory. userProfileProviderOf builds the same provider type from the same three
     * kinds of input directly.
     */
    public UserProfileProvider_Factory userProfileProviderFactory;
    /**
     * Cached profile dataset; both BasePostFragment subclasses and AttendeeSocialController
     * receive this same instance.
     */
    public Provider<ProfileReactiveDataset> profileDatasetProvider;
    /**
     * Unscoped app stage cursor factory, derived from the app id, the event id factory and the
     * store. The user attendee, app config and settings cursor factories are derived from it.
     */
    public ReductorModule_ProvideAppStateCursorFactory appStateCursorFactory;
    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
    public UserAttendeeProvider_Factory userAttendeeProviderFactory;
    /**
     * Cached timeline dataset over the stage RpcApi and the stage preferences, shared by the
     * aggregator, the local timeline manager and PostDetailsFragment.
     */
    public Provider<TimelineReactiveDataset> timelineDatasetProvider;
    /**
     * Unscoped image uploader factory; LocalTimelineManager gets its uploader through it.
     */
    public ImageUploader_Factory imageUploaderFactory;
    /**
     * One LocalTimelineManager per stage component. It is shared by the timeline, post, photo and
     * message fragments, the timeline adapter and the aggregator.
     */
    public Provider<LocalTimelineManager> localTimelineManagerProvider;
    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;
    public AppConfigsProvider_Factory appConfigsProviderFactory;
    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
    /**
     * Unscoped polls dataset factory whose only consumer is the timeline aggregator.
     * timelinePollsDataset() builds separate instances for fragments.
     */
    public TimelinePollsReactiveDataset_Factory timelinePollsDatasetFactory;
    /**
     * Cached sponsor ads dataset, shared by the aggregator and SponsoredPostsFragment.
     */
    public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;
    public ReductorModule_SettingsCursorFactory settingsCursorFactory;
    public AppSettingsProvider_Factory appSettingsProviderFactory;
    public RecentAttendeeAgregator_Factory recentAttendeeAgregatorFactory;
    /**
     * One aggregator per stage component. It combines configs, timeline, custom items, mapper,
     * BriefcaseHelper, local timeline, polls, sponsor ads and recent attendees.
     */
    public Provider<TimeLineAgregator> timeLineAgregatorProvider;
    /**
     * Cached badge tags dataset over the app-level preferences and the stage RpcApi.
     */
    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

    public AppStageComponentImpl(AppStageModule appStageModule) {
      // Rejects a null module first, before any field is touched.
      if (appStageModule == null) {
        throw new NullPointerException();
      }
      this.appStageModule = appStageModule;
      // Epic modules are created here per stage component, so each stage component holds its own.
      this.attendeesEpicsModule = new Attendees.EpicsModule();
      this.userAttendeeEpicsModule = new UserAttendee.EpicsModule();
      this.appSettingsEpicsModule = new AppSettings.EpicsModule();
      this.appConfigsEpicsModule = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.appNavigationEpicsModule = new AppNavigation.EpicsModule();
      this.schedulesEpics = new SchedulesEpics();
      this.remindersEpics = new RemindersEpics();
      this.flavorAppStageModule = new FlavorAppStageModule();
      // Provider wiring starts here and follows dependencies. Each create() receives the current
      // field values, so moving a statement above the field it reads would pass null into that
      // factory.
      this.briefcasesCursorFactory = ReductorModule_BriefcasesCursorFactory.create(reductorModule, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      // Event id factory from the stage module, the outer isSingle provider and the app id. The
      // dispatcher, persister, KeenHelper, Rpcfit and app stage cursor factories below all take
      // it.
      this.provideEventIdFactory = AppStageModule_ProvideEventIdFactory.create(appStageModule, DaggerAppComponent.isSingleProvider(DaggerAppComponent.this), DaggerAppComponent.this.provideAppIdProvider);
      // The stage dispatcher factory needs the event id factory created on the line above.
      this.provideDispatcherFactory = ReductorModule_ProvideDispatcherFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      // BriefcaseHelper needs the briefcases cursor and dispatcher factories above, plus the outer
      // helper factory.
      this.briefcaseHelperProvider = DoubleCheck.provider(BriefcaseHelper_Factory.create(briefcasesCursorFactory, provideDispatcherFactory, DaggerAppComponent.appMetadataHelperProvider(DaggerAppComponent.this)));
      // The app stage id is cached because the briefcase event id on the next line is derived from
      // it.
      this.appStageIdProvider = DoubleCheck.provider(AppStageModule_ProvideAppStageIdFactory.create(appStageModule, DaggerAppComponent.this.provideAppIdProvider));
      // The briefcase event id needs the app stage id provider from the previous line, together
      // with the app id and the isSingle flag.
      this.briefcaseEventIdProvider = DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.isSingleProvider(DaggerAppComponent.this)));
      this.sharedPreferencesProvider = DoubleCheck.provider(AppStageModule_ProvidePreferencesFactory.create(appStageModule, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider));
      // The stage persister factory needs the stage preferences from the previous line and the
      // outer persister.
      this.appStagePersisterFactory = AppStagePersisterImpl_Factory.create(DaggerAppComponent.this.providesPersisterProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory);
      this.appStagePersisterProvider = DoubleCheck.provider((Provider) appStagePersisterFactory);
      // KeenHelper takes the stage persister, so it has to follow it.
      this.keenHelperProvider = DoubleCheck.provider(KeenHelper_Factory.create(DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory, appStagePersisterProvider));
      // Stage request manager over the outer unscoped access manager and headers factories and the
      // shared RPC client.
      this.requestManagerProvider = DoubleCheck.provider(AppStageModule_ProvideRequestManagerFactory.create(appStageModule, DaggerAppComponent.accessManagerProvider(DaggerAppComponent.this), DaggerAppComponent.rpcHeadersProvider(DaggerAppComponent.this), DaggerAppComponent.this.rpcApiClientProvider));
      this.rpcfitFactory = Rpcfit_Factory.create(provideEventIdFactory, requestManagerProvider);
      // The stage RpcApi wraps the Rpcfit factory; from here on the datasets that call the backend
      // can be created.
      this.rpcApiProvider = DoubleCheck.provider(AppStageModule_ProvideRpcApiFactory.create(appStageModule, rpcfitFactory));
      // The notifications dataset uses the app-level preferences and the stage RpcApi created just
      // above.
      this.notificationsDatasetProvider = DoubleCheck.provider(NotificationsReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));
      // The profile factory must exist before the profile dataset and the timeline custom items
      // factory, which both take it.
      this.userProfileProviderFactory = UserProfileProvider_Factory.create((Provider) DaggerAppComponent.this.provideMetaStoreProvider, DaggerAppComponent.this.userProfileCursorProvider, DaggerAppComponent.appMetadataHelperProvider(DaggerAppComponent.this));
      this.profileDatasetProvider = DoubleCheck.provider(ProfileReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, userProfileProviderFactory));
      // Created first among the stage cursors because the user attendee, app config and settings
      // cursor factories are derived from it.
      this.appStateCursorFactory = ReductorModule_ProvideAppStateCursorFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, provideEventIdFactory, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      this.userAttendeeCursorFactory = ReductorModule_UserAttendeeCursorFactory.create(reductorModule, appStateCursorFactory);
      this.userAttendeeProviderFactory = UserAttendeeProvider_Factory.create(provideDispatcherFactory, userAttendeeCursorFactory);
      // The timeline dataset must exist before the local timeline manager and the aggregator,
      // which both take it.
      this.timelineDatasetProvider = DoubleCheck.provider(TimelineReactiveDataset_Factory.create(rpcApiProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
      this.imageUploaderFactory = ImageUploader_Factory.create(DaggerAppComponent.this.getOkHttpClientProvider, DaggerAppComponent.accessManagerProvider(DaggerAppComponent.this), DaggerAppComponent.rpcHeadersProvider(DaggerAppComponent.this), DaggerAppComponent.this.getObjectMapperProvider);
      // The local timeline manager needs user attendee, RpcApi, timeline dataset and uploader, all
      // created above.
      this.localTimelineManagerProvider = DoubleCheck.provider(LocalTimelineManager_Factory.create(userAttendeeProviderFactory, rpcApiProvider, timelineDatasetProvider, imageUploaderFactory, DaggerAppComponent.this.getAppContextProvider));
      this.appConfigCursorFactory = ReductorModule_AppConfigCursorFactory.create(reductorModule, appStateCursorFactory);
      // The app configs provider factory feeds the settings provider factory and the aggregator
      // below.
      this.appConfigsProviderFactory = AppConfigsProvider_Factory.create(provideDispatcherFactory, appConfigCursorFactory);
      this.timeLineCustomItemsProviderFactory = TimeLineCustomItemsProvider_Factory.create(userProfileProviderFactory, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider);
      this.timelinePollsDatasetFactory = TimelinePollsReactiveDataset_Factory.create(sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider);
      this.sponsorAdsDatasetProvider = DoubleCheck.provider(SponsorAdsReactiveDataset_Factory.create(sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));
      this.settingsCursorFactory = ReductorModule_SettingsCursorFactory.create(reductorModule, appStateCursorFactory);
      // The settings provider factory combines the settings cursor with the app configs provider
      // factory.
      this.appSettingsProviderFactory = AppSettingsProvider_Factory.create(provideDispatcherFactory, settingsCursorFactory, appConfigsProviderFactory);
      // Recent attendees need the settings provider factory from the line above.
      this.recentAttendeeAgregatorFactory = RecentAttendeeAgregator_Factory.create(appSettingsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, sharedPreferencesProvider, rpcApiProvider);
      // The aggregator comes last among the timeline pieces because it takes nine inputs created
      // above.
      this.timeLineAgregatorProvider = DoubleCheck.provider(TimeLineAgregator_Factory.create(appConfigsProviderFactory, timelineDatasetProvider, timeLineCustomItemsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, timelinePollsDatasetFactory, sponsorAdsDatasetProvider, recentAttendeeAgregatorFactory));
      // The badge tags dataset depends only on outer providers and the stage RpcApi, so its
      // position after the aggregator is free.
      this.badgeTagsDatasetProvider = DoubleCheck.provider(BadgeTagsReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
    }

    /**
     * Static forward used by EventsSearchComponentImpl for the change-email and add-email
     * fragments; each call builds a new presenter.
     */
    public static CredentialsModificationPresenterImpl credentialsPresenterOf(AppStageComponentImpl component) {
      return component.credentialsModificationPresenter();
    }

    public final ProfileEditingPresenterImpl profileEditingPresenter() {
      // A new presenter per call, built from the stage RpcApi, a fresh settings cursor, new user
      // profile and user attendee providers, the cached badge tags dataset and a new
      // ImageUploader.
      return ProfileEditingPresenterImpl_Factory.newProfileEditingPresenterImpl(rpcApiProvider.get(), settingsCursor(),
          userProfileProviderOf(), badgeTagsDatasetProvider.get(), userAttendeeProviderOf(), imageUploader());
    }

    public final RatingPanelController ratingPanelController() {
      // Each call builds a controller over the stage RpcApi, the cached BriefcaseHelper, a new
      // metadata helper, new FlowUtils and a fresh hub settings cursor.
      return new RatingPanelController(rpcApiProvider.get(), briefcaseHelperProvider.get(),
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), flowUtils(), hubSettingsCursor());
    }

    public final RemindersProvider remindersProvider() {
      // The reminders cursor is derived from a new app stage cursor, while the briefcases cursor
      // reads the global store directly.
      return new RemindersProvider(dispatcher(),
          ReductorModule_RemindersStateCursorFactory.proxyRemindersStateCursor(reductorModule, appStageCursor()),
          briefcasesCursor());
    }

    public final ScheduleConfigsProvider scheduleConfigsProvider() {
      // The schedules cursor is derived from a new app stage cursor and paired with a new stage
      // dispatcher.
      return new ScheduleConfigsProvider(dispatcher(),
          ReductorModule_SchedulesCursorFactory.proxySchedulesCursor(reductorModule, appStageCursor()));
    }

    public final ScheduleProvider scheduleProvider() {
      // Combines a new app configs provider with a new schedule configs provider on each call.
      return ScheduleProvider_Factory.newScheduleProvider(getAppConfigsProvider(), scheduleConfigsProvider());
    }

    public final SessionMenuController sessionMenuController() {
      // Builds its controller around a new SessionReminderController.
      return SessionMenuController_Factory.newSessionMenuController(getSessionReminderController());
    }

    public final SessionPollsPresenterImpl sessionPollsPresenter() {
      // Needs only the stage RpcApi; each call makes a new presenter.
      return SessionPollsPresenterImpl_Factory.newSessionPollsPresenterImpl(rpcApiProvider.get());
    }

    public final TimelinePollsReactiveDataset timelinePollsDataset() {
      // Reads the mapper and handler straight from SystemComponent with null checks rather than
      // through the wrapper providers, and builds a new dataset each call. TimeLineFragment,
      // SessionPollsFragment and AttendeeProfileFragment each receive their own instance.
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

    public final UserAttendeeProvider userAttendeeProviderOf() {
      // The user attendee cursor is derived from a new app stage cursor and paired with a new
      // stage dispatcher.
      return new UserAttendeeProvider(dispatcher(),
          ReductorModule_UserAttendeeCursorFactory.proxyUserAttendeeCursor(reductorModule, appStageCursor()));
    }

    public final UserProfileProvider userProfileProviderOf() {
      // Unlike the stage providers, it takes the global store itself and the app-wide profile
      // cursor, so the profile state it sees is not separated by event.
      return new UserProfileProvider(DaggerAppComponent.this.provideMetaStoreProvider.get(),
          DaggerAppComponent.accessCursorOfState(DaggerAppComponent.this),
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
    }

        // will provide epics set
        @Override
        public Set<AppStageEpic> appStageEpics() {
            // Capacity 22 matches the additions below: 5 attendees, 3 user attendee, 2 settings, 2
            // configs, 1 leaderboard, 1 navigation, 2 schedules and 6 reminders. Each call builds
            // a new set of new epic objects, while the RpcApi and persister they receive are the
            // cached stage ones.
            SetBuilder<AppStageEpic> epics = SetBuilder.newSetBuilder(22);
            // The attendees reload, filter reload and load-more epics all call the backend through
            // the stage RpcApi.
            epics.add(Attendees_EpicsModule_ReloadFactory.proxyReload(attendeesEpicsModule, rpcApiProvider.get()));
            epics.add(Attendees_EpicsModule_ReloadAvailableFiltersFactory.proxyReloadAvailableFilters(attendeesEpicsModule, rpcApiProvider.get()));
            epics.add(Attendees_EpicsModule_LoadMoreFactory.proxyLoadMore(attendeesEpicsModule, rpcApiProvider.get()));
            // The attendees cache and restore epics work through the stage persister, not the app
            // persister.
            epics.add(Attendees_EpicsModule_CacheFactory.proxyCache(attendeesEpicsModule, appStagePersisterProvider.get()));
            epics.add(Attendees_EpicsModule_RestoreFromCacheFactory.proxyRestoreFromCache(attendeesEpicsModule, appStagePersisterProvider.get()));
            // The user attendee reload gets the event id computed freshly by eventId(), not
            // through the briefcase event id provider.
            epics.add(UserAttendee_EpicsModule_ReloadAttendeeFactory.proxyReloadAttendee(userAttendeeEpicsModule, rpcApiProvider.get(), eventId()));
            // Saving and clearing the user attendee go through the stage persister.
            epics.add(UserAttendee_EpicsModule_SaveAttendeeFactory.proxySaveAttendee(userAttendeeEpicsModule, appStagePersisterProvider.get()));
            epics.add(UserAttendee_EpicsModule_ClearAttendeeFactory.proxyClearAttendee(userAttendeeEpicsModule, appStagePersisterProvider.get()));
            // The app settings reload uses the RpcApi and the cache epic uses the stage persister;
            // the app configs pair below follows the same split.
            epics.add(AppSettings_EpicsModule_ReloadFactory.proxyReload(appSettingsEpicsModule, rpcApiProvider.get()));
            epics.add(AppSettings_EpicsModule_CacheFactory.proxyCache(appSettingsEpicsModule, appStagePersisterProvider.get()));
            epics.add(AppConfigs_EpicsModule_ReloadFactory.proxyReload(appConfigsEpicsModule, rpcApiProvider.get()));
            epics.add(AppConfigs_EpicsModule_CacheConfigFactory.proxyCacheConfig(appConfigsEpicsModule, appStagePersisterProvider.get()));
            // The single leaderboard epic, backed by the stage RpcApi.
            epics.add(Leaderboard_LeaderboardEpics_ReloadFactory.proxyReload(leaderboardEpics, rpcApiProvider.get()));
            // Navigation selection caching goes through the stage persister.
            epics.add(AppNavigation_EpicsModule_CacheSelectionFactory.proxyCacheSelection(appNavigationEpicsModule, appStagePersisterProvider.get()));
            // The schedules save and clear epics both take the stage persister.
            epics.add(SchedulesEpics_SaveFactory.proxySave(schedulesEpics, appStagePersisterProvider.get()));
            epics.add(SchedulesEpics_ClearFactory.proxyClear(schedulesEpics, appStagePersisterProvider.get()));
            // The reminder epics all take the app id from the outer component's app module and the
            // event id from the briefcase provider, not from eventId(). Keep the two ids in the
            // same source if a new reminder epic is added.
            epics.add(RemindersEpics_SetRegisteredSessionsRemindersFactory.proxySetRegisteredSessionsReminders(this.remindersEpics, dispatcher(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get()));
            // Same app id and briefcase event id as the registered-sessions epic above, with its
            // own new stage dispatcher.
            epics.add(RemindersEpics_SetSessionReminderFactory.proxySetSessionReminder(this.remindersEpics, dispatcher(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get()));
            // The alarm epic needs only the reminders module and the context.
            RemindersEpics alarmsReminders = this.remindersEpics;
            // The context is read directly from SystemComponent; the null check on the next line
            // throws before the epic is built.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            epics.add(RemindersEpics_UpdateAlarmsFactory.proxyUpdateAlarms(alarmsReminders, appContext));
            // The config-updated reminder epic also receives the app-level persister, not the
            // stage one.
            epics.add(RemindersEpics_OnConfigUpdatedFactory.proxyOnConfigUpdated(this.remindersEpics, dispatcher(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get(),
                    DaggerAppComponent.this.providesPersisterProvider.get()));
            // The briefcases-updated reminder epic takes no dispatcher, only the two ids.
            epics.add(RemindersEpics_OnBriefcasesUpdatedFactory.proxyOnBriefcasesUpdated(this.remindersEpics,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), briefcaseEventIdProvider.get()));
            RemindersEpics clearReminders = this.remindersEpics;
            // The context is fetched again for the clear epic and checked the same way.
            Context clearAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(clearAppContext, "Cannot return null from a non-@Nullable component method");
            epics.add(RemindersEpics_OnClearFactory.proxyOnClear(clearReminders, clearAppContext));
            // Because the result is a Set, epics that compare equal end up as one element.
            return epics.build();
        }

        /**
         * New presenter per call, built from the stage RpcApi, a new user profile provider and a
         * new blocks provider.
         */
        public final AttendeeSearchPresenterImpl attendeeSearchPresenter() {
            return AttendeeSearchPresenterImpl_Factory.newAttendeeSearchPresenterImpl(rpcApiProvider.get(), userProfileProviderOf(), conversationsBlocksProvider());
        }

        /**
         * The attendees cursor comes from a new app stage cursor; the dispatcher is the stage one.
         */
        public final AttendeesProvider attendeesProvider() {
            return new AttendeesProvider(attendeesCursor(), dispatcher());
        }

        /**
         * Each call returns a new EventsSearchComponentImpl bound to this stage component and,
         * through it, to the outer component.
         */
        @Override
        public FlavorSpecificAppStageComponent createFlavourAppComponent() {
            return new EventsSearchComponentImpl(null);
        }

        /**
         * A new presenter over a fresh colors cursor on each call.
         */
        public final ColorsPresenterImpl colorsPresenter() {
            return new ColorsPresenterImpl(appColorsCursor());
        }

        /**
         * Combines the global chat blocks cursor and the stage RpcApi with the outer dispatcher; a
         * new provider per call.
         */
        public final ConversationsBlocksProvider conversationsBlocksProvider() {
            // the chat state is app-wide: its actions go to the global store, not wrapped for the stage
            return ConversationsBlocksProvider_Factory.newConversationsBlocksProvider(DaggerAppComponent.this.dispatcher(),
                    DaggerAppComponent.accessCursorOfState5(DaggerAppComponent.this), rpcApiProvider.get());
        }

        /**
         * Reads the permissions and conversations cursors from the global store and sends actions
         * through the outer dispatcher, like the blocks provider.
         */
        public final ConversationsProvider conversationsProvider() {
            return ConversationsProvider_Factory.newConversationsProvider(DaggerAppComponent.this.dispatcher(),
                    DaggerAppComponent.accessCursorOfState2(DaggerAppComponent.this),
                    DaggerAppComponent.accessCursorOfState3(DaggerAppComponent.this), userProfileProviderOf());
        }

        /**
         * New presenter per call over a fresh colors cursor, a new profile provider and the stage
         * RpcApi.
         */
        public final CredentialsModificationPresenterImpl credentialsModificationPresenter() {
            return CredentialsModificationPresenterImpl_Factory.newCredentialsModificationPresenterImpl(appColorsCursor(), userProfileProviderOf(),
                    rpcApiProvider.get());
        }

        @Override
        public AppConfigsProvider getAppConfigsProvider() {
            // The app configs cursor is derived from a new app stage cursor and paired with a new
            // stage dispatcher.
            return new AppConfigsProvider(dispatcher(), appConfigCursor());
        }

        @Override
        public NavigationProvider getAppNavigationProvider() {
            // Gathers context, dispatcher, navigation cursor, app configs provider and settings
            // provider in that order. Everything except the context is built new for this call.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            Dispatcher dispatcher = dispatcher();
            Cursor<AppNavigation.State> cursor = ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, appStageCursor());
            AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
            AppSettingsProvider provider = appSettingsProvider();
            return new NavigationProvider(appContext, dispatcher, cursor, appConfigsProvider, provider);
        }

        @Override
        public NotificationsPresenter getNotificationsPresenter() {
            // Delegates to notificationsPresenter(), so each call builds a new presenter.
            return notificationsPresenter();
        }

        @Override
        public Persister getPersister() {
            // Returns the cached stage persister, not the app-level one.
            return appStagePersisterProvider.get();
        }

        @Override
        public SessionReminderController getSessionReminderController() {
            // New controller per call. The BriefcaseHelper, briefcase event id and KeenHelper are
            // the cached stage values; the reminders provider is new.
            return new SessionReminderController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), keenHelperProvider.get(), remindersProvider());
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            // The cached stage preferences, not the app-level ones.
            return sharedPreferencesProvider.get();
        }

        public final Cursor<AppStageState> appStageCursor() {
            // Built from the app id read from the module and a freshly computed eventId(), so each
            // stage cursor derived from it reflects the event id at the time of the call.
            return ReductorModule_ProvideAppStateCursorFactory.proxyProvideAppStateCursor(reductorModule,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), eventId(),
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<AppearanceSettings.Colors> appColorsCursor() {
            // The colors cursor is derived from a new appearance cursor, so it reads the global
            // appearance state.
            return ReductorModule_AppColorsCursorFactory.proxyAppColorsCursor(reductorModule, appearanceCursor());
        }

        @Override
        public void inject(ConversationsFragment fragment) {
            // The context is read and null-checked before the presenter is built.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // The presenter is built fresh for each inject call. It gets the event id from
            // eventId(), while its colors cursor comes from the global appearance state.
            ConversationsFragment_MembersInjector.injectConversationsPresenter(fragment,
                    ConversationListPresenterImpl_Factory.newConversationListPresenterImpl(appContext, eventId(),
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProviderOf(), conversationsProvider()));
            // A second, separate colors cursor for the fragment's own member.
            ConversationsFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
        }

        public final Cursor<HubSettings> hubSettingsCursor() {
            // Hub settings are derived from a new settings cursor, which in turn comes from a new
            // app stage cursor.
            return ReductorModule_HubSettingsCursorFactory.proxyHubSettingsCursor(reductorModule, settingsCursor());
        }

        public final Cursor<Briefcases.State> briefcasesCursor() {
            // Reads the global store directly with no app or event id, unlike the cursors built
            // from appStageCursor().
            return ReductorModule_BriefcasesCursorFactory.proxyBriefcasesCursor(reductorModule,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<AppConfigs.State> appConfigCursor() {
            // Derived from a new app stage cursor on each call; the detail fragments and map
            // feature use it for configuration.
            return ReductorModule_AppConfigCursorFactory.proxyAppConfigCursor(reductorModule, appStageCursor());
        }

        public final Cursor<AppNavigation.State> navigationCursor() {
            // EventsSearchComponentImpl takes it for the events search presenter.
            return ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, appStageCursor());
        }

        public final Cursor<AppSettings.State> settingsCursor() {
            // Settings slice derived from a new app stage cursor, shared in shape by hub settings
            // and the settings provider.
            return ReductorModule_SettingsCursorFactory.proxySettingsCursor(reductorModule, appStageCursor());
        }

        public final Cursor<AppearanceSettings.State> appearanceCursor() {
            // Appearance state comes from the global store, not from the stage slice.
            return ReductorModule_AppAppearanceStateFactory.proxyAppAppearanceState(reductorModule,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<Attendees.State> attendeesCursor() {
            // Attendees slice derived from a new app stage cursor.
            return ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(reductorModule, appStageCursor());
        }

        public final Dispatcher dispatcher() {
            // Derived from the app id, a freshly computed eventId() and the store. The outer
            // dispatcher() hands out the store itself instead.
            return ReductorModule_ProvideDispatcherFactory.proxyProvideDispatcher(reductorModule,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), eventId(),
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final EmailVerificationHelper emailVerificationHelper() {
            // The mapper and client are fetched straight from SystemComponent and each is
            // null-checked before the presenter is built.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            // Wraps a new EmailVerificationPresenterImpl in a new helper on each call.
            return EmailVerificationHelper_Factory.newEmailVerificationHelper(EmailVerificationPresenterImpl_Factory.newEmailVerificationPresenterImpl(objectMapper,
                    okHttpClient, rpcApiProvider.get(), userProfileProviderOf()));
        }

        public final String eventId() {
            // Recomputed on every call from the isSingle flag and the app id, so values injected
            // at different times can differ if either input changes. briefcaseEventIdProvider, by
            // contrast, keeps its first result.
            return appStageModule.provideEventId(DaggerAppComponent.isSingle(DaggerAppComponent.this),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
        }

        public final EventsProvider eventsProvider() {
            // RpcApi and dispatcher are fetched first, then the context is checked, then the
            // store, KeenHelper and flavor cursor are added.
            RpcApi api = rpcApiProvider.get();
            Dispatcher dispatcher = dispatcher();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            return EventsProvider_Factory.newEventsProvider(api, dispatcher, appContext,
                    DaggerAppComponent.this.provideMetaStoreProvider.get(), keenHelperProvider.get(),
                    DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this));
        }

        /**
         * Each call builds FlowUtils with new user attendee and user profile providers.
         */
        public final FlowUtils flowUtils() {
            // FlowUtils gets the single-app flag that eventId() also uses.
            return new FlowUtils(DaggerAppComponent.isSingle(DaggerAppComponent.this), userAttendeeProviderOf(), userProfileProviderOf());
        }

        public final FollowBookmarkController followBookmarkController() {
            // Combines the cached BriefcaseHelper with the cached briefcase event id; each call
            // builds a new controller.
            return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
        }

        public final GlobalSearchPresenterImpl globalSearchPresenter() {
            // The search engine gets the context, RpcApi, config and hub settings cursors and a
            // new schedule provider.
            Cursor<AppearanceSettings.Colors> cursor = appColorsCursor();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            return GlobalSearchPresenterImpl_Factory.newGlobalSearchPresenterImpl(cursor,
                    SearchEngine_Factory.newSearchEngine(appContext, rpcApiProvider.get(), appConfigCursor(), hubSettingsCursor(), scheduleProvider()));
        }

        public final ImageUploader imageUploader() {
            // Assembles the uploader from the system HTTP client and mapper, a new AccessManager
            // and new headers. LocalTimelineManager instead gets its uploader through
            // imageUploaderFactory.
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            AccessManager manager = DaggerAppComponent.accessAccessManager(DaggerAppComponent.this);
            RpcHeaders headers = DaggerAppComponent.rpcHeaders(DaggerAppComponent.this);
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            return new ImageUploader(okHttpClient, manager, headers, objectMapper);
        }

    public final MessagesProvider messagesProvider() {
      // Uses the outer dispatcher and the global messages cursor, like the other chat providers.
      return MessagesProvider_Factory.newMessagesProvider(rpcApiProvider.get(), DaggerAppComponent.this.dispatcher(), DaggerAppComponent.accessCursorOfState6(DaggerAppComponent.this), userProfileProviderOf());
    }

    public final NotificationsPresenterImpl notificationsPresenter() {
      // New presenter per call over new FlowUtils, the cached BriefcaseHelper and notifications
      // dataset, and a new conversations provider.
      return NotificationsPresenterImpl_Factory.newNotificationsPresenterImpl(flowUtils(), briefcaseHelperProvider.get(), notificationsDatasetProvider.get(), conversationsProvider());
    }

    public final AppSettingsProvider appSettingsProvider() {
      // Pairs a settings cursor with a new app configs provider and a new stage dispatcher.
      return new AppSettingsProvider(dispatcher(), settingsCursor(), getAppConfigsProvider());
    }

    /**
     * Sets only the feature presenter, built over a fresh colors cursor.
     */
    @Override
    public void inject(final FeatureListBottomSheet bottomSheet) {
      FeatureListBottomSheet_MembersInjector.injectFeaturePresenter(bottomSheet, FeaturePresenterImpl_Factory.newFeaturePresenterImpl(appColorsCursor()));
    }

    /**
     * Four presenters are set. eventsProvider(), userProfileProviderOf() and eventId() each run
     * more than once here, so each presenter gets its own instances.
     */
    @Override
    public void inject(final NavigationFragment fragment) {
      NavigationFragment_MembersInjector.injectNavigationPresenter(fragment, MenuNavigationPresenterImpl_Factory.newMenuNavigationPresenterImpl(eventId(), eventsProvider(), appSettingsProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProviderOf(), getAppNavigationProvider()));
      // The events presenter is built first and completed with three field injections before it is
      // handed to the fragment.
      MenuNavigationEventsPresenterImpl instance = MenuNavigationEventsPresenterImpl_Factory.newMenuNavigationEventsPresenterImpl(getAppConfigsProvider());
      MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      // These global preferences are the app-level ones.
      MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(instance, eventsProvider());
      NavigationFragment_MembersInjector.injectNavigationEventsPresenter(fragment, instance);
      NavigationFragment_MembersInjector.injectHeaderPresenter(fragment, MenuHeaderPresenterImpl_Factory.newMenuHeaderPresenterImpl(eventId(), userProfileProviderOf(), userAttendeeProviderOf(), flowUtils(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
      // The notifications presenter is built last, with its own FlowUtils and conversations
      // provider.
      NavigationFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
    }

    /**
     * The host presenter, notifications presenter and attendees provider each get their own new
     * cursors and providers.
     */
    @Override
    public void inject(final AttendeesHostFragment fragment) {
      AttendeesHostFragment_MembersInjector.injectPresenter(fragment, new AttendeeHostPresenterImpl(dispatcher(), appSettingsProvider(), attendeesCursor(), appColorsCursor()));
      AttendeesHostFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AttendeesHostFragment_MembersInjector.injectAttendeesProvider(fragment, attendeesProvider());
    }

    /**
     * The camera config provider pairs the stage dispatcher with the global camera cursor.
     */
    @Override
    public void inject(final CameraFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      Dispatcher dispatcher = dispatcher();
      Cursor cursor = DaggerAppComponent.cameraStateCursor(DaggerAppComponent.this);
      CameraConfigProvider provider = new CameraConfigProvider(dispatcher, cursor);
      CameraFragment_MembersInjector.injectCameraPresenter(fragment, new CameraPresenterImpl(appContext, provider));
    }

    /**
     * The chat presenter and blocks presenter are built with separate conversations and profile
     * providers; the colors and hub settings cursors are set last.
     */
    @Override
    public void inject(final ChatFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      ChatFragment_MembersInjector.injectChatPresenter(fragment, ChatPresenterImpl_Factory.newChatPresenterImpl(appContext, eventId(), userProfileProviderOf(), messagesProvider(), conversationsProvider()));
      ChatFragment_MembersInjector.injectChatBlocksPresenter(fragment, ChatBlocksPresenterImpl_Factory.newChatBlocksPresenterImpl(conversationsBlocksProvider(), conversationsProvider(), userProfileProviderOf()));
      ChatFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      ChatFragment_MembersInjector.injectSettingsCursor(fragment, hubSettingsCursor());
    }

    /**
     * Presenter over a new profile provider, a new conversations provider and a new image
     * uploader.
     */
    @Override
    public void inject(final ChatDetailsFragment fragment) {
      ChatDetailsFragment_MembersInjector.injectPresenter(fragment, ChatDetailsPresenterImpl_Factory.newChatDetailsPresenterImpl(userProfileProviderOf(), conversationsProvider(), imageUploader()));
      ChatDetailsFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
    }

    /**
     * The leaderboard cursor is derived from a new app stage cursor; the bookmark controller is
     * set after the presenter.
     */
    @Override
    public void inject(final LeaderboardFragment fragment) {
      LeaderboardFragment_MembersInjector.injectPresenter(fragment, new LeaderboardPresenterImpl(ReductorModule_LeaderboardCursorFactory.proxyLeaderboardCursor(reductorModule, appStageCursor()), dispatcher(), appSettingsProvider(), userAttendeeProviderOf()));
      LeaderboardFragment_MembersInjector.injectBookmarkController(fragment, followBookmarkController());
    }

    /**
     * The mentions presenter needs a settings provider and the stage RpcApi.
     */
    @Override
    public void inject(final MentionsFragment fragment) {
      MentionsFragment_MembersInjector.injectPresenter(fragment, new MentionAttendeesPresenterImpl(appSettingsProvider(), rpcApiProvider.get()));
    }

    /**
     * Sets the five AbstractFeatureFragment members only. Speakers, sponsors, exhibitors and the
     * gallery fragments set the same five and then their own members.
     */
    @Override
    public void inject(final AboutListFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
    }

    /**
     * Request demo presenter over the stage RpcApi and a new profile provider.
     */
    @Override
    public void inject(final RequestDemoFragment fragment) {
      RequestDemoFragment_MembersInjector.injectDemoPresenter(fragment, RequestDemoPresenterImpl_Factory.newRequestDemoPresenterImpl(rpcApiProvider.get(), userProfileProviderOf()));
      RequestDemoFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
    }

    /**
     * The context is fetched and checked separately for each of the three handlers, and each
     * handler also gets the app-level preferences.
     */
    @Override
    public void inject(final FcmIntentService fcmIntentService) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      // The notification and announcement handlers share the cached notifications dataset.
      FcmIntentService_MembersInjector.injectNotificationHandler(fcmIntentService, NotificationHandlerImpl_Factory.newNotificationHandlerImpl(appContext, DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), notificationsDatasetProvider.get()));
      Context chatAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(chatAppContext, "Cannot return null from a non-@Nullable component method");
      // The chat handler takes the chat providers rather than the notifications dataset.
      FcmIntentService_MembersInjector.injectChatMessageHandler(fcmIntentService, ChatMessageHandlerImpl_Factory.newChatMessageHandlerImpl(chatAppContext, DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), userProfileProviderOf(), conversationsProvider(), messagesProvider()));
      Context announcementAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(announcementAppContext, "Cannot return null from a non-@Nullable component method");
      FcmIntentService_MembersInjector.injectAnnouncementHandler(fcmIntentService, AnnouncementHandlerImpl_Factory.newAnnouncementHandlerImpl(announcementAppContext, DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), notificationsDatasetProvider.get()));
    }

    /**
     * Tickets presenter over a new schedule provider.
     */
    @Override
    public void inject(final SessionTicketsBottomSheetFragment fragment) {
      SessionTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(fragment, SessionTicketsPresenterImpl_Factory.newSessionTicketsPresenterImpl(scheduleProvider()));
    }

    /**
     * User tickets need both a schedule provider and a schedule configs provider.
     */
    @Override
    public void inject(final UserTicketsBottomSheetFragment fragment) {
      UserTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(fragment, UserTicketsPresenterImpl_Factory.newUserTicketsPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
    }

    /**
     * Members are set base class first: BaseActivity, BaseAppActivity, BaseMainActivity, then
     * BaseNavigationDrawerActivity. eventId(), the app id and a metadata helper are computed
     * separately for each level that takes them.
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
      // The content dispatcher comes from the stage's flavor module.
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      // BaseMainActivity gets the cached stage request manager.
      BaseMainActivity_MembersInjector.injectRequestManager(activity, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(activity, userProfileProviderOf());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(activity, settingsCursor());
      // The access state is read from the global store.
      BaseMainActivity_MembersInjector.injectAccessStateCursor(activity, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(activity, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(activity, keenHelperProvider.get());
      BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseNavigationDrawerActivity_MembersInjector.injectEventId(activity, eventId());
      BaseNavigationDrawerActivity_MembersInjector.injectAppId(activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    /**
     * Same member set and order as inject(MainActivity).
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
      BaseMainActivity_MembersInjector.injectUserProfileProvider(activity, userProfileProviderOf());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(activity, settingsCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(activity, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(activity, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(activity, keenHelperProvider.get());
      BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseNavigationDrawerActivity_MembersInjector.injectEventId(activity, eventId());
      BaseNavigationDrawerActivity_MembersInjector.injectAppId(activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    /**
     * Same base members as the main activity up to BaseMainActivity, without the drawer members;
     * then reminders, settings and appearance for GuideActivity.
     */
    @Override
    public void inject(GuideActivity activity) {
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
      // GuideActivity's own members: a new reminders provider, a new settings provider and a new
      // appearance cursor.
      GuideActivity_MembersInjector.injectRemindersProvider(activity, remindersProvider());
      GuideActivity_MembersInjector.injectSettingsProvider(activity, appSettingsProvider());
      GuideActivity_MembersInjector.injectAppearanceCursor(activity, appearanceCursor());
    }

    /**
     * Uses GuideActivity's injector for its last three members, so its member set matches
     * inject(GuideActivity).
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
     * The five feature members, then a bookmark controller.
     */
    @Override
    public void inject(SpeakersFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      SpeakersFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
    }

    /**
     * The five feature members, then a bookmark controller for the sponsors list.
     */
    @Override
    public void inject(SponsorsFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      SponsorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
    }

    /**
     * The presenter also receives a settings provider and FlowUtils built for this call.
     */
    @Override
    public void inject(AttendeeFragment fragment) {
      AttendeeFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
      // A new presenter is built on each injection and is not kept by this component.
      // followBookmarkController() is called here and again for the fragment's own field, so
      // the two references are set separately.
      AttendeeFragment_MembersInjector.injectPresenter(fragment, new AttendeesPresenterImpl(attendeesProvider(),
          flowUtils(), followBookmarkController(), appSettingsProvider()));
    }

    /**
     * Sets the app id first, then a list presenter combining colors, BriefcaseHelper, metadata
     * helper, notifications dataset, FlowUtils and events provider.
     */
    @Override
    public void inject(NotificationsFragment fragment) {
      NotificationsFragment_MembersInjector.injectAppId(fragment,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      NotificationsFragment_MembersInjector.injectNotificationsListPresenter(fragment,
          NotificationsListPresenterImpl_Factory.newNotificationsListPresenterImpl(appContext, appColorsCursor(),
              this.briefcaseHelperProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this),
              notificationsDatasetProvider.get(), flowUtils(), eventsProvider()));
    }

    /**
     * Six members: the KeenHelper, two cursors and three presenters. The blocks presenter gets a
     * freshly computed event id.
     */
    @Override
    public void inject(SelectParticipantsFragment fragment) {
      SelectParticipantsFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
      SelectParticipantsFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      SelectParticipantsFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
      SelectParticipantsFragment_MembersInjector.injectParticipantsPresenter(fragment, attendeeSearchPresenter());
      SelectParticipantsFragment_MembersInjector.injectChipsPresenter(fragment,
          ParticipantChipsPresenterImpl_Factory.newParticipantChipsPresenterImpl());
      SelectParticipantsFragment_MembersInjector.injectBlocksPresenter(fragment,
          EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(eventId(), conversationsBlocksProvider()));
    }

    /**
     * The create presenter gets a freshly computed event id, a new metadata helper and new profile
     * and conversations providers.
     */
    @Override
    public void inject(CreateConversationFragment fragment) {
      CreateConversationFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      CreateConversationFragment_MembersInjector.injectSettingsCursor(fragment, hubSettingsCursor());
      CreateConversationFragment_MembersInjector.injectConversationCreatePresenter(fragment,
          ConversationCreatePresenterImpl_Factory.newConversationCreatePresenterImpl(eventId(),
              DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProviderOf(),
              conversationsProvider()));
    }

    /**
     * Colors presenter, participant presenter and settings cursor, each built for this call.
     */
    @Override
    public void inject(ChatParticipantFragment fragment) {
      ChatParticipantFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      ChatParticipantFragment_MembersInjector.injectPresenter(fragment,
          ChatParticipantPresenterImpl_Factory.newChatParticipantPresenterImpl(rpcApiProvider.get(),
              userProfileProviderOf()));
      ChatParticipantFragment_MembersInjector.injectAppSettingsCursor(fragment, settingsCursor());
    }

    /**
     * BasePostFragment members are set before SendMessageFragment's own; the create-post presenter
     * is a plain new instance with no inputs.
     */
    @Override
    public void inject(SendMessageFragment fragment) {
      BasePostFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
      BasePostFragment_MembersInjector.injectMProfileReactiveDataset(fragment, profileDatasetProvider.get());
      SendMessageFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      // The mapper is fetched from SystemComponent and null-checked before it is injected.
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      SendMessageFragment_MembersInjector.injectMObjectMapper(fragment, objectMapper);
      SendMessageFragment_MembersInjector.injectMFlowUtils(fragment, flowUtils());
      SendMessageFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
      SendMessageFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      SendMessageFragment_MembersInjector.injectCreatePostPresenter(fragment, new CreatePostPresenterImpl());
    }

    /**
     * The app configs provider is injected twice, as configsProvider and configProvider, as two
     * separate new instances. The polls dataset is a new one, not the aggregator's.
     */
    @Override
    public void inject(TimeLineFragment fragment) {
      TimeLineFragment_MembersInjector.injectMAgregator(fragment, timeLineAgregatorProvider.get());
      TimeLineFragment_MembersInjector.injectConfigsProvider(fragment, getAppConfigsProvider());
      TimeLineFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      TimeLineFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
      TimeLineFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProviderOf());
      TimeLineFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      TimeLineFragment_MembersInjector.injectMFlowUtils(fragment, flowUtils());
      TimeLineFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
      TimeLineFragment_MembersInjector.injectAppearanceCursor(fragment, appearanceCursor());
      TimeLineFragment_MembersInjector.injectMPollsReactiveDataset(fragment, timelinePollsDataset());
      TimeLineFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      TimeLineFragment_MembersInjector.injectConfigProvider(fragment, getAppConfigsProvider());
      TimeLineFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
    }

    /**
     * The timeline dataset and local timeline manager are the cached stage ones; the providers and
     * FlowUtils are new.
     */
    @Override
    public void inject(PostDetailsFragment fragment) {
      PostDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      PostDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
      PostDetailsFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      PostDetailsFragment_MembersInjector.injectTimelineDataset(fragment, timelineDatasetProvider.get());
      PostDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      PostDetailsFragment_MembersInjector.injectMFlowUtils(fragment, flowUtils());
      PostDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
    }

    /**
     * The KeenHelper, RpcApi and local timeline manager are cached; the attendee provider and
     * settings cursor are new.
     */
    @Override
    public void inject(PhotoDetailsFragment fragment) {
      PhotoDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      PhotoDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
      PhotoDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
      PhotoDetailsFragment_MembersInjector.injectAppSettingsCursor(fragment, settingsCursor());
      PhotoDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
    }

    /**
     * Sets only the stage RpcApi.
     */
    @Override
    public void inject(NewsQueryFragment fragment) {
      NewsQueryFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
    }

    /**
     * The five feature members, then a bookmark controller for the exhibitors list.
     */
    @Override
    public void inject(ExhibitorsFragment fragment) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      ExhibitorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
    }

    /**
     * Sets only BaseActivity and BaseAppActivity members, the same set that injectModalActivity
     * applies to ModalActivity.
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

    /**
     * The search presenter is built over a new search engine; hub settings and configs are
     * separate new instances.
     */
    @Override
    public void inject(SearchFragment fragment) {
      SearchFragment_MembersInjector.injectGlobalSearchPresenter(
          fragment, globalSearchPresenter());
      SearchFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
      SearchFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
      SearchFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
    }

    /**
     * Not a fragment: the adapter's base-class members come from the same sources as the social
     * fragments.
     */
    @Override
    public void inject(TimeLineAdapter timeLineAdapter) {
      BaseSocialContentAdapter_MembersInjector.injectMFlowUtils(
          timeLineAdapter, flowUtils());
      BaseSocialContentAdapter_MembersInjector.injectRpcApi(
          timeLineAdapter, rpcApiProvider.get());
      BaseSocialContentAdapter_MembersInjector.injectAppSettingsProvider(
          timeLineAdapter, appSettingsProvider());
      BaseSocialContentAdapter_MembersInjector.injectMAppMetadataHelper(
          timeLineAdapter, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseSocialContentAdapter_MembersInjector.injectMLocalTimelineManager(
          timeLineAdapter, localTimelineManagerProvider.get());
    }

    /**
     * FlowUtils, profile provider, metadata helper and colors cursor, each built for this call.
     */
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
     * Ten members. The briefcase event id and BriefcaseHelper are the cached stage values; most of
     * the rest are new.
     */
    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      FavoritesFragment_MembersInjector.injectMKeenHelper(
          favoritesFragment, keenHelperProvider.get());
      FavoritesFragment_MembersInjector.injectUserProfileProvider(
          favoritesFragment, userProfileProviderOf());
      FavoritesFragment_MembersInjector.injectMAppMetadataHelper(
          favoritesFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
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

    /**
     * Shares the cached BriefcaseHelper and briefcase event id with the favourites screens.
     */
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
     * Gets the raw app id and the isSingle flag rather than an event id.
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

    /**
     * The context is null-checked inline as the first argument.
     */
    @Override
    public void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment) {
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
     * BaseLogoutFragment members, then the fragment's own profile provider, which is a second new
     * instance.
     */
    @Override
    public void inject(AppSettingsFragment appSettingsFragment) {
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
     * Only the BaseLogoutFragment members.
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

    /**
     * The preferences here are the app-level ones.
     */
    @Override
    public void inject(NotificationSettingsFragment notificationSettingsFragment) {
      NotificationSettingsFragment_MembersInjector.injectRpcApi(
          notificationSettingsFragment, rpcApiProvider.get());
      NotificationSettingsFragment_MembersInjector.injectUserProfileProvider(
          notificationSettingsFragment, userProfileProviderOf());
      NotificationSettingsFragment_MembersInjector.injectMSharedPreferences(
          notificationSettingsFragment, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
    }

    /**
     * RpcApi, KeenHelper and a new profile provider.
     */
    @Override
    public void inject(RecommendationsSettingsFragment recommendationsSettingsFragment) {
      RecommendationsSettingsFragment_MembersInjector.injectRpcApi(
          recommendationsSettingsFragment, rpcApiProvider.get());
      RecommendationsSettingsFragment_MembersInjector.injectKeenHelper(
          recommendationsSettingsFragment, keenHelperProvider.get());
      RecommendationsSettingsFragment_MembersInjector.injectUserProfileProvider(
          recommendationsSettingsFragment, userProfileProviderOf());
    }

    /**
     * Gets the credentials presenter directly, while the email fragments reach it through the
     * static credentialsPresenterOf.
     */
    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(
          changePasswordFragment, credentialsModificationPresenter());
    }

    /**
     * Two presenters and a colors cursor; the social networks presenter gets the mapper checked
     * inline.
     */
    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      EditProfileFragment_MembersInjector.injectProfileEditingPresenter(
          editProfileFragment, profileEditingPresenter());
      EditProfileFragment_MembersInjector.injectSocialNetworksPresenter(
          editProfileFragment,
          ProfileSocialNetworksPresenterImpl_Factory.newProfileSocialNetworksPresenterImpl(
              userProfileProviderOf(),
              settingsCursor(),
              Preconditions.checkNotNull(DaggerAppComponent.this.systemComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method"),
              rpcApiProvider.get()));
      EditProfileFragment_MembersInjector.injectColorsCursor(editProfileFragment, appColorsCursor());
    }

    /**
     * A profile editing presenter like the one EditProfileFragment gets, but a separate instance.
     */
    @Override
    public void inject(UpdateProfileFragment updateProfileFragment) {
      UpdateProfileFragment_MembersInjector.injectProfileEditingPresenter(
          updateProfileFragment, profileEditingPresenter());
      UpdateProfileFragment_MembersInjector.injectColorsCursor(updateProfileFragment, appColorsCursor());
    }

    /**
     * A configs provider and the global appearance cursor.
     */
    @Override
    public void inject(GuideDashboardFragment guideDashboardFragment) {
      GuideDashboardFragment_MembersInjector.injectAppConfigsProvider(
          guideDashboardFragment, getAppConfigsProvider());
      GuideDashboardFragment_MembersInjector.injectAppearanceCursor(
          guideDashboardFragment, appearanceCursor());
    }

    /**
     * Sets only a configs provider.
     */
    @Override
    public void inject(GuideDashboardGridFragment guideDashboardGridFragment) {
      GuideDashboardGridFragment_MembersInjector.injectConfigProvider(
          guideDashboardGridFragment, getAppConfigsProvider());
    }

    /**
     * Sets the WebViewFragment profile member first, then the feature fragment's colors cursor.
     */
    @Override
    public void inject(WebViewFeatureFragment webViewFeatureFragment) {
      WebViewFragment_MembersInjector.injectUserProfileProvider(
          webViewFeatureFragment, userProfileProviderOf());
      WebViewFeatureFragment_MembersInjector.injectAppColorsCursor(
          webViewFeatureFragment, appColorsCursor());
    }

    /**
     * The appearance cursor and configs provider are set in the reverse order from
     * GuideDashboardFragment.
     */
    @Override
    public void inject(GuideDashboardListFragment guideDashboardListFragment) {
      GuideDashboardListFragment_MembersInjector.injectAppearanceCursor(
          guideDashboardListFragment, appearanceCursor());
      GuideDashboardListFragment_MembersInjector.injectConfigProvider(
          guideDashboardListFragment, getAppConfigsProvider());
    }

    /**
     * The mapper is checked inline before injection.
     */
    @Override
    public void inject(AdsGalleryFragment adsGalleryFragment) {
      AdsGalleryFragment_MembersInjector.injectObjectMapper(
          adsGalleryFragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.systemComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method"));
      AdsGalleryFragment_MembersInjector.injectMKeenHelper(
          adsGalleryFragment, keenHelperProvider.get());
    }

    /**
     * Sets only the stage RpcApi.
     */
    @Override
    public void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment) {
      ResetPasswordStep1Fragment_MembersInjector.injectRpcApi(
          resetPasswordStep1Fragment, rpcApiProvider.get());
    }

    /**
     * Reminder controller and schedule provider built for this call.
     */
    @Override
    public void inject(ScheduleFilteredListFragment scheduleFilteredListFragment) {
      ScheduleFilteredListFragment_MembersInjector.injectMKeenHelper(
          scheduleFilteredListFragment, keenHelperProvider.get());
      ScheduleFilteredListFragment_MembersInjector.injectMSessionReminderController(
          scheduleFilteredListFragment, getSessionReminderController());
      ScheduleFilteredListFragment_MembersInjector.injectScheduleProvider(
          scheduleFilteredListFragment, scheduleProvider());
    }

    /**
     * GuideItemFragment, BaseDetailsFragment and SocialDetailsFragment members, in that class
     * order.
     */
    @Override
    public void inject(ExhibitorDetailsFragment exhibitorDetailsFragment) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(
          exhibitorDetailsFragment, keenHelperProvider.get());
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
      SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(
          exhibitorDetailsFragment,
          GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
    }

    /**
     * KeenHelper and a new bookmark controller.
     */
    @Override
    public void inject(MapListFragment mapListFragment) {
      MapListFragment_MembersInjector.injectMKeenHelper(
          mapListFragment, keenHelperProvider.get());
      MapListFragment_MembersInjector.injectMBookmarkController(
          mapListFragment, followBookmarkController());
    }

    /**
     * The HTTP client is checked inline before injection.
     */
    @Override
    public void inject(ExhibitMapQueryFragment exhibitMapQueryFragment) {
      ExhibitMapQueryFragment_MembersInjector.injectMOkHttpClient(
          exhibitMapQueryFragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.systemComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The BasePostFragment members, then the cached local timeline manager.
     */
    @Override
    public void inject(EditMessageFragment editMessageFragment) {
      BasePostFragment_MembersInjector.injectColorsCursor(
          editMessageFragment, appColorsCursor());
      BasePostFragment_MembersInjector.injectMProfileReactiveDataset(
          editMessageFragment, profileDatasetProvider.get());
      EditMessageFragment_MembersInjector.injectMLocalTimelineManager(
          editMessageFragment, localTimelineManagerProvider.get());
    }

    /**
     * The presenter gets new attendee and settings providers and the stage RpcApi.
     */
    @Override
    public void inject(LikesListFragment likesListFragment) {
      LikesListFragment_MembersInjector.injectMBookmarkController(
          likesListFragment, followBookmarkController());
      LikesListFragment_MembersInjector.injectPresenter(
          likesListFragment,
          LikesListPresenterImpl_Factory.newLikesListPresenterImpl(
              userAttendeeProviderOf(),
              appSettingsProvider(),
              rpcApiProvider.get()));
    }

    /**
     * The polls dataset is built new for this call by timelinePollsDataset().
     */
    @Override
    public void inject(SessionPollsFragment sessionPollsFragment) {
      SessionPollsFragment_MembersInjector.injectRpcApi(
          sessionPollsFragment, rpcApiProvider.get());
      SessionPollsFragment_MembersInjector.injectMKeenHelper(
          sessionPollsFragment, keenHelperProvider.get());
      SessionPollsFragment_MembersInjector.injectMPollsReactiveDataset(
          sessionPollsFragment, timelinePollsDataset());
    }

    /**
     * From here, the inject overrides delegate to private injectX helpers, which return the same
     * instance they were given.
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
     * The unqualified appModule resolves to the outer component's field, because this class
     * declares none.
     */
    private ViewNoteFragment injectViewNoteFragment(ViewNoteFragment instance) {
      ViewNoteFragment_MembersInjector.injectMAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));

      ViewNoteFragment_MembersInjector.injectAttendeesCursor(instance, attendeesCursor());
      ViewNoteFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());

      return instance;
    }

    /**
     * Sets only a global search presenter.
     */
    private AddTagFragment injectAddTagFragment(AddTagFragment instance) {
      AddTagFragment_MembersInjector.injectGlobalSearchPresenter(instance, globalSearchPresenter());

      return instance;
    }

    /**
     * Fills a controller created by injectAttendeeProfileFragment; the unqualified systemComponent
     * is the outer field.
     */
    private AttendeeSocialController injectAttendeeSocialController(
        AttendeeSocialController instance) {
      AttendeeSocialController_MembersInjector.injectMProfileReactiveDataset(instance, profileDatasetProvider.get());
      AttendeeSocialController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      AttendeeSocialController_MembersInjector.injectMFlowUtils(instance, flowUtils());
      AttendeeSocialController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
      ObjectMapper objectMapper = systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      AttendeeSocialController_MembersInjector.injectMMapper(instance, objectMapper);
      return instance;
    }

    /**
     * Builds and fills the info and social controllers before handing them to the fragment, so
     * both are complete when set.
     */
    private AttendeeProfileFragment injectAttendeeProfileFragment(
        AttendeeProfileFragment instance
    ) {
      // A freshly computed event id.
      AttendeeProfileFragment_MembersInjector.injectEventId(instance, eventId());

      AttendeeProfileFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
      AttendeeProfileFragment_MembersInjector.injectMBadgeTagsReactiveDataset(instance, badgeTagsDatasetProvider.get());
      AttendeeProfileFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      AttendeeProfileFragment_MembersInjector.injectMenuController(instance, GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
      AttendeeProfileFragment_MembersInjector.injectConfigProvider(instance, getAppConfigsProvider());
      AttendeeProfileFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      AttendeeProfileFragment_MembersInjector.injectConversationsProvider(instance, conversationsProvider());
      // Each controller is created with its no-argument factory method, then filled by the private
      // helpers in this class.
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
     * Six members, including its own freshly computed event id.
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

    /**
     * Briefcase event id and BriefcaseHelper from the cached stage providers.
     */
    private NewNoteFragment injectNewNoteFragment(NewNoteFragment instance) {
      NewNoteFragment_MembersInjector.injectMBriefcaseEventId(instance, briefcaseEventIdProvider.get());
      NewNoteFragment_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      NewNoteFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      return instance;
    }

    /**
     * Same members as inject(ModalEventActivity); the unqualified provideAppSharedPrefsProvider is
     * the outer, app-level field.
     */
    private LogoutActivity injectLogoutActivity(LogoutActivity instance) {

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

    /**
     * Hub settings, briefcase event id and colors cursor.
     */
    private RatingFragment injectRatingFragment(RatingFragment instance) {
      RatingFragment_MembersInjector.injectHubSettingsCursor(instance, hubSettingsCursor());
      RatingFragment_MembersInjector.injectMBriefcaseEventId(instance, briefcaseEventIdProvider.get());
      RatingFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      return instance;
    }

    /**
     * Members are set by class level: GuideItemFragment, BaseDetailsFragment, BaseSessionFragment,
     * then SessionFragment's controllers and presenters.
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
      // The recommended sessions presenter combines RpcApi, KeenHelper, configs, settings, profile
      // and BriefcaseHelper.
      SessionFragment_MembersInjector.injectRecommendedSessionsPresenter(instance,
          RecommendedSessionListPresenterImpl_Factory.newRecommendedSessionListPresenterImpl(
              rpcApiProvider.get(), keenHelperProvider.get(),
              getAppConfigsProvider(), appSettingsProvider(), userProfileProviderOf(), briefcaseHelperProvider.get()));
      SessionFragment_MembersInjector.injectRegistrationSessionPresenter(instance,
          RegistrationSessionPresenterImpl_Factory.newRegistrationSessionPresenterImpl(
              scheduleProvider(), remindersProvider()));
      SessionFragment_MembersInjector.injectColorsCursor(instance, appColorsCursor());

      return instance;
    }

    /**
     * The same first eight members as injectSessionFragment, without SessionFragment's own.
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

    /**
     * Reminder controller, KeenHelper and a day presenter built for this call.
     */
    private DayFragment injectDayFragment(DayFragment instance) {
      DayFragment_MembersInjector.injectMSessionReminderController(instance, getSessionReminderController());
      DayFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      DayFragment_MembersInjector.injectPresenter(instance,
          ScheduleDayPresenterImpl_Factory.newScheduleDayPresenterImpl(getAppConfigsProvider(), scheduleProvider(), userProfileProviderOf(), rpcApiProvider.get()));

      return instance;
    }

    /**
     * GuideItem, details and social members, then a reminder controller.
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

    /**
     * Same as the speaker details injection without the reminder controller.
     */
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
     * KeenHelper, bookmark controller, two cursors and the attendee search presenter.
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

    /**
     * Only a KeenHelper and a bookmark controller.
     */
    private MapsFilteredListFragment injectMapsFilteredListFragment(
        MapsFilteredListFragment instance) {

      MapsFilteredListFragment_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      MapsFilteredListFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());

      return instance;
    }

    /**
     * Base activity and base app members only.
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

    /**
     * The schedule presenter gets the stage preferences, providers and a new metadata helper.
     */
    private SchedulePagerFragment injectSchedulePagerFragment(SchedulePagerFragment instance) {
      SchedulePagerFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      SchedulePagerFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      SchedulePagerFragment_MembersInjector.injectPresenter(instance,
          SchedulePresenterImpl_Factory.newSchedulePresenterImpl(sharedPreferencesProvider.get(),
              getAppConfigsProvider(), scheduleConfigsProvider(), scheduleProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
      return instance;
    }

    /**
     * GuideItemFragment's colors presenter and BriefcaseHelper are set, then PlaceFragment's own.
     * The helper is the same cached object both times; the presenters are two new ones.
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

        /**
         * Base activity and base app members only.
         */
        @Override
        public void inject(FullScreenActivity activity) {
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

        /**
         * The HTTP client is read from SystemComponent and checked before injection.
         */
        @Override
        public void inject(InteractiveMapFragment fragment) {
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            InteractiveMapFragment_MembersInjector.injectMOkHttpClient(fragment, okHttpClient);
            InteractiveMapFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * Settings provider and the global access cursor.
         */
        @Override
        public void inject(AccessCodeFragment fragment) {
            AccessCodeFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AccessCodeFragment_MembersInjector.injectAccessCursror(fragment,
                    DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
        }

        /**
         * Base activity and base app members only.
         */
        @Override
        public void inject(SingleActivity activity) {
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

        /**
         * Sets only a new user attendee provider.
         */
        @Override
        public void inject(ContactScanFragment fragment) {
            ContactScanFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
        }

        /**
         * Sets only a new settings provider.
         */
        @Override
        public void inject(TweetDetailsFragment fragment) {
            TweetDetailsFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
        }

        /**
         * Configs, notifications presenter, colors cursor and schedule provider, each built for
         * this call.
         */
        @Override
        public void inject(InteractiveMapFeatureFragment fragment) {
            InteractiveMapFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            InteractiveMapFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            InteractiveMapFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            InteractiveMapFeatureFragment_MembersInjector.injectScheduleProvider(fragment, scheduleProvider());
        }

        /**
         * Only the app id and the single-app flag, both computed now.
         */
        @Override
        public void inject(InsightsActivity activity) {
            InsightsActivity_MembersInjector.injectMAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            InsightsActivity_MembersInjector.injectIsSingle(activity, DaggerAppComponent.isSingle(DaggerAppComponent.this));
        }

        /**
         * The cached aggregator and sponsor ads dataset, which the aggregator also holds.
         */
        @Override
        public void inject(SponsoredPostsFragment fragment) {
            SponsoredPostsFragment_MembersInjector.injectTimeLineAgregator(fragment, timeLineAgregatorProvider.get());
            SponsoredPostsFragment_MembersInjector.injectSponsorAdsReactiveDataset(fragment, sponsorAdsDatasetProvider.get());
        }

        /**
         * Config and colors cursors only.
         */
        @Override
        public void inject(MapFeatureFragment fragment) {
            MapFeatureFragment_MembersInjector.injectConfigCursor(fragment, appConfigCursor());
            MapFeatureFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
        }

        /**
         * The colors cursor comes from EventCodeFragment's injector, then the find-event presenter
         * is built over the context and RpcApi.
         */
        @Override
        public void inject(FindEventFragment fragment) {
            EventCodeFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            FindEventFragment_MembersInjector.injectFindEventPresenter(fragment,
                    FindEventPresenterImpl_Factory.newFindEventPresenterImpl(
                            DaggerAppComponent.this.systemComponent.getAppContext(), rpcApiProvider.get()));
            FindEventFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * Sets only the cached badge tags dataset.
         */
        @Override
        public void inject(AttendeeFilterFragment fragment) {
            AttendeeFilterFragment_MembersInjector.injectBadgeTagsReactiveDataset(fragment, badgeTagsDatasetProvider.get());
        }

        /**
         * The colors cursor comes from EventCodeFragment's injector, then a password presenter
         * over a new events provider.
         */
        @Override
        public void inject(EventPasswordFragment fragment) {
            EventCodeFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            EventPasswordFragment_MembersInjector.injectEventPasswordPresenter(fragment,
                    EventPasswordPresenterImpl_Factory.newEventPasswordPresenterImpl(eventsProvider()));
        }

        /**
         * Both the app id and the current event id are set. The presenter also receives the
         * app-level preferences and the same cached KeenHelper as the fragment.
         */
        @Override
        public void inject(EventCardFragment fragment) {
            EventCardFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            EventCardFragment_MembersInjector.injectCurrentEventId(fragment, eventId());
            EventCardFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
            EventCardFragment_MembersInjector.injectEventCardPresenter(fragment,
                    EventCardPresenterImpl_Factory.newEventCardPresenterImpl(DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                    appColorsCursor(), eventsProvider(), userProfileProviderOf(), flowUtils(), keenHelperProvider.get()));
        }

        /**
         * Sets only an app configs cursor through the base about-section injector.
         */
        @Override
        public void inject(AboutDetailsFragment fragment) {
            BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(fragment, appConfigCursor());
        }

        /**
         * The base about-section cursor, then the fragment's colors cursor.
         */
        @Override
        public void inject(AboutSectionCollapsingToolbarFragment fragment) {
            BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(fragment, appConfigCursor());
            AboutSectionCollapsingToolbarFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
        }

        /**
         * FlowUtils first, then an action presenter over the context, RpcApi, a new metadata
         * helper and the cached BriefcaseHelper.
         */
        @Override
        public void inject(SocialActionHelper helper) {
            SocialActionHelper_MembersInjector.injectFlowUtils(helper, flowUtils());
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            SocialActionHelper_MembersInjector.injectActionPresenter(helper,
                    PostActionPresenterImpl_Factory.newPostActionPresenterImpl(appContext, rpcApiProvider.get(),
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), this.briefcaseHelperProvider.get()));
        }

        /**
         * The dispatcher here is the global store itself.
         */
        @Override
        public void inject(LogoutHelper helper) {
            LogoutHelper_MembersInjector.injectAppId(helper,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            LogoutHelper_MembersInjector.injectDispatcher(helper,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
            // This uses the outer, app-level persister explicitly, not this stage's
            // appStagePersisterProvider.
            LogoutHelper_MembersInjector.injectPersister(helper,
                    DaggerAppComponent.this.providesPersisterProvider.get());
            // An events provider built for this call.
            LogoutHelper_MembersInjector.injectEventsProvider(helper, eventsProvider());
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            LogoutHelper_MembersInjector.injectContext(helper, appContext);
            LogoutHelper_MembersInjector.injectAppPrefs(helper,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
        }

        /**
         * The five feature members, then a KeenHelper.
         */
        @Override
        public void inject(VideoGalleryFragment fragment) {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            VideoGalleryFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * The five feature members, then a KeenHelper.
         */
        @Override
        public void inject(PhotoGalleryFragment fragment) {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            PhotoGalleryFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * Sets only the cached KeenHelper.
         */
        @Override
        public void inject(PhotoGridModalFragment fragment) {
            PhotoGridModalFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * Sets only the cached KeenHelper.
         */
        @Override
        public void inject(VideoListModalFragment fragment) {
            VideoListModalFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * Sets only the cached KeenHelper.
         */
        @Override
        public void inject(FullscreenPhotoGalleryFragment fragment) {
            FullscreenPhotoGalleryFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        /**
         * Base activity and base app members, then a new email verification helper.
         */
        @Override
        public void inject(EmailVerificationActivity activity) {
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
            EmailVerificationActivity_MembersInjector.injectEmailVerificationHelper(activity, emailVerificationHelper());
        }

        /**
         * A plain new crop presenter with no inputs.
         */
        @Override
        public void inject(ImageCropFragment fragment) {
            ImageCropFragment_MembersInjector.injectCropPresenter(fragment, new ImageCropPresenterImpl());
        }

        @Override
        public void inject(ScheduleFiltersHelper helper) {}

        @Override
        public void inject(EmailVerificationHelper helper) {}

        /**
         * Each inject method sets a fixed group of members on its target. Values coming from a
         * Provider are fetched with get() at injection time, while presenters such as
         * EventsPresenterImpl are constructed fresh for each call.
         *
         * This is a further nested subcomponent. It reads app-level bindings through
         * DaggerAppComponent.this and stage-level ones through AppStageComponentImpl.this, so it
         * needs both enclosing instances.
         */
        public final class EventsSearchComponentImpl implements FlavorSpecificAppStageComponent {
            public EventsSearchComponentImpl(EventsSearchComponentBuilderImpl builder) {}

            /**
             * The presenter gets the app id, the app-level preferences, a new events provider and
             * a new navigation cursor from the stage.
             */
            @Override
            public void inject(EventsSearchFragment fragment) {
                EventsSearchFragment_MembersInjector.injectEventsSearchPresenter(fragment,
                        EventsSearchPresenterImpl_Factory.newEventsSearchPresenterImpl(AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), AppStageComponentImpl.this.eventsProvider(), AppStageComponentImpl.this.navigationCursor()));
                EventsSearchFragment_MembersInjector.injectKeenHelper(fragment, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            /**
             * Seven members; the presenter also gets the flavor state cursor from the outer
             * component.
             */
            @Override
            public void inject(EventsHomeFragment target) {
                EventsHomeFragment_MembersInjector.injectAppId(target, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
                EventsHomeFragment_MembersInjector.injectPresenter(target, EventsPresenterImpl_Factory.newEventsPresenterImpl(AppStageComponentImpl.this.eventsProvider(), AppStageComponentImpl.this.appSettingsProvider(), AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.appearanceCursor(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));
                EventsHomeFragment_MembersInjector.injectMGlobalPrefs(target, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
                EventsHomeFragment_MembersInjector.injectAppMetadataHelper(target, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                EventsHomeFragment_MembersInjector.injectNotificationsPresenter(target, AppStageComponentImpl.this.notificationsPresenter());
                EventsHomeFragment_MembersInjector.injectColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());
                EventsHomeFragment_MembersInjector.injectKeenHelper(target, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            /**
             * The list presenter gets new configs and events providers and the outer flavor
             * cursor.
             */
            @Override
            public void inject(EventsFragment target) {
                EventsFragment_MembersInjector.injectAppId(target, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
                EventsFragment_MembersInjector.injectColorsPresenter(target, AppStageComponentImpl.this.colorsPresenter());
                EventsFragment_MembersInjector.injectEventsListPresenter(target, new EventsLocalListPresenterImpl(AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.eventsProvider(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));
                EventsFragment_MembersInjector.injectMGlobalPrefs(target, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
                EventsFragment_MembersInjector.injectKeenHelper(target, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            /**
             * Seven members, including the global access cursor.
             */
            @Override
            public void inject(SplashActivity splashActivity) {
                SplashActivity_MembersInjector.injectMKeenHelper(splashActivity, AppStageComponentImpl.this.keenHelperProvider.get());
                SplashActivity_MembersInjector.injectRpcApi(splashActivity, AppStageComponentImpl.this.rpcApiProvider.get());
                SplashActivity_MembersInjector.injectMAppMetadataHelper(splashActivity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                SplashActivity_MembersInjector.injectFlowUtils(splashActivity, AppStageComponentImpl.this.flowUtils());
                SplashActivity_MembersInjector.injectAppConfigsProvider(splashActivity, AppStageComponentImpl.this.getAppConfigsProvider());
                SplashActivity_MembersInjector.injectAppSettingsProvider(splashActivity, AppStageComponentImpl.this.appSettingsProvider());
                SplashActivity_MembersInjector.injectAccessCursor(splashActivity, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
            }

            /**
             * The seven BaseLoginFragment members first, then SignupFragment's own; LoginFragment
             * and ProfileVerificationFragment receive the same seven.
             */
            @Override
            public void inject(SignupFragment target) {
                BaseLoginFragment_MembersInjector.injectRpcApi(target, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(target, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(target, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(target, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(target, AppStageComponentImpl.this.userProfileProviderOf());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(target, AppStageComponentImpl.this.userAttendeeProviderOf());
                BaseLoginFragment_MembersInjector.injectFlowUtils(target, AppStageComponentImpl.this.flowUtils());
                SignupFragment_MembersInjector.injectAppMetadataHelper(target, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                SignupFragment_MembersInjector.injectAppColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());
            }

            /**
             * The seven BaseLoginFragment members, then a colors cursor.
             */
            @Override
            public void inject(LoginFragment target) {
                BaseLoginFragment_MembersInjector.injectRpcApi(target, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(target, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(target, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(target, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(target, AppStageComponentImpl.this.userProfileProviderOf());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(target, AppStageComponentImpl.this.userAttendeeProviderOf());
                BaseLoginFragment_MembersInjector.injectFlowUtils(target, AppStageComponentImpl.this.flowUtils());
                LoginFragment_MembersInjector.injectAppColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());
            }

            /**
             * The seven BaseLoginFragment members, then a new email verification helper.
             */
            @Override
            public void inject(ProfileVerificationFragment target) {
                BaseLoginFragment_MembersInjector.injectRpcApi(target, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(target, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(target, DaggerAppComponent.accessStateCursor(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(target, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(target, AppStageComponentImpl.this.userProfileProviderOf());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(target, AppStageComponentImpl.this.userAttendeeProviderOf());
                BaseLoginFragment_MembersInjector.injectFlowUtils(target, AppStageComponentImpl.this.flowUtils());
                ProfileVerificationFragment_MembersInjector.injectEmailVerificationHelper(target, AppStageComponentImpl.this.emailVerificationHelper());
            }

            /**
             * Reaches the stage's credentials presenter through the static forward.
             */
            @Override
            public void inject(ChangeEmailFragment target) {
                AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(target, AppStageComponentImpl.credentialsPresenterOf(AppStageComponentImpl.this));

            }

            @Override
            public void inject(AddEmailFragment target) {
                AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(target, AppStageComponentImpl.credentialsPresenterOf(AppStageComponentImpl.this));
            }

            /**
             * Sets only a colors cursor.
             */
            @Override
            public void inject(ChangeEmailConfirmationFragment target) {
                ChangeEmailConfirmationFragment_MembersInjector.injectAppColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());

            }
        }

        /**
         * Builder type named by the EventsSearchComponentImpl constructor. That component keeps no
         * state, so createFlavourAppComponent passes null rather than an instance.
         */
        public final class EventsSearchComponentBuilderImpl {}
    }

    /**
     * Adapts SystemComponent.getAppContext to a Provider so factories can take it. It holds the
     * SystemComponent and calls it on every get().
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getAppContext implements Provider<Context> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Context get() {
            Context appContext = systemComponent.getAppContext();
            // The component method is treated as non-@Nullable, so a null result is passed to
            // Preconditions.checkNotNull with this message and never returned.
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            return appContext;
        }
    }

    /**
     * Provider adapter for the object mapper; like the context adapter, it calls SystemComponent
     * on every get() and checks the result.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper implements Provider<ObjectMapper> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public ObjectMapper get() {
            ObjectMapper objectMapper = systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            return objectMapper;
        }
    }

    /**
     * Provider adapter for the HTTP client, calling SystemComponent on every get().
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient implements Provider<OkHttpClient> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public OkHttpClient get() {
            OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            return okHttpClient;
        }
    }

    /**
     * Provider adapter for the commit handler, calling SystemComponent on every get().
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler implements Provider<Handler> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Handler get() {
            Handler commitHandler = systemComponent.getCommitHandler();
            Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
            return commitHandler;
        }
    }

    /**
     * Fields are public and filled by the setter methods; build() then replaces any optional
     * module that is still null with a default.
     */
    public static final class Builder {
        public SystemComponent systemComponent;

        public AppModule appModule;

        public AppReductorModule appReductorModule;

        public UserProfile.EpicsModule epicsModule;

        /**
         * Filled by the epicsModule overload that takes AccessSettings.EpicsModule; Java picks the
         * overload by argument type.
         */
        public AccessSettings.EpicsModule epicsModule2;

        public Briefcases.BriefcasesEpics briefcasesEpics;

        public AppearanceSettings.AppearanceEpics appearanceEpics;

        public ChatPermissions.Epics epics;

        public Conversations.EpicsModule epicsModule3;

        /**
         * epics2, epics3, epics4 and epics5 hold the Messages, MessageManagement, MessageCaching
         * and ChatBlocks modules, each filled by its own epics overload.
         */
        public Messages.Epics epics2;

        public MessageManagement.Epics epics3;

        public MessageCaching.Epics epics4;

        public ChatBlocks.Epics epics5;

        public CameraEpics cameraEpics;

        public BuilderEvents.EventsEpics eventsEpics;

        public FlavorAppReductorModule flavorAppReductorModule;

        @Deprecated
        public Builder flavorAppModule(FlavorAppModule flavorAppModule) {
            if (flavorAppModule == null) {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Required; a null argument throws at once, and a second call replaces the earlier module.
         */
        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            return this;
        }

        public Builder appReductorModule(AppReductorModule appReductorModule) {
            if (appReductorModule == null) {
                throw new NullPointerException();
            }
            this.appReductorModule = appReductorModule;
            return this;
        }

        public Builder flavorAppReductorModule(FlavorAppReductorModule flavorAppReductorModule) {
            if (flavorAppReductorModule == null) {
                throw new NullPointerException();
            }
            this.flavorAppReductorModule = flavorAppReductorModule;
            return this;
        }

        /**
         * One of three epicsModule overloads; each stores into its own field, so a UserProfile
         * module never lands in epicsModule2 or epicsModule3.
         */
        public Builder epicsModule(UserProfile.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.epicsModule = epicsModule;
            return this;
        }

        public Builder briefcasesEpics(Briefcases.BriefcasesEpics briefcasesEpics) {
            if (briefcasesEpics == null) {
                throw new NullPointerException();
            }
            this.briefcasesEpics = briefcasesEpics;
            return this;
        }

        public Builder epicsModule(AccessSettings.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.epicsModule2 = epicsModule;
            return this;
        }

        public Builder appearanceEpics(AppearanceSettings.AppearanceEpics appearanceEpics) {
            if (appearanceEpics == null) {
                throw new NullPointerException();
            }
            this.appearanceEpics = appearanceEpics;
            return this;
        }

        public Builder epics(ChatPermissions.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.epics = epics;
            return this;
        }

        public Builder epicsModule(Conversations.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.epicsModule3 = epicsModule;
            return this;
        }

        public Builder epics(Messages.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.epics2 = epics;
            return this;
        }

        public Builder epics(MessageManagement.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.epics3 = epics;
            return this;
        }

        public Builder epics(MessageCaching.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.epics4 = epics;
            return this;
        }

        public Builder epics(ChatBlocks.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.epics5 = epics;
            return this;
        }

        public Builder cameraEpics(CameraEpics cameraEpics) {
            if (cameraEpics == null) {
                throw new NullPointerException();
            }
            this.cameraEpics = cameraEpics;
            return this;
        }

        public Builder eventsEpics(BuilderEvents.EventsEpics eventsEpics) {
            if (eventsEpics == null) {
                throw new NullPointerException();
            }
            this.eventsEpics = eventsEpics;
            return this;
        }

        /**
         * Required as well; build() checks it last, after every default has been filled.
         */
        public Builder systemComponent(SystemComponent systemComponent) {
            if (systemComponent == null) {
                throw new NullPointerException();
            }
            this.systemComponent = systemComponent;
            return this;
        }

        /**
         * Every module except AppModule and SystemComponent gets a default-constructed instance
         * when none was supplied. Those two must be set on the builder before build(), and
         * Preconditions.checkBuilderRequirement is called with each of them here. The order of the
         * null checks does not matter, because each one only fills its own field.
         */
        public AppComponent build() {
            // Optional modules are defaulted on the builder itself, so a later build() on the same
            // builder reuses these instances.
            if (appReductorModule == null) {
                this.appReductorModule = new AppReductorModule();
            }
            if (epicsModule == null) {
                this.epicsModule = new UserProfile.EpicsModule();
            }
            // Checked among the defaults: a missing AppModule throws IllegalStateException here,
            // leaving the defaults above already assigned on the builder.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (epicsModule2 == null) {
                this.epicsModule2 = new AccessSettings.EpicsModule();
            }
            if (briefcasesEpics == null) {
                this.briefcasesEpics = new Briefcases.BriefcasesEpics();
            }
            if (appearanceEpics == null) {
                this.appearanceEpics = new AppearanceSettings.AppearanceEpics();
            }
            if (epics == null) {
                this.epics = new ChatPermissions.Epics();
            }
            if (epicsModule3 == null) {
                this.epicsModule3 = new Conversations.EpicsModule();
            }
            if (epics2 == null) {
                this.epics2 = new Messages.Epics();
            }
            if (epics3 == null) {
                this.epics3 = new MessageManagement.Epics();
            }
            if (epics4 == null) {
                this.epics4 = new MessageCaching.Epics();
            }
            if (epics5 == null) {
                this.epics5 = new ChatBlocks.Epics();
            }
            if (cameraEpics == null) {
                this.cameraEpics = new CameraEpics();
            }
            if (eventsEpics == null) {
                this.eventsEpics = new BuilderEvents.EventsEpics();
            }
            if (flavorAppReductorModule == null) {
                this.flavorAppReductorModule = new FlavorAppReductorModule();
            }
            // A missing SystemComponent is caught here, after all defaults are in place.
            Preconditions.checkBuilderRequirement(systemComponent, SystemComponent.class);
            // Each build() makes an independent component. It reads the builder only while being
            // constructed, so later changes to the builder do not reach it.
            return new DaggerAppComponent(this);
        }
    }
}
