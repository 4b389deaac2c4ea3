/*
 * Wraps one conversation so the chat screens can read titles, icons, reply previews, counter
 * colours and unread positions from it. The constructor fixes all state up front: the participant
 * list sorted by last seen, the current user resolved as a participant, and the participants who
 * have not left. Every participant lookup goes through getFirstAppropriate, which returns the
 * first match or a stub participant, so callers get the stub rather than null. Message lists are
 * read with index 0 as the latest message.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.model.chat.ConversationType;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.helpers.EmojiHelper;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class ConversationHelper {
    public final Conversation conversation;
    /**
     * The participant whose id matches the given profile, or the stub participant when no profile
     * was passed or no participant matches.
     */
    public final ChatParticipant me;
    public final List<ChatParticipant> joinedParticipants;

    public ConversationHelper(Conversation conversation) {
        this(conversation, null);
    }

    public ConversationHelper(Conversation conversation, @Nullable Profile me) {
        // Lookups take the first match, so the order of this sorted list decides which participant
        // getOpponent and getParticipantsLastSeenId return.
        this.conversation = conversation.sortParticipantsByLastSeen();
        this.me = me == null ? ChatParticipant.stubParticipant()
                             : getParticipant(conversation, me.id());
        this.joinedParticipants = new ArrayList<>();
        for (ChatParticipant participant : conversation.participants()) {
            if (!participant.left()) {
                this.joinedParticipants.add(participant);
            }
        }
    }

    public static boolean isTextMessage(Message m) {
        return m.type().equals("text-message");
    }

    public ConversationEvent createdAtEvent() {
        return conversation.event();
    }

    /**
     * Returns -1 when there are no messages or the unread count is below 1.
     */
    public int findFirstUnreadPosition() {
        if (!hasMessages() || unreadMessagesCount() < 1) {
            return -1;
        }
        final List<Message> messages = conversation.messages();
        // Scans from min(size - 1, unread) down to index 1 and returns the first unseen text
        // message found. For example, with 5 messages and 2 unread, indices 2 and then 1 are
        // checked. If neither is an unseen text message, the result is 0 when message 0 is a text
        // message and -1 otherwise. Index 0 is never checked for seen status.
        for (int i = Math.min(messages.size() - 1, unreadMessagesCount());
             i > 0;
             i--) {
            final Message message = messages.get(i);
            if (isTextMessage(message) && !message.seen()) {
                return i;
            }
        }
        return isTextMessage(conversation.messages().get(0)) ? 0 : -1;
    }

    public List<ChatParticipant> getAllParticipants() {
        // This is a read-only view over the conversation's own list, so later changes to that list
        // show through it.
        return Collections.unmodifiableList(conversation.participants());
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Drawable getConversationIconPlaceholder(Context context, int targetSize) {
        // A direct conversation shows the opponent's avatar placeholder at the target size, and
        // every other type shows the fixed group drawable.
        if (isDirectConversation()) {
            return AvatarLoader.with(context)
                    .forItem(getOpponent())
                    .resize(targetSize)
                    .placeholder();
        }

        return ContextCompat.getDrawable(context, R.drawable.ic_group_conversation);
    }

    public String getConversationIconUrl() {
        final String groupIcon = conversation.description().picture();
        final String imageUrl = isDirectConversation() ? getOpponent().icon() : groupIcon;
        // An empty or null address becomes null, so callers only need a single null check.
        return TextUtils.isEmpty(imageUrl) ? null : imageUrl;
    }

    @ColorInt
    public int getCounterColor(Context context) {
        // blendARGB with ratio 0.2 gives 80% white and 20% darth_vader for muted conversations;
        // unmuted conversations use salmon.
        return isMuted() ?
                ColorUtils.blendARGB(Color.WHITE, ContextCompat.getColor(context, R.color.darth_vader), 0.2f) :
                ContextCompat.getColor(context, R.color.salmon);
    }

    public List<ChatParticipant> getJoinedParticipants() {
        return Collections.unmodifiableList(joinedParticipants);
    }

    public Message getLastMessage() {
        if (hasMessages()) {
            return conversation.messages().get(0);
        } else {
            return null;
        }
    }

    public CharSequence getLastReply(Context context) {
        return getReply(context, 0);
    }

    /**
     * Returns an empty string rather than null when there are no messages.
     */
    public String getLastReplyTime(Context context) {
        Message lastMessage = getLastMessage();
        if (lastMessage == null) {
            return "";
        } else {
            return TimeUtils.getRelativeTimeSpanString(lastMessage.createdAt().getTime(), context);
        }
    }

    public ChatParticipant getMe() {
        return me;
    }

    public List<Message> getMessages() {
        return conversation.messages();
    }

    public ChatParticipant getOpponent() {
        // The first participant whose id differs from me's. When me is the stub, this compares
        // against the stub's id.
        return getFirstAppropriate(p -> !p.id().equals(me.id()));
    }

    @Nullable
    public String getParticipantsLastSeenId() {
        for (ChatParticipant p : conversation.participants()) {
            // Matches with equals on the whole participant, unlike getOpponent, which compares
            // ids. The result is null only when the list is empty or every participant equals me.
            if (!p.equals(me)) {
                return p.lastSeen();
            }
        }
        return null;
    }

    /**
     * Returns the text of the text message at the given position, prefixed with the sender's name
     * in group conversations.
     */
    public CharSequence getReply(Context context, int position) {
        // An out-of-range position or a non-text message gives an empty string.
        if (position >= 0 && position < conversation.messages().size() &&
                isTextMessage(conversation.messages().get(position))) {
            final TextMessage message = (TextMessage) conversation.messages().get(position);
            final CharSequence defaultReply = EmojiHelper.emojify(message.content().text());
            if (isDirectConversation()) {
                return defaultReply;
            }

            // An unknown owner id resolves to the stub participant, and both the stub and me are
            // shown with the localised "me" string, giving "Name: text".
            final ChatParticipant participant = getParticipant(message.ownerId());
            String senderName = participant.name();
            if (participant.equals(ChatParticipant.stubParticipant()) ||
                    participant.equals(me)) {
                senderName = context.getString(R.string.me);
            }
            return new SpannableStringBuilder(senderName)
                    .append(": ")
                    .append(defaultReply);
        }
        return "";
    }

    public CharSequence getTitle(Context context) {
        // A group with an empty title falls back to the localised "group" label.
        if (isDirectConversation()) {
            return getOpponent().name();
        } else if (TextUtils.isEmpty(conversation.description().title())) {
            return context.getString(R.string.group);
        } else {
            return EmojiHelper.emojify(conversation.description().title());
        }

    }

    public boolean hasMessages() {
        return !conversation.messages().isEmpty();
    }

    public boolean hasUnreadMessages() {
        return unreadMessagesCount() > 0;
    }

    public boolean isConversationEditingAllowed() {
        return conversation.permissions().contains(MessagingPermissions.Conversation.EDIT);
    }

    public boolean isDirectConversation() {
        return conversation.type() == ConversationType.DIRECT;
    }

    public boolean isMuted() {
        return conversation.muted();
    }

    public boolean isMyMessage(Message message) {
        // Compares the owner id with me's id, which is the stub's id when no profile was given.
        return message.ownerId().equals(me.id());
    }

    public boolean isParticipatingIn() {
        return !me.left();
    }

    public int unreadMessagesCount() {
        return conversation.unread();
    }

    private ChatParticipant getFirstAppropriate(Func1<ChatParticipant, Boolean> filter) {
        return getFirstAppropriate(conversation, filter);
    }

    /**
     * Starts from the stub so that a filter with no match still returns a non-null participant,
     * and stops at the first match.
     */
    public static ChatParticipant getFirstAppropriate(Conversation conversation, Func1<ChatParticipant, Boolean> filter) {
        ChatParticipant result = ChatParticipant.stubParticipant();
        for (ChatParticipant p : conversation.participants()) {
            if (filter.call(p)) {
                result = p;
                break;
            }
        }
        return result;
    }

    public static ChatParticipant getParticipant(Conversation conversation, String participantId) {
        return getFirstAppropriate(conversation, p -> p.id().equals(participantId));
    }

    public ChatParticipant getParticipant(String participantId) {
        return getFirstAppropriate(p -> p.id().equals(participantId));
    }

}
