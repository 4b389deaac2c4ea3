/*
 * Builds chat notifications from a push that names a conversation and a message id. process drops
 * the push when the conversation id is empty, messaging is off or the conversation is active. It
 * then takes the first conversations snapshot and refreshes the conversation through
 * conversationsProvider when the newest message there is older than the pushed id. The result goes
 * to processConversationUpdate on the io scheduler. That method loads unread messages through
 * messagesProvider, blocking for up to 15 seconds, and wraps them in a ConversationHelper. It then
 * builds a MessagingStyle notification whose avatars Picasso fetches synchronously. Index 0 of a
 * message list is treated as the newest message.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.MessagingStyle;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.transformation.CropSquareTransformation;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import app.push.BasePushMessageHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import timber.log.Timber;

import rx.Observable;
import rx.Single;

/**
 * Handles push messages that carry a "conversationId" and a "chat" message id.
 *
 * If the newest known message of the conversation is older than the pushed
 * message id, the conversation is refreshed before the notification is built.
 */
public class ChatMessageHandlerImpl extends BasePushMessageHandler {

    /**
     * Payload keys read by process; the chat message id is compared as a string against stored
     * message ids.
     */
    public static final String ARG_CONVERSATION_ID = "conversationId";
    public static final String ARG_CHAT_MESSAGE_ID = "chat";

    public final Context context;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;
    public final MessagesProvider messagesProvider;

    public ChatMessageHandlerImpl(Context context,
                                  @ForApplication SharedPreferences sharedPreferences,
                                  UserProfileProvider userProfileProvider,
                                  ConversationsProvider conversationsProvider,
                                  MessagesProvider messagesProvider) {
        super(context, sharedPreferences);
        this.context = context;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.messagesProvider = messagesProvider;
    }

    /**
     * Refreshes the conversation's messages and merges them into a copy of the conversation. The
     * state snapshot is the baseline that later updates are compared against, so it must be read
     * before any load starts.
     */
    private ConversationHelper createConversationHelper(Conversation conversation) {
        final ConversationState conversationStateFrozen = messagesProvider.getConversationState(conversation.id());
        // If newer messages are known to exist, only those are loaded. Otherwise the conversation
        // is reloaded with a count of min(unread, 100): 250 unread reloads 100, and 3 unread
        // reloads 3.
        if (conversationStateFrozen.hasMoreNew()) {
            messagesProvider.loadNewMessages(conversation.id());
        } else {
            messagesProvider.reload(conversation.id(), Math.min(conversation.unread(), 100));
        }

        // Blocks the calling thread until an update arrives that has settled and differs from the
        // snapshot. After 15 seconds, or on any error, the snapshot object itself is used instead.
        ConversationState conversationState = messagesProvider.conversationMessagesUpdates(conversation.id())
                .filter(it -> isMessagesUpdated(conversationStateFrozen, it))
                .timeout(15L, TimeUnit.SECONDS)
                .onErrorResumeNext(error -> Observable.just(conversationStateFrozen))
                .toBlocking().first();

        Conversation.Builder conversationBuilder = conversation.toBuilder();

        // The reference test is true only for that fallback, because the filter never passes an
        // update whose messages equal the snapshot's. In that case, or while more new messages
        // remain, the state's messages are appended after the conversation's own. Otherwise the
        // loaded messages replace them, and the unread count comes from the view state.
        if (conversationState == conversationStateFrozen || conversationState.hasMoreNew()) {
            List<Message> updatedMessages = new ArrayList<>(conversation.messages());
            updatedMessages.addAll(conversationState.unmodifiableMessages());
            conversationBuilder.messages(updatedMessages);
        } else {
            conversationBuilder.messages(conversationState.unmodifiableMessages());
            conversationBuilder.unread(conversationState.viewState().unreadCount());
        }

        // Pairs the merged conversation with the current user profile.
        return new ConversationHelper(conversationBuilder.build(), userProfileProvider.profile());
    }

    private Bitmap createConversationIcon(ConversationHelper conversationHelper) {
        Resources resources = context.getResources();
        // The platform's large-icon width sizes both the placeholder and the loaded bitmap.
        final int size = resources.getDimensionPixelOffset(android.R.dimen.notification_large_icon_width);
        Drawable placeholder = conversationHelper.getConversationIconPlaceholder(context, size);
        String url = conversationHelper.getConversationIconUrl();
        return createIcon(url, placeholder, size);
    }

