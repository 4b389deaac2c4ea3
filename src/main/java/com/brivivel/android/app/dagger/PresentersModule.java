/*
 * Declares, one abstract method per presenter, which implementation class stands behind each
 * presenter interface used by the app's screens. Each method takes the implementation as its only
 * parameter and returns the interface it is exposed as, so the pairing is carried entirely by the
 * signature and there is no body or state. The class is abstract and the methods have no body, so
 * any use of these pairings relies on code outside this class. Adding a presenter means adding one
 * more method with the interface as return type and its Impl class as the parameter.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.ImageCropPresenter;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.post.CreatePostPresenter;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPresenterImpl;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenterImpl;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenter;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;

/**
 * Has no fields or constructors, so it holds no state and cannot be instantiated directly; every
 * member is a public abstract method of the same one-parameter shape.
 */
public abstract class PresentersModule {

    /**
     * This is the pattern for every method below: the return type is the interface handed out and
     * the parameter type is the implementation behind it; the parameter name is never read, since
     * there is no body.
     */
    public abstract ColorsPresenter colorsPresenter(ColorsPresenterImpl colorsPresenterImpl);

    /**
     * FindEventPresenter and the EventPasswordPresenter on the next method are both nested in
     * EventCodePresenter. Their implementations, FindEventPresenterImpl and
     * EventPasswordPresenterImpl, are separate top-level classes in the same events package. The
     * two nested types are distinct, so each needs its own method.
     */
    public abstract EventCodePresenter.FindEventPresenter findEventPresenter(FindEventPresenterImpl findEventPresenterImpl);

    public abstract EventCodePresenter.EventPasswordPresenter eventPasswordPresenter(EventPasswordPresenterImpl eventPasswordPresenterImpl);

    public abstract NotificationsListPresenter notificationsListPresenter(NotificationsListPresenterImpl notificationsListPresenterImpl);

    public abstract NotificationsPresenter notificationsPresenter(NotificationsPresenterImpl notificationsPresenterImpl);

    public abstract EventCardPresenter eventCardPresenter(EventCardPresenterImpl eventCardPresenterImpl);

    public abstract GlobalSearchPresenter globalSearchPresenter(GlobalSearchPresenterImpl globalSearchPresenterImpl);

    public abstract RequestDemoPresenter requestDemoPresenter(RequestDemoPresenterImpl requestDemoPresenterImpl);

    public abstract MenuHeaderPresenter menuHeaderPresenter(MenuHeaderPresenterImpl menuHeaderPresenterImpl);

    public abstract MenuNavigationPresenter menuNavigationPresenter(MenuNavigationPresenterImpl menuNavigationPresenterImpl);

    public abstract MenuNavigationEventsPresenter menuNavigationEventsPresenter(MenuNavigationEventsPresenterImpl menuNavigationEventsPresenterImpl);

    /**
     * Schedule presenters are not grouped together: ScheduleDayPresenter is here,
     * SchedulePresenter and the ticket presenters come further down, and
     * RegistrationSessionPresenter sits near the end. Search by type when editing, because method
     * order has no effect on the pairings.
     */
    public abstract ScheduleDayPresenter scheduleDayPresenter(ScheduleDayPresenterImpl scheduleDayPresenterImpl);

    public abstract CameraPresenter cameraPresenter(CameraPresenterImpl cameraPresenterImpl);

    public abstract ImageCropPresenter imageCropPresenter(ImageCropPresenterImpl imageCropPresenterImpl);

    /**
     * The return type RecommendedSessionListPesenter is spelled exactly as it is imported from the
     * schedule package, and the method name matches neither type. Renaming the method changes no
     * pairing, but the return type must keep matching the interface's own declaration.
     */
    public abstract RecommendedSessionListPesenter recommendedSessionsPresenter(RecommendedSessionListPresenterImpl recommendedSessionsPresenterImpl);

    public abstract SchedulePresenter schedulePresenter(SchedulePresenterImpl schedulePresenterImpl);

    public abstract SessionTicketsPresenter sessionTicketsPresenter(SessionTicketsPresenterImpl sessionTicketsPresenterImpl);

    public abstract UserTicketsPresenter userTicketsPresenter(UserTicketsPresenterImpl userTicketsPresenterImpl);

