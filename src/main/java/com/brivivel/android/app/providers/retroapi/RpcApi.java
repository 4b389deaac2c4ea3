package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.chat.messages.MessageContent;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.image.ImageDimensions;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

/**
 * The server API as Java methods. {@link Rpcfit} sends each call as one RPC whose method is the
 * Java method name and whose params are the arguments in order, and reads the reply into the
 * type argument of the return type. Results that callers ignore are typed Object; a Completable
 * only waits for the reply.
 */
public interface RpcApi {

    // region Device, access, account

    Single<Object> deviceDescribe(DeviceInfo info);

    /**
     * The emitted value is stored as the push registration id.
     */
    Single<String> deviceSubscribe(String type, String registrationId);

    /**
     * The Java method name is the RPC method name and the parameter order is the params order, so
     * renaming a method or reordering its parameters changes the request the server sees.
     */
    Single<HubSettings> hubSettings();

    /**
     * Params go as provider, email, password; login below has the same shape.
     */
    Single<LoginResponse> register(String provider, String email, String password);

    /**
     * Single<Object> means the reply is ignored; a null result still arrives as a null value, not
     * an error.
     */
    Single<Object> logout();

    /**
     * Ends another device's session, given that session's token.
     */
    Single<Object> logoutFrom(String sessionToken);

    Single<Object> profileResetPasswordEmail(String email);

    // endregion

    // region Schedule

    Single<SessionRecommendationsResponse> sessionRecommendations(String sessionId);

    // endregion

    // region Attendees

    /**
     * The user's attendee of the current event; null when there is none.
     */
    Single<Attendee> attendeeMe();

    Single<Attendee> attendeeFetch(String attendeeId);

    /**
     * One page of an attendee's activity; a null cursor asks for the first page.
     */
    Single<AttendeeActivityItemsResponse> activityFetch(String attendeeId, String cursor);

    Single<ListResponse<AttendeeStripped>> attendeeRecents();

    Single<LeaderboardAttendee> fetchLeaderboardAttendee(String attendeeId);

    Single<ListResponse<LeaderboardAttendee>> leaderboard();

    Single<ListResponse<BadgeTagListItem>> badgeTagsList();

    // endregion

    // region Profile

    /**
     * The signed-in profile; null when nobody is signed in.
     */
    Single<Profile> myProfile();

    /**
     * Both profileSettings overloads send the same RPC name; only the JSON type of the value
     * differs, boolean here and a string below.
     */
    Completable profileSettings(String name, boolean value);

    /**
     * Stores a setting whose value is a JSON text, such as a social network's metadata.
     */
    Single<String> profileSettings(String name, String value);

    Single<Object> profileDisconnect(SocialNetwork network, String accountId);

    // endregion

    // region Timeline

    /**
     * One page of the timeline; a null cursor asks for the first page.
     */
    Single<TimeLineResponse> timelineFetch(String cursor);

    /**
     * Emits the new post's id and revision.
     */
    Single<String[]> timelineCreatePost(String text, List<Attachment> attachments, Map<String, Boolean> sharedTo);

    /**
     * Emits the new photo's id and revision.
     */
    Single<String[]> timelineCreatePhoto(String title, String photoUrl, List<Attachment> mentions,
                                         Map<String, Boolean> sharedTo, ImageDimensions dimensions);

    /**
     * Emits the post's id and new revision.
     */
    Single<String[]> timelineEditPost(String id, String rev, String text, List<Attachment> attachments);

    /**
     * Emits the photo's id and new revision.
     */
    Single<String[]> timelineEditPhoto(String id, String rev, String text, List<Attachment> attachments);

    /**
     * Each thread fetch takes only the content's id; posts and photos use separate RPCs.
     */
    Single<TimelineDetails> fetchTimelinePostThread(String postId);

    Single<TimelineDetails> fetchTimelinePhotoThread(String photoId);

    Single<Object> replyTo(String contentId, String text);

    /**
     * Like the other edit calls, this takes the item's id and revision alongside the new content.
     */
    Single<Object> editReply(String replyId, String rev, String text);

    // endregion

    // region Briefcases

    /**
     * Emits the saved briefcase's id and the revision the server gave it.
     */
    Single<RevisionResponse> briefcaseSave(Briefcase briefcase);

    /**
     * Briefcases with a revision above the given one; a null revision asks for all.
     */
    Single<ListResponse<Briefcase>> briefcaseSync(String sinceRev);

    // endregion

    // region Notifications

    Single<NotificationListResponse> notifyFetch(String cursor);

    // endregion

    // region Polls

    Single<ListResponse<QuickPollTimeLineItem>> pollsForTimeline();