    /**
     * Loads the image synchronously with CropSquareTransformation and RoundedTransformation(size /
     * 2, 0) at size by size pixels. Picasso's get() blocks and must not run on the main thread, so
     * process moves this work to the io scheduler.
     */
    private Bitmap createIcon(final String url, Drawable placeholder, final int size) {
        Bitmap icon = null;

        try {
            icon = PicassoProvider.get().load(url)
                    .transform(new CropSquareTransformation())
                    .transform(new RoundedTransformation(size / 2, 0))
                    .resize(size, size).get();
        } catch (IOException e) {
            // Only IOException is caught here; the placeholder takes over afterwards.
            Timber.e(e, "Unable to load icon: " + url);
        }

        // Also covers a request that yields no bitmap.
        if (icon == null) {
            icon = Utils.drawableToBitmap(placeholder);
        }

        return icon;
    }

    /**
     * Opens ChatFragment for this conversation inside ModalEventActivity. The request code is the
     * hash of the conversation id, so each conversation gets its own PendingIntent, and
     * FLAG_UPDATE_CURRENT refreshes only that conversation's extras.
     */
    private PendingIntent createIntent(Conversation conversation) {
        final Intent intent = ModalEventActivity.intent(context,
                context.getString(R.string.builder_app_id),
                null,
                ContentSwitcherCompat.asFragment(ConversationParams.create(conversation), ChatFragment.class));
        return PendingIntent.getActivity(context, conversation.id().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The collapsed view shows the bold conversation title over the last reply; the expanded view
     * uses the MessagingStyle from createStyle.
     */
    private Notification createNotification(final ConversationHelper conversationHelper) {
        final CharSequence lastReply = conversationHelper.getLastReply(context);
        final CharSequence title = conversationHelper.getTitle(context);
        final Spannable boldTitle = Utils.textSpan(title, title, new StyleSpan(Typeface.BOLD));
        final Bitmap icon = createConversationIcon(conversationHelper);

        final NotificationCompat.Builder builder =
                createNotification(boldTitle, lastReply, GcmUtils.CHAT_CHANNEL);

        builder.setSmallIcon(R.drawable.ic_statusbar_notification);
        // large icon
        builder.setLargeIcon(icon);
        builder.setStyle(createStyle(conversationHelper));
        builder.setContentIntent(createIntent(conversationHelper.getConversation()));
        // Applies all default sound, vibration and light settings.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        // From Android 8 on, the channel's importance governs how the notification interrupts;
        // this priority applies on older releases.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        return builder.build();
    }

    private Person createParticipantPerson(ChatParticipant participant) {
        String photoUrl = participant.icon();
        // Picasso throws on an empty path but accepts null, so an empty icon string becomes null
        // and the AvatarLoader placeholder is used.
        if (TextUtils.isEmpty(photoUrl)) {
            photoUrl = null;
        }

        int size = context.getResources().getDimensionPixelOffset(android.R.dimen.notification_large_icon_width);
        Bitmap avatar = createIcon(photoUrl, AvatarLoader.with(context)
                .forItem(participant)
                .resize(size)
                .placeholder(), size);

        return new Person.Builder()
                .setName(participant.name())
                .setIcon(IconCompat.createWithBitmap(avatar))
                .build();
    }

    /**
     * The style's owner is the current user. Messages are added from the first unread position
     * down to index 0, oldest unread first and newest last: a first unread at 2 adds messages 2,
     * 1, 0. A negative start adds none.
     */
    private MessagingStyle createStyle(final ConversationHelper conversationHelper) {

        final Map<String, Person> personLookUpMap = new HashMap<>();

        final Person me = createParticipantPerson(conversationHelper.getMe());
        final MessagingStyle messagingStyle = new MessagingStyle(me);

        final int start = conversationHelper.findFirstUnreadPosition();
        for (int i = start; i >= 0; i--) {
            final Message message = conversationHelper.getMessages().get(i);

            // Non-text messages are skipped; only TextMessage content is added.
            if (ConversationHelper.isTextMessage(message)) {

                final String ownerId = message.ownerId();
                // One Person per owner id is cached, so each sender's avatar is fetched only once
                // per notification.
                Person person = personLookUpMap.get(ownerId);
                if (person == null) {
                    person = createParticipantPerson(conversationHelper.getParticipant(ownerId));
                    personLookUpMap.put(ownerId, person);
                }

                final CharSequence messageText = ((TextMessage) message).content().text();
                messagingStyle.addMessage(messageText, message.createdAt().getTime(), person);
            }
        }

        // Only non-direct conversations get a conversation title and the group flag.
        if (!conversationHelper.isDirectConversation()) {
            final CharSequence title = conversationHelper.getTitle(context);
            messagingStyle.setConversationTitle(title).setGroupConversation(true);
        }

        return messagingStyle;
    }

    /**
     * An update counts only once reloading and new-message loading have stopped and its message
     * list is not equal to the snapshot's.
     */
    private boolean isMessagesUpdated(ConversationState before, ConversationState current) {
        return !current.viewState().reloading()
                && !current.viewState().loadingNew()
                && !before.unmodifiableMessages().equals(current.unmodifiableMessages());
    }

    private PushHandlingResult processConversationUpdate(Conversation conversation) {

        // With no unread messages there is nothing to notify about.
        if (conversation.unread() == 0) {
            return PushHandlingResult.createNotProcessed();
        }

        final ConversationState conversationState = messagesProvider.getConversationState(conversation.id());
        final Message lastMessage = conversation.messages().get(0);

        // Skips when the view state is active or when the newest message is already in the loaded
        // message state.
        if (conversationState.viewState().active()
                || conversationState.findPosition(lastMessage) >= 0) { // message already exists
            return PushHandlingResult.createNotProcessed();
        } else {
            final ConversationHelper conversationHelper = createConversationHelper(conversation);
            // Checked again after the refresh, since the merged conversation may no longer report
            // unread messages.
            if (conversationHelper.hasUnreadMessages()) {
                final Notification notification = createNotification(conversationHelper);
                // Pairs CHAT_NOTIFICATION_ID with the conversation id. FcmIntentService posts
                // results by tag and id, and Android replaces a notification posted with the same
                // pair.
                return PushHandlingResult.createProcessed(CHAT_NOTIFICATION_ID, conversation.id(), notification);
            } else {
                return PushHandlingResult.createNotProcessed();
            }
        }
    }

    @Override
    public Single<PushHandlingResult> process(Map<String, String> data) {
        final String conversationId = data.get(ARG_CONVERSATION_ID);
        final String chatMessageId = data.get(ARG_CHAT_MESSAGE_ID);
        if (TextUtils.isEmpty(conversationId) || !userProfileProvider.isMessagingEnabled()) {
            return Single.just(PushHandlingResult.createNotProcessed());
        } else {
            // Checked here before any network work, and again in processConversationUpdate after
            // the refresh.
            if (messagesProvider.getConversationState(conversationId).viewState().active()) {
                // do not process notification if conversation is currently active
                return Single.just(PushHandlingResult.createNotProcessed());
            }
            // first() takes only the current snapshot. A conversation missing from it becomes
            // Conversation.empty(), which is refreshed unless it carries a message at least as new
            // as the pushed one.
            return conversationsProvider.conversationsUpdates()
                    .first()
                    .switchMap(it -> Observable.from(it.conversationsList())
                            .filter(item -> conversationId.equals(item.id()))
                            .defaultIfEmpty(Conversation.empty())

                    )
                    .toSingle()
                    .flatMap(conversation -> {
                        // update the conversation if its newest message is older than the pushed one
                        final List<Message> messages = conversation.messages();
                        // Ids compare as strings: a newest "00042" against a pushed "00041" gives
                        // a positive result, so the cached conversation is used. An empty list
                        // always refreshes. A refresh that runs longer than a minute fails with a
                        // timeout, which doOnError logs.
                        if (!messages.isEmpty() && messages.get(0).id().compareTo(chatMessageId) >= 0) {
                            return Single.just(conversation);
                        } else {
                            return conversationsProvider.update(conversationId).timeout(1L, TimeUnit.MINUTES);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .map(this::processConversationUpdate)
                    .doOnError(error -> Timber.e(error, "fail to process chat notifications"));
        }
    }
}
