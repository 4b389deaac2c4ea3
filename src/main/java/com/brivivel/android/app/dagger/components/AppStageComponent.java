/*
 * Declares the injection surface for objects that live in the app-stage scope. Activities,
 * fragments, adapters, helpers and a messaging service hand themselves to an inject method to have
 * their dependencies filled in. A few getter methods let other code pull shared objects straight
 * from the component instead, such as configs, navigation data, persistence, presenters,
 * preferences and a set of epics. One method opens a flavor-specific component from this one.
 * Under Dagger, every injected class needs its own inject method here, or its injected fields stay
 * null.
 */
package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.Set;

/**
 * Under Dagger, bindings marked with this same scope annotation are created once per instance of
 * this component. All its inject targets and getters then share those instances until the
 * component is dropped and a new one is built.
 */
@AppStageScope
public interface AppStageComponent {

    /**
     * Dagger members injection follows the declared parameter type, not the runtime class. A
     * subclass passed here gets only the injected members that DetailsActivity itself declares. A
     * subclass with its own injected fields needs its own overload.
     */
    void inject(DetailsActivity activity);

    void inject(DetailsGuideActivity activity);

    void inject(GuideActivity activity);

    void inject(MainActivity activity);

    void inject(ModalActivity activity);

    void inject(ModalEventActivity activity);

    void inject(SingleActivity activity);

    void inject(LogoutActivity activity);

    void inject(EmailVerificationActivity activity);

    void inject(FullScreenActivity activity);

    /**
     * Non-Android objects such as this adapter can be injected too. The caller must pass the
     * instance after building it, because the component never constructs it here.
     */
    void inject(TimeLineAdapter adapter);

    void inject(SocialActionHelper helper);

    /**
     * The target lives in a utils package, not in activities. Like the others, it must call this
     * method itself before it uses any injected field.
     */
    void inject(InsightsActivity insightsActivity);

    /**
     * Helpers injected this way get the same scoped instances as the screens that use them,
     * because all of them draw from one component.
     */
    void inject(EmailVerificationHelper emailVerificationHelper);

    void inject(LogoutHelper logoutHelper);

    /**
     * Takes no arguments, so the component it returns can only draw on what this component and its
     * modules already supply. Each call may build a new instance, so callers that need shared
     * state should keep the result.
     */
    FlavorSpecificAppStageComponent createFlavourAppComponent();

    /**
     * Provision methods such as this one return a binding directly. They suit code that reads
     * configs on demand rather than through injected fields. If the binding is scoped, repeated
     * calls return the same object for this component's lifetime.
     */
    AppConfigsProvider getAppConfigsProvider();

    NavigationProvider getAppNavigationProvider();

    /**
     * Exposes persistence to code outside injection. If that binding is scoped, its state is
     * shared with every injected class here.
     */
    Persister getPersister();

    /**
     * Bottom-sheet fragments get their own overloads because injection goes by declared type. A
     * shared superclass overload would not reach their fields.
     */
    void inject(SessionTicketsBottomSheetFragment sessionTicketsBottomSheetFragment);

    void inject(AppSettingsFragment appSettingsFragment);

    void inject(ContactScanFragment contactScanFragment);

    void inject(RequestDemoFragment requestDemoFragment);

    void inject(WebViewFeatureFragment webViewFeatureFragment);

    void inject(AccessCodeFragment accessCodeFragment);

    void inject(RatingFragment ratingFragment);

    void inject(FeatureListBottomSheet featureListBottomSheet);

    void inject(UserTicketsBottomSheetFragment userTicketsBottomSheetFragment);

    void inject(LikesListFragment likesListFragment);

    void inject(MentionsFragment mentionsFragment);

    void inject(SessionPollsFragment sessionPollsFragment);

    void inject(SendMessageFragment sendMessageFragment);

    void inject(EditMessageFragment editMessageFragment);

    /**
     * Each fragment must call its inject method before it reads injected fields, typically early
     * in its lifecycle. Before that, those fields are null.
     */
    void inject(TimeLineFragment timeLineFragment);

    void inject(FavoritesNotesByEventFragment fragment);