    /**
     * PostActionPresenter comes from the timeline package, while CreatePostPresenter and
     * LikesListPresenter below come from post. Each import has to point at the package where its
     * interface is actually declared.
     */
    public abstract PostActionPresenter postActionPresenter(PostActionPresenterImpl postActionPresenterImpl);

    public abstract CreatePostPresenter createPostPresenter(CreatePostPresenterImpl createPostPresenterImpl);

    public abstract LikesListPresenter likesListPresenter(LikesListPresenterImpl likesListPresenterImpl);

    /**
     * Named verificationPresenter, yet it returns EmailVerificationPresenter; the types in the
     * signature, not the method name, decide the pairing.
     */
    public abstract EmailVerificationPresenter verificationPresenter(EmailVerificationPresenterImpl emailVerificationPresenterImpl);

    public abstract ProfileEditingPresenter profileEditingPresenter(ProfileEditingPresenterImpl profileEditingPresenterImpl);

    public abstract CredentialsModificationPresenter credentialsModificationPresenter(CredentialsModificationPresenterImpl credentialsModificationPresenterImpl);

    /**
     * Chat pairings are spread out in the same way: ChatPresenter and ChatDetailsPresenter are
     * here, and the participant, block, chip, search and conversation presenters are further down.
     * Each method stands alone, so their order carries no meaning.
     */
    public abstract ChatPresenter chatPresenter(ChatPresenterImpl chatPresenterImpl);

    public abstract ChatDetailsPresenter chatDetailsPresenter(ChatDetailsPresenterImpl chatDetailsPresenterImpl);

    /**
     * Named sessionPresenter but returns SessionPollsPresenter, which is paired with
     * SessionPollsPresenterImpl; no other method in this class returns a session presenter type.
     */
    public abstract SessionPollsPresenter sessionPresenter(SessionPollsPresenterImpl sessionPollsPresenterImpl);

    public abstract EventBlocksPresenter eventBlocksPresenter(EventBlocksPresenterImpl eventBlocksPresenterImpl);

    public abstract ChatParticipantPresenter chatParticipantPresenter(ChatParticipantPresenterImpl chatParticipantPresenterImpl);

    public abstract ChatBlocksPresenter chatBlocksPresenter(ChatBlocksPresenterImpl chatBlocksPresenterImpl);

    /**
     * Returns the general FeaturePresenter from the events package, even though the method and its
     * parameter are named eventFeaturePresenter.
     */
    public abstract FeaturePresenter eventFeaturePresenter(FeaturePresenterImpl eventFeaturePresenterImpl);

    public abstract ParticipantChipsPresenter participantChipsPresenter(ParticipantChipsPresenterImpl participantChipsPresenterImpl);

    public abstract AttendeeSearchPresenter attendeeSearchPresenter(AttendeeSearchPresenterImpl attendeeSearchPresenterImpl);

    public abstract ProfileSocialNetworksPresenter profileSocialNetworksPresenter(ProfileSocialNetworksPresenterImpl profileSocialNetworksPresenterImpl);

    public abstract MentionAttendeesPresenter mentionAttendeesPresenter(MentionAttendeesPresenterImpl mentionAttendeesPresenterImpl);

    public abstract AttendeesPresenter attendeesPresenter(AttendeesPresenterImpl attendeesPresenterImpl);

    public abstract RegistrationSessionPresenter registrationSessionPresenter(RegistrationSessionPresenterImpl registrationSessionPresenterImpl);

    /**
     * conversationsPresenter returns ConversationListPresenter. Listing and creating conversations
     * are two separate interfaces, each with its own implementation and method.
     */
    public abstract ConversationListPresenter conversationsPresenter(ConversationListPresenterImpl conversationListPresenterImpl);

    public abstract ConversationCreatePresenter conversationCreatePresenter(ConversationCreatePresenterImpl conversationCreatePresenterImpl);

    public abstract AttendeeHostPresenter attendeeHostPresenter(AttendeeHostPresenterImpl attendeeHostPresenterImpl);

    /**
     * This is the only method with a provide prefix. Its name breaks the others' pattern, but the
     * signature has the same shape: the interface as return type and its Impl as the only
     * parameter.
     */
    public abstract LeaderboardPresenter provideLeaderboardPresenter(LeaderboardPresenterImpl leaderboardPresenterImpl);
}