    /**
     * Same reply type as pollsForTimeline, limited to one session.
     */
    Single<ListResponse<QuickPollTimeLineItem>> pollsForSession(String sessionId);

    // endregion

    // region Chat

    Single<ListResponse<Conversation>> fetchConversations();

    Single<Conversation> findConversation(String id);

    /**
     * The reply is the conversation after the edit.
     */
    Single<Conversation> editConversation(String id, String rev, ConversationDescription description);

    /**
     * A Completable only waits for the reply; a null result counts as completion, not failure.
     */
    Completable muteConversation(String id);

    Completable unmuteConversation(String id);

    /**
     * Clears the conversation's messages up to the given message id.
     */
    Completable clearMessages(String conversationId, String lastMessageId);

    /**
     * Removing and leaving are separate RPCs on the same conversation id.
     */
    Completable removeConversation(String id);

    Completable leaveConversation(String id);

    /**
     * Params go as userId, then participantId; the reply is the conversation, whether found or
     * created.
     */
    Single<Conversation> getOrCreateConversation(String userId, String participantId);

    Single<Conversation> createGroupConversation(String userId, String type, ConversationParty participants,
                                                 ConversationDescription description);

    Single<TextMessage> chatSend(String conversationId, MessageContent content);

    /**
     * Takes the message's id and revision like the other edit calls; the reply is the message
     * after the edit.
     */
    Single<TextMessage> editMessage(String id, String rev, MessageContent content);

    Completable removeMessage(String id);

    /**
     * The newest page of a conversation, holding only messages of the given types.
     */
    Single<ChatMessagesResponse> fetchMessagesInitial(String conversationId, int limit, int amount, List<String> types);

    /**
     * Takes only the cursor; no conversation id is sent with it.
     */
    Single<ChatMessagesResponse> fetchMessagesPage(String cursor);

    /**
     * Takes both the conversation and the message id.
     */
    Completable markMessageRead(String conversationId, String messageId);

    // endregion

    // region Sponsor ads

    /**
     * Ads with a revision above the given one; a null revision asks for all.
     */
    Single<ListResponse<Advertisement>> adsAll(String sinceRev);

    // endregion

    // region Stage config, events, account (profile, e-mail, password, login), attendees, chat blocking, poll votes,
    // post likes and removal, RSS feeds (wire names as the stand-in server serves them)

    /**
     * The config snapshot of the stage the client is bound to (the app's, or an event's).
     */
    Single<AppStageConfig> appStageConfig();

    Single<MessagingPermissions> messagingPermissions(String eventId);

    Single<Object> profileConnect(SocialNetwork network, String accountId);

    Single<EventJoinResponse> eventCheckin(String eventId, String inviteCode);

    Completable eventCheckout(String eventId);

    Completable eventIgnore(String eventId);

    /**
     * The reply is read straight into the reductor cache type.
     */
    Single<BuilderEvents.Cache> eventsList();

    Single<Event> eventFind(String code);

    Completable requestDemo(String name, String email, String company, String phone, String message);

    /**
     * The option is sent as an int param; the reply is the poll item after the vote.
     */
    Single<QuickPollTimeLineItem> pollVote(String pollId, int option);

    /**
     * The reply is the profile after the update.
     */
    Single<Profile> profileUpdate(BadgeAttributes attrs);

    Single<Object> profileAddEmail(String email, String password);

    Single<Object> profileChangeEmail(String newEmail, String password);

    Single<Object> profileChangePassword(String currentPassword, String newPassword);

    Single<Object> profileResendVerificationEmail(String email);

    Single<LoginResponse> login(String provider, String email, String password);

    /**
     * Sorting, cursor and filters are sent as three positional params, in this order.
     */
    Single<StreamResponse<Attendee>> attendeesList(AttendeesConfig.Sorting sorting, String cursor, AttendeeFilter filters);

    Single<AttendeeAvailableFilters> attendeesFilters();

    /**
     * Blocking, unblocking and listing all reply with the blacklist.
     */
    Single<ChatBlacklistResponse> chatBlock(String profileId);

    Single<ChatBlacklistResponse> chatUnblock(String profileId);

    Single<ChatBlacklistResponse> chatBlacklist();

    Single<Object> timelineLike(String contentId);

    Single<Object> timelineUnlike(String contentId);

    /**
     * Likes, unlikes and removal take the content's id; their replies are ignored.
     */
    Single<Object> timelineRemove(String contentId);

    Single<ListResponse<AttendeeStripped>> attendeeSearch(String query);

    /**
     * The entries of the RSS feed at the url, read by the server.
     */
    Single<RssFeedResponse> rssFetch(String url);

    // endregion
}