    void inject(FullscreenPhotoGalleryFragment fullscreenPhotoGalleryFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(PostDetailsFragment postDetailsFragment);

    void inject(PhotoDetailsFragment photoDetailsFragment);

    void inject(AdsGalleryFragment adsGalleryFragment);

    void inject(DevicesManageFragment devicesManageFragment);

    void inject(UpdateProfileFragment updateProfileFragment);

    void inject(EditProfileFragment editProfileFragment);

    void inject(RecommendationsSettingsFragment recommendationsSettingsFragment);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(AttendeeProfileFragment attendeeProfileFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment);

    /**
     * A messaging service is injected from the same scope as the screens. It must call this method
     * itself, since the framework creates the service instance.
     */
    void inject(FcmIntentService fcmIntentService);

    void inject(NavigationFragment navigationFragment);

    void inject(SearchFragment searchFragment);

    void inject(RecommendedSessionFragment recommendedSessionFragment);

    void inject(SessionFragment sessionFragment);

    void inject(DayFragment dayFragment);

    void inject(SchedulePagerFragment schedulePagerFragment);

    void inject(NewNoteFragment newNoteFragment);

    void inject(NotesFragment notesFragment);

    void inject(ViewNoteFragment viewNoteFragment);

    void inject(AddTagFragment addTagFragment);

    void inject(MapFeatureFragment mapFeatureFragment);

    void inject(ScheduleFilteredListFragment scheduleFilteredListFragment);

    void inject(AttendeeFilteredListFragment attendeeFilteredListFragment);

    void inject(MapsFilteredListFragment mapsFilteredListFragment);

    void inject(AttendeeFilterFragment attendeeFilterFragment);

    /**
     * A filter helper, not a fragment, is injected here. Whoever creates it must pass it in before
     * use.
     */
    void inject(ScheduleFiltersHelper scheduleFiltersHelper);

    void inject(TweetDetailsFragment tweetDetailsFragment);

    void inject(TwitterQueryFragment twitterQueryFragment);

    void inject(SponsoredPostsFragment sponsoredPostsFragment);

    void inject(SponsorDetailsFragment sponsorDetailsFragment);

    void inject(SponsorsFragment sponsorsFragment);

    void inject(SpeakerDetailsFragment speakerDetailsFragment);

    void inject(SpeakersFragment speakersFragment);

    void inject(NewsQueryFragment newsQueryFragment);

    void inject(PlaceFragment placeFragment);

    void inject(MapListFragment mapListFragment);

    void inject(InteractiveMapFragment interactiveMapFragment);

    void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment);

    void inject(GuideDashboardListFragment guideDashboardListFragment);

    void inject(GuideDashboardGridFragment guideDashboardGridFragment);

    void inject(GuideDashboardFragment guideDashboardFragment);

    void inject(ExhibitorsFragment exhibitorsFragment);

    void inject(ExhibitorDetailsFragment exhibitorDetailsFragment);

    void inject(ExhibitMapQueryFragment exhibitMapQueryFragment);

    void inject(AboutSectionCollapsingToolbarFragment aboutSectionCollapsingToolbarFragment);

    void inject(AboutListFragment aboutListFragment);

    void inject(AboutDetailsFragment aboutDetailsFragment);

    void inject(VideoListModalFragment videoListModalFragment);

    void inject(VideoGalleryFragment videoGalleryFragment);

    void inject(PhotoGridModalFragment photoGridModalFragment);

    void inject(PhotoGalleryFragment photoGalleryFragment);

    void inject(FindEventFragment findEventFragment);

    void inject(EventPasswordFragment eventPasswordFragment);

    void inject(EventCardFragment eventCardFragment);

    /**
     * Injection depends only on the parameter type, SelectParticipantsFragment. The parameter name
     * has no effect.
     */
    void inject(SelectParticipantsFragment selectConversationFragment);

    void inject(CreateConversationFragment createConversationFragment);

    void inject(ConversationsFragment conversationsFragment);

    void inject(ChatParticipantFragment chatParticipantFragment);

    void inject(ChatFragment chatFragment);

    void inject(ChatDetailsFragment chatDetailsFragment);

    void inject(ImageCropFragment imageCropFragment);

    void inject(CameraFragment cameraFragment);

    void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment);

    /**
     * The method binds FavoritesFragment, whatever the parameter is named.
     */
    void inject(FavoritesFragment favoritesNotesFragment);

    void inject(LeaderboardFragment leaderboardFragment);

    void inject(AttendeesHostFragment attendeesHostFragment);

    void inject(AttendeeFragment attendeeFragment);

    /**
     * Returning a Set lets several module methods each add epics to one collection under Dagger
     * multibindings. Callers should not rely on the set's iteration order. They should expect an
     * empty set if no module adds any.
     */
    Set<AppStageEpic> appStageEpics();

    /**
     * Hands out the notifications presenter for code that is not injected. Whether callers share
     * one instance depends on how its binding is scoped.
     */
    NotificationsPresenter getNotificationsPresenter();

    /**
     * Gives non-injected code, such as widget code, access to the session reminder controller in
     * this scope.
     */
    SessionReminderController getSessionReminderController();

    /**
     * Returns whichever SharedPreferences binding the modules provide. Code reading it this way
     * sees the same file as the injected classes.
     */
    SharedPreferences getSharedPreferences();
}
